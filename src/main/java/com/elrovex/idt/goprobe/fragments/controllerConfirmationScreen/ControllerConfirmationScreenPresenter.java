/*
 * Drives the confirmation popup. start fills the toolbar and the body text from the statically
 * loaded definition. Cancel, the device back button and the up button all go back one screen,
 * while okay returns to a destination that depends on where the popup was opened from.
 */
package com.elrovex.idt.goprobe.fragments.controllerConfirmationScreen;

import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.idt.goprobe.StaticJsonDataManager;
import com.elrovex.idt.goprobe.dataClasses.ControllerConfirmationScreenDefinition;

import java.io.Serializable;

public class ControllerConfirmationScreenPresenter implements ControllerConfirmationScreenContract.Presenter, Serializable {
    private transient ControllerConfirmationScreenContract.View view;
    /**
     * When true, okay closes the popup back to the settings page or closes the activity. When
     * false, okay unwinds to the first fragment.
     */
    private boolean fromSettingsPage = false;

    public ControllerConfirmationScreenPresenter(ControllerConfirmationScreenContract.View view, boolean fromSettingsPage) {
        this.view = view;
        this.fromSettingsPage = fromSettingsPage;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        // The static definition must already be loaded, or the getters below throw
        // NullPointerException.
        ControllerConfirmationScreenDefinition controllerConfirmationScreenDefinition = StaticJsonDataManager.staticControllerConfirmationScreenDefinition;

        // Passing null for both toolbar buttons leaves the toolbar without any buttons.
        view.setToolbar(new KeyStringDescriptor(controllerConfirmationScreenDefinition.getTitle()), null, null);
        view.setItemAtIndex(0, new TextViewItemInList(new KeyStringDescriptor(controllerConfirmationScreenDefinition.getText())));
    }

    @Override
    public void cancelButtonPressed() {
        // Cancel pressed, go back to the previous screen
        view.goBackToPreviousFragmentOrDoNothing();
    }

    @Override
    public void okayButtonPressed() {
        if (fromSettingsPage) {
            view.goBackToPreviousFragmentOrCloseActivity();
            return;
        }
        // Index 0 is taken as the first fragment in the navigation stack, so every screen above it
        // is left.
        view.goBackToFragmentAtIndex(0);
    }

    @Override
    public void deviceBackButtonPressed() {
        cancelButtonPressed();
    }

    @Override
    public void topLeftUpButtonPressed() {
        cancelButtonPressed();
    }

    @Override
    public void setView(Object view) {
        this.view = (ControllerConfirmationScreenContract.View) view;
    }
}
