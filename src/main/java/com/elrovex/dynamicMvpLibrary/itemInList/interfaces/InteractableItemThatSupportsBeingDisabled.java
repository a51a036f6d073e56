/*
 * Contract for list items whose interaction can be switched on or off.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interfaces;

public interface InteractableItemThatSupportsBeingDisabled {
    void setIsEnabled(boolean isEnabled);
}
