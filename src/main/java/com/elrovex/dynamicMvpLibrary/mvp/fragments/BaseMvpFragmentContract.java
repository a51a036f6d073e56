package com.elrovex.dynamicMvpLibrary.mvp.fragments;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.mvp.BaseContract;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopLeftToolbarButton;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopRightToolbarButton;
import com.elrovex.dynamicMvpLibrary.views.onboarding.OnboardingPopupDataProvider;
import com.elrovex.dynamicMvpLibrary.views.onboarding.v2.OnboardingV2Contract;

import java.util.ArrayList;

/**
 * The base {@link BaseContract} for an MVP fragment working intimately with the
 * {@link com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavActivity}
 */
public class BaseMvpFragmentContract {

    /**
     * To be extended by the implementation of MVP with specific methods
     */
    public interface View<P extends Presenter> extends BaseContract.View<P> {
        /**
         * Access the StandardNavActivity to set the toolbar's title and buttons for this
         * particular layout
         *
         * @param title                 the string descriptor
         * @param topLeftToolbarButton  the left side button to show in the toolbar
         * @param topRightToolbarButton the right side button to show in the toolbar
         */
        void setToolbar(StringDescriptor title,
                        TopLeftToolbarButton topLeftToolbarButton,
                        TopRightToolbarButton topRightToolbarButton);

        /**
         * Access the StandardNavActivity to set the toolbar's title and buttons for this particular
         * layout
         *
         * @param title                    the string descriptor
         * @param topLeftToolbarButton     the left side button to show in the toolbar
         * @param topRightToolbarButton    the right side button to show in the toolbar
         * @param toolbarBottomItemInList an item of data to be displayed along with the
         *                                 toolbar title
         */
        void setToolbar(StringDescriptor title,
                        TopLeftToolbarButton topLeftToolbarButton,
                        TopRightToolbarButton topRightToolbarButton,
                        ItemInList toolbarBottomItemInList);

        /**
         * Attempt to go 'back' to the previous fragment. If there is none, finish the current
         * {@link android.app.Activity Activity}
         */
        void goBackToPreviousFragmentOrCloseActivity();

        /**
         * Attempt to go 'back' to the previous fragment. If there is none, do nothing
         */
        void goBackToPreviousFragmentOrDoNothing();

        /**
         * go back a number of fragments
         *
         * @param numberOfFragmentsToGoBack number of fragments to go back
         */
        void goBackNumberOfFragments(int numberOfFragmentsToGoBack);

        /**
         * @return number of fragments saved in the history of the nav Fragment manager
         */
        int navGetNumberOfFragmentsInHistory();

        /**
         * go back to the fragment at this position in the existing history of fragments
         *
         * @param fragmentIndex index of the fragment in history
         */
        void goBackToFragmentAtIndex(int fragmentIndex);

        /**
         * @param key                      the name of the value to save
         * @param value                    the value to save
         */
        void saveStringValueToSharedPrefs(String key, String value);

        /**
         * @param key                       name of the value to retrieve
         * @param defaultValueIfNotPresent the default value (if not already set)
         * @return the value saved in the shared prefs
         */
        String getStringValueFromSharedPrefs(String key, String defaultValueIfNotPresent);

        /**
         * @param key                      the name of the value to save
         * @param value                    the value to save
         */
        void saveIntValueToSharedPrefs(String key, int value);

        /**
         * @param key                      name of the value to retrieve
         * @param defaultValueIfNotPresent the default value (if not already set)
         * @return the value saved in the shared prefs
         */
        int getIntValueFromSharedPrefs(String key, int defaultValueIfNotPresent);

        /**
         * @param key                      the name of the value to save
         * @param value                    the value to save
         */
        void saveFloatValueToSharedPrefs(String key, float value);

        /**
         * @param key                      name of the value to retrieve
         * @param defaultValueIfNotPresent the default value (if not already set)
         * @return the value saved in the shared prefs
         */
        float getFloatValueFromSharedPrefs(String key, float defaultValueIfNotPresent);

        /**
         * @param key                      the name of the value to save
         * @param value                    the value to save
         */
        void saveBooleanValueToSharedPrefs(String key, boolean value);

        /**
         * @param key                      name of the value to retrieve
         * @param defaultValueIfNotPresent the default value (if not already set)
         * @return the value saved in the shared prefs
         */
        boolean getBooleanValueFromSharedPrefs(String key, boolean defaultValueIfNotPresent);

        /**
         * Shows a popup with a text field for the user to input text
         *
         * @param title Popup title text
         * @param message Popup message text
         * @param hint Initial hint text
         * @param initialEnteredText Initial text in popup text field
         */
        void showInputTextPopup(StringDescriptor title,
                                StringDescriptor message,
                                StringDescriptor hint,
                                StringDescriptor initialEnteredText);

        /**
         * Show an alert popup for requesting the user make a decision out of a list of android
         * radiobuttons, and a positive button to confirm
         * @param title the title displayed at the top
         * @param positiveButtonText the text of the button which confirms the choice loaded in the
         *                           popup
         * @param radioButtonTitles list of options - each with a radio button next to them
         * @param radioButtonImages list of images relating to each of the radio buttons (if any)
         * @param image to display in the popup
         * @param defaultSelectedIndex the index of the default selected radiobutton
         * @param canceledOnTouchOutside can the popup be dismissed if the area outside is touched
         * @param cancelable  can the popup can be dismissed (e.g. via the back button)
         * @param infoButtonEnabled is the info button shown
         */
        void showWhiteAlertDialogWithRadioButtons(StringDescriptor title,
                                                  StringDescriptor positiveButtonText,
                                                  ArrayList<StringDescriptor> radioButtonTitles,
                                                  ArrayList<ImageDescriptor> radioButtonImages,
                                                  ImageDescriptor image,
                                                  int defaultSelectedIndex,
                                                  boolean canceledOnTouchOutside,
                                                  boolean cancelable,
                                                  boolean infoButtonEnabled);

        /**
         * Show the onboarding popup with a "what's new" descriptor
         * @param onboardingPopupDataProvider the object used to drive the onboarding popup data
         * @param onboardingWhatsNewTextStringDescriptor the descriptor for "What's new"
         */
        void showOnboardingPopup(final OnboardingPopupDataProvider onboardingPopupDataProvider,
                                 StringDescriptor onboardingWhatsNewTextStringDescriptor);

        /**
         * Show the Onboarding V2 popup
         * @param onboardingV2Presenter the presenter for the onboarding popup
         */
        void showOnboardingV2Popup(OnboardingV2Contract.Presenter onboardingV2Presenter);

        /**
         * Restarts the current activity
         */
        void restartActivity();

        /**
         * Open a share activity chooser for this string resource
         */
        void shareString(StringDescriptor content);

    }

    /**
     * To be extended by the implementation of MVP with specific methods
     */
    public interface Presenter extends BaseContract.Presenter {
        /**
         *  The device back button was pressed
         */
        void deviceBackButtonPressed();

        /**
         * The top-left user-facing toolbar up or back button has been pressed
         */
        void topLeftUpButtonPressed();

        /**
         * Called when there is a click on any of the item in the Top right menu
         * @param action the id of the clicked menu item
         */
        default void topRightMenuItemButtonClicked(int action) { }

        /**
         * Called once the view has navigated away from forwards
         */
        default void onNavigatedAwayFromForwards() { }

        /**
         * Called once the view has navigated back to, from forwards
         */
        default void onNavigatedBackTo() { }

        /**
         * Called a certain amount of time after onNavigatedAwayFromForwards, unless the view has
         * been navigated back to in the meantime. Can be used to release resources.
         */
        default void afterNavigatedAwayFromCleanUpResources() { }

        /**
         * Once the text is input
         * @param inputtedText  the data inputted by the user to the popup
         * @param positiveButtonPressed the positive button has been pressed
         */
        default void inputTextPopupClosed(String inputtedText, boolean positiveButtonPressed) { }

        /**
         * Once the itemInList has been clicked on the view
         * @param selectedItemInListObject  the item in list which has been clicked on
         */
        default void toolbarItemInListItemClicked(Object selectedItemInListObject) { }

        /**
         * @param radioButtonOptionSelected the option which was selected, 0 indexed
         */
        default void whiteAlertDialogWithRadioButtonsOptionSelected(int radioButtonOptionSelected) { }

        /**
         * Called when the info button in the currently shown popup is clicked
         */
        default void infoButtonClicked() { }

        /**
         * Called when the onboarding popup has been closed via the back button
         */
        default void onboardingPopupClosedByBackButton() { }

        /**
         * Called when the onboarding popup has been closed via the done button
         */
        default void onboardingPopupClosedByDoneButton() { }

        /**
         * Called when the scroll button is clicked
         */
        default void scrollButtonClicked() { }
    }
}
