/*
 * Contract for list items that can show or clear an error message and optionally take focus when
 * it changes.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interfaces;

import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public interface InteractableItemThatSupportsErrorText {
    void setErrorText(StringDescriptor errorTextStringDescriptor, boolean willRequestFocusAfterChange);
}
