/*
 * Defines the view and presenter contract for a confirmation popup. The view can toggle and
 * relabel the bottom buttons, and the presenter receives the cancel and okay presses.
 */
package com.elrovex.idt.goprobe.fragments.controllerConfirmationScreen;

import com.elrovex.dynamicMvpLibrary.mvp.fragments.interactableItems.InteractableItemsBaseContract;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.idt.goprobe.GoProbeNavigatableView;

public interface ControllerConfirmationScreenContract {
    interface View extends InteractableItemsBaseContract.View<Presenter>, GoProbeNavigatableView {
        void setBottomLeftButtonIsEnabled(boolean isEnabled);
        void setBottomRightButtonIsEnabled(StringDescriptor title, boolean isEnabled);
    }

    interface Presenter extends InteractableItemsBaseContract.Presenter {
        void cancelButtonPressed();

        void okayButtonPressed();
    }
}
