/*
 * Shows an about screen described by an AboutDefinition passed in the fragment arguments. onCreate
 * unpacks the definition, and onCreateView then builds the toolbar, the body text and one button
 * per linked screen. Each linked button opens the legal screen, the privacy screen, or another
 * AboutFragment for that linked definition, so about pages can nest to any depth. A floating
 * scroll button is shown while there is still content below the visible area, and it is rechecked
 * after every layout pass and shortly after each scroll.
 */
package com.elrovex.idt.goprobe.fragments;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;
import com.elrovex.idt.goprobe.App;
import com.elrovex.idt.goprobe.GoProbeNavigatableView;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.StaticAnalytics;
import com.elrovex.idt.goprobe.StaticJsonDataManager;
import com.elrovex.idt.goprobe.dataClasses.AboutDefinition;
import com.elrovex.idt.goprobe.databinding.FragmentAboutBinding;

import java.util.Objects;

public class AboutFragment extends StandardNavFragment implements GoProbeNavigatableView {
    private static final String INTENT_EXTRA_ABOUT_DEFINITION = "AboutDefinition";
    private FragmentAboutBinding binding;

    private AboutDefinition aboutDefinition = null;

    /**
     * Use this factory to create the fragment, because onCreate reads the definition from the
     * arguments and fails if they are missing. The definition is stored as a Serializable, so it
     * must be serializable to survive fragment recreation.
     */
    public static AboutFragment getAboutFragmentWithArguments(AboutDefinition aboutDefinition) {
        AboutFragment aboutFragment = new AboutFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(INTENT_EXTRA_ABOUT_DEFINITION, aboutDefinition);
        aboutFragment.setArguments(bundle);
        return aboutFragment;
    }

    @Override
    public void onBackPressedFromActivity() {
        provideNavActivityToGoProbeNavigatableViewInterface().navGoBackToPreviousFragment();
    }

    @Override
    public void onTopLeftUpButtonPressedFromActivity() {
        provideNavActivityToGoProbeNavigatableViewInterface().navGoBackToPreviousFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aboutDefinition = (AboutDefinition) getArguments().getSerializable(INTENT_EXTRA_ABOUT_DEFINITION);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The definition's text key is reported as the analytics screen name. requireNonNull
        // throws if analytics has not been initialised yet.
        Objects.requireNonNull(StaticAnalytics.getFirebaseAnalytics()).setCurrentScreen(provideNavActivityToGoProbeNavigatableViewInterface(),aboutDefinition.getText(),null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);

        // The title is a string key that is resolved through ResHelper, not literal text.
        setToolbar(new KeyStringDescriptor(aboutDefinition.getTitle()), new TopLeftToolbarBackButton(), null);

        binding = FragmentAboutBinding.inflate(inflater, container, false);

        // The about text is formatted with the app version name and version code
        try {
            // If the package lookup fails, the text view keeps whatever text the layout gave it,
            // but the buttons below are still built.
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            final Object[] arguments = {
                    packageInfo.versionName,
                    packageInfo.versionCode
            };
            // The version name and version code are passed as format arguments, in that order, so
            // the string for this key can show them with %1 and %2 placeholders.
            String aboutText = ResHelper.getStringFromKey(getActivity(),aboutDefinition.getText(),"",arguments);

            // Only the third-party page gets the extra platform-specific body appended after the
            // formatted text.
            if (aboutDefinition.getText().equals("about_third_party")) {
                aboutText += ResHelper.getStringFromId(App.getAppInstance().getBaseContext(), R.string.about_third_party_body_android);
            }

            binding.aboutText.setText(aboutText);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        for (AboutDefinition linkedItems : aboutDefinition.getLinkedScreens()) {
            // Wrapping the app context with the button style applies that style's attributes to a
            // button created in code.
            Context contextThemeWrapper = new ContextThemeWrapper(Objects.requireNonNull(App.getAppInstance()).getBaseContext(), R.style.ButtonStyleOnyx);
            Button button = new Button(contextThemeWrapper);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            button.setLayoutParams(params);

            button.setBackground(ResourcesCompat.getDrawable(App.getAppInstance().getResources(),R.drawable.onyx_button_selector,null));

            button.setPadding(0,UtilsHelper.dpToPx(getActivity(),20),0,UtilsHelper.dpToPx(getActivity(),20));

            // This is the same params object set just above, so changing its margin adds 6dp of
            // space above each stacked button.
            LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) button.getLayoutParams();
            lParams.topMargin = UtilsHelper.dpToPx(getActivity(),6);

            button.setAllCaps(false);
            button.setTextSize(16);
            button.setTypeface(null,Typeface.NORMAL);
            button.setText(ResHelper.getStringFromKey(getActivity(),linkedItems.getTitle()));

            // For the EULA key, only this listener is set, because the privacy check fails and the
            // else-branch excludes eula_title. Every other key except privacy opens a nested
            // AboutFragment for the linked definition.
            if (linkedItems.getText().equals("eula_title")) {
                button.setOnClickListener(view -> openNewLegalFragment());
            }

            if (linkedItems.getText().contentEquals("privacy_notice_and_consent")) {
                button.setOnClickListener(view -> openNewPrivacyItemFragment(StaticJsonDataManager.staticInfoScreenDefinitions.get("privacy_notice_and_consent")));
            }else if (!linkedItems.getText().equals("eula_title")) {
                button.setOnClickListener(view -> getStandardNavActivity().navOpenNewFragmentAfterCurrentFragment(getAboutFragmentWithArguments(linkedItems)));
            }

            binding.aboutButtonHolder.addView(button);
        }

        setScrollButton();

        return binding.getRoot();
    }

    public void setScrollButton() {
        //runs on every layout to find out if we now need to show or hide the scroll button
        binding.verticalScroll.getViewTreeObserver().addOnGlobalLayoutListener(this::checkWhiteAlertDialogScrollButtonShouldBeShown);

        binding.scrollToBottomButton.setOnClickListener(view -> {
            // Scrolls one viewport height minus 8dp further down. For example, with scrollY 0, a
            // height of 800px and 8dp equal to 16px, the target is 784, animated over 1.5 seconds.
            int scrollAmount = binding.verticalScroll.getScrollY() + binding.verticalScroll.getHeight() - UtilsHelper.dpToPx(view.getContext(), 8);
            ObjectAnimator.ofInt(binding.verticalScroll, "scrollY", scrollAmount)
                    .setDuration(1500)
                    .start();
        });

        // The 300ms delay lets the scroll settle before visibility is rechecked.
        binding.verticalScroll.setVerticalScollViewListener((scrollX, scrollY, oldScrollX, oldScrollY) -> binding.verticalScroll.postDelayed(this::checkWhiteAlertDialogScrollButtonShouldBeShown,300));
    }

    /**
     * The button is hidden first and shown again only while the scroll position has not passed a
     * point 20dp short of the bottom. For example, with a child height of 2000, a view height of
     * 800 and 20dp equal to 40px, maxScrollY is 1160. A scrollY of 1000 shows the button, and 1200
     * hides it.
     */
    public void checkWhiteAlertDialogScrollButtonShouldBeShown() {
        binding.scrollToBottomButton.setVisibility(View.GONE);
        int scrollViewY = binding.verticalScroll.getScrollY();
        int maxScrollY = binding.verticalScroll.getChildAt(0).getHeight() - binding.verticalScroll.getHeight() - UtilsHelper.dpToPx(binding.scrollToBottomButton.getContext(), 20);
        if (maxScrollY >= scrollViewY) {
            binding.scrollToBottomButton.setVisibility(View.VISIBLE);
        }
    }
}
