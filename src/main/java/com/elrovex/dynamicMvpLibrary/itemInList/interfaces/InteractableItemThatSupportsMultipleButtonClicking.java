/*
 * Contract for list items with several buttons, reporting which one was clicked by its index.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interfaces;

public interface InteractableItemThatSupportsMultipleButtonClicking {
    void setInteractableItemThatSupportsMultipleButtonClickingListener(InteractableItemThatSupportsMultipleButtonClickingListener listener);

    interface InteractableItemThatSupportsMultipleButtonClickingListener {
        /**
         * The index identifies the clicked button.
         */
        void interactableItemThatSupportsMultipleButtonClickingButtonClicked(int index);
    }
}
