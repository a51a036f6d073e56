package com.elrovex.dynamicMvpLibrary.mvp.fragments.bottomNavBar;

import com.elrovex.dynamicMvpLibrary.mvp.fragments.BaseMvpFragmentContract;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.views.BottomNavBar;

/**
 * The BottomNavBarBaseContract controls and manages a Bottom Nav Bar provided by the View.
 */

public interface BottomNavBarBaseContract {

    /**
     * Both callbacks default to no-ops, so a Presenter only needs to override the button it
     * actually uses.
     */
    interface Presenter extends BaseMvpFragmentContract.Presenter {

        /**
         * Tells the Presenter that the left bottom nav bar button was clicked: use this override in the Presenter.
         */
        default void bottomNavBarLeftButtonClicked() {};

        /**
         * Tells the Presenter that the right bottom nav bar button was clicked: use this override in the Presenter.
         */
        default void bottomNavBarRightButtonClicked() {};
    }

    /**
     * Every setter below re-registers the Presenter as the bar's listener before changing the bar.
     * Whichever setter runs first wires up the clicks, so the setters can be called in any order.
     */
    interface View<P extends Presenter> extends BaseMvpFragmentContract.View<P> {

        /**
         * Returns the BottomNavBar object controlled by this View.
         *
         * @return the BottomNavBar object
         */
        BottomNavBar provideBottomNavBarToBottomNavBarBaseContractView();

        /**
         * Sets up the left bottom nav bar button text and enabled state, and registers the Presenter as listener.
         *
         * @param buttonText - the StringDescriptor of the button text
         * @param enabled - if the button should be enabled
         */
        default void setBottomNavBarLeftButton(StringDescriptor buttonText, boolean enabled) {
            // calls private function to set the on press listener of the nav bar
            privateSetupPresenterAsListener();

            // Sets the text
            this.provideBottomNavBarToBottomNavBarBaseContractView().setLeftButtonText(buttonText);

            // Sets the enabled
            this.provideBottomNavBarToBottomNavBarBaseContractView().setLeftButtonIsEnabled(enabled);
        };

        /**
         * Sets up the right bottom nav bar button text and enabled state, and registers the Presenter as listener.
         *
         * @param buttonText - the StringDescriptor of the button text
         * @param enabled - if the button should be enabled
         */
        default void setBottomNavBarRightButton(StringDescriptor buttonText, boolean enabled) {
            // calls private function to set the on press listener of the nav bar
            privateSetupPresenterAsListener();

            // Sets the text
            this.provideBottomNavBarToBottomNavBarBaseContractView().setRightButtonText(buttonText);

            // Sets the enabled
            this.provideBottomNavBarToBottomNavBarBaseContractView().setRightButtonEnabled(enabled);
        };

        /**
         * Centre aligns the bottom bar buttons.
         * @param centerAlign true if the buttons should be Centre aligned
         */
        default void setBottomNavBarButtonsCenterAligned(boolean centerAlign) {
            // calls private function to set the on press listener of the nav bar
            privateSetupPresenterAsListener();

            // Registering the listener here as well means a View that only changes alignment still
            // routes clicks to the Presenter.
            this.provideBottomNavBarToBottomNavBarBaseContractView().setButtonsCenterAligned(centerAlign);
        }

        /**
         * Sets the visibility of the bottom navigation bar.
         * @param visible true if the bottom nav bar should be visible.
         */
        default void setBottomNavBarVisibility(boolean visible) {
            // calls private function to set the on press listener of the nav bar
            privateSetupPresenterAsListener();

            // GONE rather than INVISIBLE, so a hidden bar takes no layout space.
            this.provideBottomNavBarToBottomNavBarBaseContractView().setVisibility(
                    visible ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        /**
         * Method used to set up the Presenter to receive inputs from the nav bar on press listener.
         */
        default void privateSetupPresenterAsListener() {
            // Sets the on press listener
            this.provideBottomNavBarToBottomNavBarBaseContractView().setListener(
                    new BottomNavBar.NavBarListener() {

                        /**
                         * Left Button clicked
                         */
                        @Override
                        public void leftButtonClicked() {
                            // getPresenter() is called when the click happens, not when the
                            // listener is created, so the Presenter in place at click time
                            // receives it.
                            getPresenter().bottomNavBarLeftButtonClicked();
                        }

                        /**
                         * Right Button clicked
                         */
                        @Override
                        public void rightButtonClicked() {
                            // A new listener object is built on each registration, so repeated
                            // setter calls do not depend on an earlier listener.
                            getPresenter().bottomNavBarRightButtonClicked();
                        }
                    }
            );
        }
    }
}
