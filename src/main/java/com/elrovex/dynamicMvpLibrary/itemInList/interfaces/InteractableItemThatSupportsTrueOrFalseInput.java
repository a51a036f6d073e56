/*
 * Contract for list items holding a boolean choice, exposing the current value and a listener for
 * changes.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interfaces;

public interface InteractableItemThatSupportsTrueOrFalseInput {
    void setIsTrueOrFalse(boolean isTrue);
    boolean getIsTrueOrFalse();

    void setInteractableItemThatSupportsTrueOrFalseInputListener(InteractableItemThatSupportsTrueOrFalseInputListener interactableItemThatSupportsTrueOrFalseInputListener);

    /**
     * Receives the new value after the selection changes.
     */
    interface InteractableItemThatSupportsTrueOrFalseInputListener {
        void interactableItemThatSupportsTrueOrFalseInputSelectionChanged(boolean isTrue);
    }
}
