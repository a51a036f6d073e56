/*
 * Contract for list items holding a string value, with a getter, a setter and a listener for
 * changes.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interfaces;

public interface InteractableItemThatSupportsStringInput {
    void interactableItemThatSupportsStringInputSetEnteredValue(String formattedInput);
    String interactableItemThatSupportsStringInputGetEnteredValue();

    void interactableItemThatSupportsStringInputSetListener(InteractableItemThatSupportsStringInputListener listener);

    /**
     * Receives the new string each time the entered value changes.
     */
    interface InteractableItemThatSupportsStringInputListener {
        void interactableItemThatSupportsStringInputValueChanged(String formattedInput);
    }
}
