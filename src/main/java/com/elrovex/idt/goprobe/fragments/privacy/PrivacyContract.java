/*
 * Declares the privacy screen's presenter and view: the presenter adds an okay-button callback to
 * the item-list presenter, and the view adds control of the two bottom bar buttons.
 */
package com.elrovex.idt.goprobe.fragments.privacy;

import com.elrovex.dynamicMvpLibrary.mvp.fragments.interactableItems.InteractableItemsBaseContract;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.idt.goprobe.GoProbeNavigatableView;

public interface PrivacyContract {

    interface Presenter extends InteractableItemsBaseContract.Presenter
    {
        void okayButtonPressed();
    }

    interface View extends InteractableItemsBaseContract.View<PrivacyContract.Presenter>, GoProbeNavigatableView
    {
        /**
         * The right button takes a new label together with its enabled state, while the left
         * button only takes a flag.
         */
        void setBottomRightButtonIsEnabled(StringDescriptor bottomRightButtonStringDescriptor, boolean enable);
        void setBottomLeftButtonIsEnabled(boolean enable);
    }
}
