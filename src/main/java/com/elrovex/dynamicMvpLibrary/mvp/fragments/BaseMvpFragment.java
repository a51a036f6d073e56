/*
 * Acts as the MVP view inside a StandardNavActivity: UI events such as the device back button, the
 * up button, toolbar clicks, dialog buttons and popup closes go to the presenter, and navigation
 * requests go to the activity through getStandardNavActivity(). Dialogs and popups are built here
 * from StringDescriptor and ImageDescriptor values resolved against the current activity, and
 * key/value storage uses the default SharedPreferences. The presenter must be set before
 * onViewCreated runs, or the activity is restarted instead. Navigating away starts a delayed
 * presenter cleanup that a boolean flag and a counter cancel if the fragment is navigated back to
 * first.
 */
package com.elrovex.dynamicMvpLibrary.mvp.fragments;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.helpers.ShareHelper;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopLeftToolbarButton;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopRightToolbarButton;
import com.elrovex.dynamicMvpLibrary.views.WhiteAlertDialogWithMultiSelectOptions;
import com.elrovex.dynamicMvpLibrary.views.onboarding.OnboardingPopupDataProvider;
import com.elrovex.dynamicMvpLibrary.views.onboarding.OnboardingPopupWindow;
import com.elrovex.dynamicMvpLibrary.views.onboarding.v2.OnboardingV2Contract;
import com.elrovex.dynamicMvpLibrary.views.onboarding.v2.OnboardingV2PopupWindow;

import java.util.ArrayList;

/**
 * Base MVP fragment implementation that works within the controls of the
 * {@link com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavActivity}
 *
 * @param <P> the extended implementation of the MVP pattern {@link BaseMvpFragmentContract.Presenter}
 */
public class BaseMvpFragment<P extends BaseMvpFragmentContract.Presenter>
        extends StandardNavFragment
        implements BaseMvpFragmentContract.View<P> {

    /**
     * Set through setPresenter; every event forwarder below except onViewCreated and
     * fragmentNavigatedBackTo uses it without a null check, so it has to be set before those
     * callbacks can fire.
     */
    public P presenter;

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first so the base fragment finishes its own view setup before the presenter
        // starts fetching data.
        super.onViewCreated(view, savedInstanceState);

        if (presenter != null) {
            presenter.start();
        } else {
            // No presenter is set (e.g. the fragment was recreated by the system), so restart
            // the activity
            getStandardNavActivity().navRestartActivity();
        }
    }

    @Override
    public void onBackPressedFromActivity() {
        // Device back presses arrive from the activity and are passed on unchanged.
        presenter.deviceBackButtonPressed();
    }

    @Override
    public void onTopLeftUpButtonPressedFromActivity() {
        presenter.topLeftUpButtonPressed();
    }

    @Override
    public void setToolbar(StringDescriptor title,
                           TopLeftToolbarButton topLeftToolbarButton,
                           TopRightToolbarButton topRightToolbarButton) {
        // Passes straight through to the StandardNavFragment version, with the same arguments.
        super.setToolbar(title, topLeftToolbarButton, topRightToolbarButton);
    }

    @Override
    public void setToolbar(StringDescriptor title,
                           TopLeftToolbarButton topLeftToolbarButton,
                           TopRightToolbarButton topRightToolbarButton,
                           ItemInList toolbarBottomItemInList) {
        super.setToolbar(title,
                topLeftToolbarButton,
                topRightToolbarButton,
                toolbarBottomItemInList
        );
    }

    @Override
    public void goBackToPreviousFragmentOrCloseActivity() {
        // The returned flag reports whether an earlier fragment existed to go back to.
        boolean success = getStandardNavActivity().navGoBackToPreviousFragment();
        if (!success) {
            // No previous fragment exists in the history, close the activity
            getStandardNavActivity().navFinishActivity();
        }
    }

    @Override
    public void goBackToPreviousFragmentOrDoNothing() {
        // The boolean result is ignored, so with an empty history this call has no visible effect.
        getStandardNavActivity().navGoBackToPreviousFragment();
    }

    @Override
    public void goBackNumberOfFragments(int numberOfFragments) {
        getStandardNavActivity().navGoBackNumberOfFragments(numberOfFragments);
    }

    @Override
    public int navGetNumberOfFragmentsInHistory() {
        return getStandardNavActivity().navGetNumberOfFragmentsInHistory();
    }

    @Override
    public void goBackToFragmentAtIndex(int fragmentIndex) {
        // The index refers to the history as the activity holds it; its range is not checked here.
        getStandardNavActivity().navGoBackToFragmentAtIndexInHistory(fragmentIndex);
    }

    private SharedPreferences getSharedPreferences() {
        // Looked up on each call; requireContext throws IllegalStateException if the fragment is
        // not attached.
        return PreferenceManager.getDefaultSharedPreferences(requireContext());
    }

    @Override
    public void saveStringValueToSharedPrefs(String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new value.
        getSharedPreferences().edit().putString(key, value).apply();
    }

    @Override
    public String getStringValueFromSharedPrefs(String key, String defaultValueIfNotPresent) {
        // Returns the default when the key is absent; SharedPreferences throws ClassCastException
        // if the key holds a different type.
        return getSharedPreferences().getString(key, defaultValueIfNotPresent);
    }

    @Override
    public void saveIntValueToSharedPrefs(String key, int value) {
        getSharedPreferences().edit().putInt(key, value).apply();
    }

    @Override
    public int getIntValueFromSharedPrefs(String key, int defaultValueIfNotPresent) {
        return getSharedPreferences().getInt(key, defaultValueIfNotPresent);
    }

    @Override
    public void saveFloatValueToSharedPrefs(String key, float value) {
        getSharedPreferences().edit().putFloat(key, value).apply();
    }

    @Override
    public float getFloatValueFromSharedPrefs(String key, float defaultValueIfNotPresent) {
        return getSharedPreferences().getFloat(key, defaultValueIfNotPresent);
    }

    @Override
    public void saveBooleanValueToSharedPrefs(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean getBooleanValueFromSharedPrefs(String key, boolean defaultValueIfNotPresent) {
        return getSharedPreferences().getBoolean(key, defaultValueIfNotPresent);
    }

    @Override
    public void showInputTextPopup(StringDescriptor title,
                                   StringDescriptor message,
                                   StringDescriptor hint,
                                   StringDescriptor initialEnteredText) {

        // Setup the input
        EditText input = new EditText(getActivity());
        // Each descriptor is resolved against the activity, so getActivity must be non-null while
        // this popup is built.
        input.setHint(hint.evaluate(getActivity()));
        input.setText(initialEnteredText.evaluate(getActivity()));

        // Converting 1 dp gives the pixels per dp; at a density of 2.0 this is 2.0.
        float edittextDensity = UtilsHelper.dpToPx(getActivity(), 1);
        // At 2.0 px per dp the padding is (int)(8 * 2.0) = 16 px on each side.
        int edittextPadding = (int) (8 * edittextDensity);
        input.setPadding(edittextPadding, edittextPadding, edittextPadding, edittextPadding);


        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // At 2.0 px per dp the margin is (int)(23 * 2.0) = 46 px; the cast truncates any fraction.
        int edittextMargin = (int) (23 * edittextDensity);
        lp.rightMargin = edittextMargin;
        lp.leftMargin = edittextMargin;
        input.setLayoutParams(lp);

        // The EditText is wrapped in a FrameLayout so that its FrameLayout.LayoutParams margins
        // are applied by a matching parent inside the dialog.
        FrameLayout container = new FrameLayout(getActivity());
        container.addView(input);

        // Set popup
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title.evaluate(getActivity()));
        builder.setMessage(message.evaluate(getActivity()));
        builder.setView(container);

        // Callback
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.inputTextPopupClosed(input.getText().toString(), true);
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.inputTextPopupClosed(input.getText().toString(), false);
            }
        });

        // Show
        builder.show();
    }

    @Override
    protected void toolbarBottomItemInListItemClicked(Object selectedItemData) {
        // Clicks on the item shown under the toolbar title arrive here from the base fragment and
        // go to the presenter.
        presenter.toolbarItemInListItemClicked(selectedItemData);
    }

    @Override
    public void showWhiteAlertDialogWithRadioButtons(StringDescriptor title,
                                                     StringDescriptor positiveButtonText,
                                                     ArrayList<StringDescriptor> radioButtonTitles,
                                                     ArrayList<ImageDescriptor> radioButtonImages,
                                                     ImageDescriptor image,
                                                     int defaultSelectedIndex,
                                                     boolean canceledOnTouchOutside,
                                                     boolean cancelable,
                                                     boolean infoButtonEnabled) {
        WhiteAlertDialogWithMultiSelectOptions alertDialog = new WhiteAlertDialogWithMultiSelectOptions(getActivity());
        alertDialog.setTitle(title.evaluate(getActivity()));
        alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        alertDialog.setCancelable(cancelable);

        // Titles and images are resolved into lists before being passed in; defaultSelectedIndex
        // is passed on as given.
        alertDialog.setRadioButtonOptions(
                ResHelper.evaluateStringDescriptorList(getActivity(), radioButtonTitles),
                ResHelper.evaluateImageDescriptorList(getActivity(), radioButtonImages),
                defaultSelectedIndex);

        // The selected index is read when the button is pressed, so it reflects any change the
        // user made after the dialog opened.
        alertDialog.setPositiveButton(positiveButtonText.evaluate(getActivity()),
                view -> presenter.whiteAlertDialogWithRadioButtonsOptionSelected(
                        alertDialog.getCurrentSelectedOptionIndex()));

        // infoButtonEnabled controls whether the info button appears; its clicks go to the
        // presenter.
        alertDialog.setInfoButton(infoButtonEnabled, view -> presenter.infoButtonClicked());

        alertDialog.setImage(ResHelper.getDrawableFromImageDescriptor(getActivity(), image));

        alertDialog.setScrollButton();

        alertDialog.show();
    }

    /**
     * Holds the popup currently showing; the close listeners reset it to null and the next show
     * call dismisses whatever it still holds.
     */
    private OnboardingPopupWindow currentlyShownOnboardingPopup;

    @Override
    public void showOnboardingPopup(final OnboardingPopupDataProvider onboardingPopupDataProvider,
                                    StringDescriptor onboardingWhatsNewTextStringDescriptor) {
        // Clearing the listener before dismissing keeps a callback from the old popup from nulling
        // the field that will hold the new one, or from reaching the presenter.
        if (currentlyShownOnboardingPopup != null) {
            // Ensure we don't try to show multiple onboarding dialog popups at the same time
            currentlyShownOnboardingPopup.setOnOnboardingClosedListener(null);
            currentlyShownOnboardingPopup.dismiss();
        }

        currentlyShownOnboardingPopup = new OnboardingPopupWindow(getActivity(),
                onboardingPopupDataProvider,
                new OnboardingPopupWindow.OnboardingClosedListener() {
                    @Override
                    public void closedByBackButton() {
                        // The field is cleared before the presenter is told, so a presenter that
                        // opens another popup from this callback does not dismiss a popup that is
                        // already closed.
                        currentlyShownOnboardingPopup = null;
                        presenter.onboardingPopupClosedByBackButton();
                    }

                    @Override
                    public void closedByCompleteButton() {
                        currentlyShownOnboardingPopup = null;
                        presenter.onboardingPopupClosedByDoneButton();
                    }
                }, onboardingWhatsNewTextStringDescriptor);

        // Showing is posted to a later turn of the main looper; by then the fragment may be
        // detached, in which case getActivity is null and nothing is shown.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getActivity() == null) {
                return;
            }
            try {
                // The decor view serves as the anchor so the popup is centred on the whole
                // activity window.
                currentlyShownOnboardingPopup.showAtLocation(
                        getActivity().getWindow().getDecorView(),
                        Gravity.CENTER, 0, 0);
            } catch (WindowManager.BadTokenException e) {
                // The activity window is no longer valid, so the popup is not shown
            }
        });
    }

    /**
     * Holds the last V2 popup created, so the next call can dismiss it before showing a new one.
     */
    private OnboardingV2PopupWindow currentlyShownOnboardingV2Popup;

    @Override
    public void showOnboardingV2Popup(OnboardingV2Contract.Presenter onboardingV2Presenter) {
        // Ensure we don't try to show multiple onboarding dialog popups at the same time
        if (currentlyShownOnboardingV2Popup != null) {
            // Unlike the first onboarding popup, no listener is cleared here before dismissing.
            currentlyShownOnboardingV2Popup.dismiss();
        }
        currentlyShownOnboardingV2Popup = new OnboardingV2PopupWindow(getActivity(), onboardingV2Presenter);

        new Handler(Looper.getMainLooper()).post(() -> {
            if (getActivity() == null) {
                return;
            }
            try {
                currentlyShownOnboardingV2Popup.showAtLocation(
                        getActivity().getWindow().getDecorView(),
                        Gravity.CENTER, 0, 0);
            } catch (WindowManager.BadTokenException e) {
                // The activity window is no longer valid, so the popup is not shown
            }
        });
    }

    @Override
    public void restartActivity() {
        getStandardNavActivity().navRestartActivity();
    }

    @Override
    public void onTopRightToolbarButtonClicked(int buttonId) {
        // The id of the clicked toolbar button is passed on unchanged.
        presenter.topRightMenuItemButtonClicked(buttonId);
    }

    /**
     * The flag and counter together decide whether a pending cleanup is still valid when its timer
     * fires.
     */
    private boolean hasFragmentBeenNavigatedAwayFrom = false;
    private int navigatedAwayCount = 0;

    @Override
    public void fragmentNavigatedAwayFrom() {
        super.fragmentNavigatedAwayFrom();
        hasFragmentBeenNavigatedAwayFrom = true;
        // Each navigation away gets a new id; for example away (id 1), back, away (id 2) within 5
        // seconds: the first timer sees 1 != 2 and skips, and only the second one cleans up.
        final int navigatedAwayId = ++navigatedAwayCount;
        presenter.onNavigatedAwayFromForwards();

        // Let the presenter clean up 5 seconds after navigating away, unless navigated back to
        new Handler().postDelayed(() -> {
            if (hasFragmentBeenNavigatedAwayFrom && navigatedAwayId == navigatedAwayCount) {
                try {
                    // Any exception from the presenter's cleanup is caught and reported as
                    // non-fatal through the activity, so it does not crash the app.
                    presenter.afterNavigatedAwayFromCleanUpResources();
                } catch (Exception e) {
                    // Log the failure instead of crashing
                    getStandardNavActivity().logCrashlyticsNonFatal(e);
                }
            }
        }, 5000);
    }

    @Override
    public void fragmentNavigatedBackTo() {
        // The flag is cleared before anything else so that any timer still pending sees it false
        // and skips the cleanup.
        hasFragmentBeenNavigatedAwayFrom = false;
        super.fragmentNavigatedBackTo();
        // Unlike the navigation-away path, this checks for a null presenter before forwarding.
        if (presenter != null) {
            presenter.onNavigatedBackTo();
        }
    }

    @Override
    public void shareString(StringDescriptor content) {
        // The descriptor is resolved to text first and then handed to ShareHelper together with
        // the activity.
        ShareHelper.shareString(getActivity(), content.evaluate(getActivity()));
    }
}
