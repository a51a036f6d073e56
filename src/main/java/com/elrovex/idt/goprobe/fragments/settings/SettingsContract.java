/*
 * Declares the settings screen's contract: a view that extends the interactable-items base view
 * and the navigatable view, and a presenter that receives the OK and cancel presses and the
 * answers from two dialogs. The view shows dialogs and toggles the bottom buttons, while the
 * presenter decides when to call them.
 */
package com.elrovex.idt.goprobe.fragments.settings;

import com.elrovex.dynamicMvpLibrary.mvp.fragments.interactableItems.InteractableItemsBaseContract;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.idt.goprobe.GoProbeNavigatableView;

public interface SettingsContract {

    interface View extends InteractableItemsBaseContract.View<Presenter>, GoProbeNavigatableView {

        void showDoYouWantToSaveChangesDialog();
        void showProgramNumbersConfirmationDialog();
        void setBottomLeftButtonIsEnabled(boolean isEnabled);
        /**
         * The label is passed with the enabled flag, so the presenter can change the right
         * button's text when it toggles it.
         */
        void setBottomRightButtonIsEnabled(StringDescriptor stringDescriptor, boolean isEnabled);
        void hideKeyboard();
    }

    interface Presenter extends InteractableItemsBaseContract.Presenter {

        String getScreenName();

        void cancelButtonPressed();
        void okayButtonPressed();

        void saveChangesDialogYesButtonPressed();
        void saveChangesDialogNoButtonPressed();

        void programNumbersConfirmationDialogYesButtonPressed();
        /**
         * Named without the Dialog word used by the other dialog callbacks.
         */
        void programNumbersConfirmationNoButtonPressed();

    }

}
