/*
 * Contract for list items with a header label and an info button, letting callers set the label
 * and its visibility and receive button clicks.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interfaces;

import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public interface InteractableItemThatSupportsHeaderLabelAndInfoButton {
    // Setters
    void setLabelAndInfoButton(StringDescriptor stringDescriptor, boolean visibility);
    void setHeaderInfoButtonClickedListener(HeaderInfoButtonClickedListener listener);

    /**
     * Callback fired when the header's info button is clicked.
     */
    interface HeaderInfoButtonClickedListener {
        void infoButtonClicked();
    }
}
