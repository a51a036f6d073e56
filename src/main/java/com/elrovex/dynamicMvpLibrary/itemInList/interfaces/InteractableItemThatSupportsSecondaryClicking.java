/*
 * Contract for list items that offer a second click action, separate from the primary click, to
 * one registered listener.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interfaces;

public interface InteractableItemThatSupportsSecondaryClicking {
    void setInteractableItemThatSupportsSecondaryClickingClickedListener(InteractableItemThatSupportsSecondaryClickingClickedListener interactableItemThatSupportsSecondaryClickingClickedListener);

    /**
     * Callback taking no arguments, fired when the secondary action is clicked.
     */
    interface InteractableItemThatSupportsSecondaryClickingClickedListener {
        void interactableItemThatSupportsSecondaryClickingClicked();
    }
}
