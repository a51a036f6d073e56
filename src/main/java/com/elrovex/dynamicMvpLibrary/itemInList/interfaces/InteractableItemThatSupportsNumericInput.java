/*
 * Contract for list items holding a BigDecimal value, with a getter, a setter and a change
 * listener.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interfaces;

import java.math.BigDecimal;

public interface InteractableItemThatSupportsNumericInput {
    void setEnteredValue(BigDecimal formattedInput);
    BigDecimal getEnteredValue();

    void setNumericInputValueChangedListener(InteractableItemThatSupportsNumericInputListener listener);

    /**
     * Receives the new value each time it changes.
     */
    interface InteractableItemThatSupportsNumericInputListener {
        void interactableItemThatSupportsNumericInputValueChanged(BigDecimal formattedInput);
    }
}
