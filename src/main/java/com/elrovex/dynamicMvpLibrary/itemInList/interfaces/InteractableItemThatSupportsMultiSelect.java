/*
 * Contract for list items with a choice among several options, exposing the selected index and a
 * listener for selection changes.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interfaces;

public interface InteractableItemThatSupportsMultiSelect {
    void setMultiSelectSelectedIndex(int index);
    int getMultiSelectSelectedIndex();

    void setMultiSelectSelectionChangedListener(InteractableItemThatSupportsMultiSelectListener listener);

    /**
     * Receives the newly selected index.
     */
    interface InteractableItemThatSupportsMultiSelectListener {
        void interactableItemThatSupportsMultiSelectSelectionChanged(int index);
    }
}
