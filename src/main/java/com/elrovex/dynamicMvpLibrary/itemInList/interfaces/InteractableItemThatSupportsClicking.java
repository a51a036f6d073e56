/*
 * Contract for list items that report a primary click to one registered listener.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interfaces;

public interface InteractableItemThatSupportsClicking {
    void setInteractableItemThatSupportsClickingClickedListener(InteractableItemThatSupportsClickingClickedListener interactableItemThatSupportsClickingClickedListener);

    /**
     * Callback taking no arguments, fired when the item is clicked.
     */
    interface InteractableItemThatSupportsClickingClickedListener {
        void interactableItemThatSupportsClickingClicked();
    }
}
