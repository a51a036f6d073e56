/*
 * Describes one single-line dropdown row by its option labels, its starting selection and whether
 * it opens as a dialog. getViewForItem builds a DropdownInteractableItemView from these values and
 * stores it in itemView. Every other method casts itemView and forwards to that view, so they work
 * only after getViewForItem has run. Each rebuild replaces itemView and starts again from
 * defaultSelectedIndex, because later selections are not stored here.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.DropdownInteractableItemView;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsBeingDisabled;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsMultiSelect;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

public class DropdownInteractableItem extends ItemInList
    implements InteractableItemThatSupportsMultiSelect, InteractableItemThatSupportsHeaderLabelAndInfoButton, InteractableItemThatSupportsBeingDisabled
{
    /**
     * Applied only when the view is built, so it must be a valid position in items.
     */
    private int defaultSelectedIndex;
    private boolean shouldDropdownDisplayAsDialog;
    /**
     * Descriptors are turned into text only in getViewForItem, where a Context is available.
     */
    private ArrayList<StringDescriptor> items;

    public DropdownInteractableItem(Object itemObject, ArrayList<StringDescriptor> items, int defaultSelectedIndex, boolean shouldDropdownDisplayAsDialog)
    {
        this.itemObject = itemObject;
        this.items = items;
        this.defaultSelectedIndex = defaultSelectedIndex;
        this.shouldDropdownDisplayAsDialog = shouldDropdownDisplayAsDialog;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener)
    {
        // A new view is made on every call, so older views stop receiving the calls below.
        this.itemView = new DropdownInteractableItemView(context, null);
        ((DropdownInteractableItemView) this.itemView).setDropdownDisplayType(shouldDropdownDisplayAsDialog);
        ((DropdownInteractableItemView) this.itemView).setContentsAsSingleLineDropdown(ResHelper.evaluateStringDescriptorList(context, items));
        ((DropdownInteractableItemView) this.itemView).setSelectedIndex(defaultSelectedIndex);

        // This same view is the one the holder adds, so the later casts reach the displayed view.
        return this.itemView;
    }

    @Override
    public void setMultiSelectSelectedIndex(int index)
    {
        ((DropdownInteractableItemView) this.itemView).setSelectedIndex(index);
    }
    /**
     * Reads the selection from the view; nothing is cached in this object.
     */
    @Override
    public int getMultiSelectSelectedIndex()
    {
        return ((DropdownInteractableItemView) this.itemView).getSelectedIndex();
    }
    /**
     * Adapts the view's callback to the multi-select interface, passing the new index through
     * unchanged.
     */
    @Override
    public void setMultiSelectSelectionChangedListener(InteractableItemThatSupportsMultiSelect.InteractableItemThatSupportsMultiSelectListener listener)
    {
        ((DropdownInteractableItemView) this.itemView).setSelectionChangedListener(newIndex -> listener.interactableItemThatSupportsMultiSelectSelectionChanged(newIndex));
    }

    @Override
    public void setLabelAndInfoButton(StringDescriptor label, boolean infoButtonIsVisible)
    {
        ((DropdownInteractableItemView) this.itemView).setHeaderLabelAndInfoButtonVisibility(label, infoButtonIsVisible);
    }
    @Override
    public void setHeaderInfoButtonClickedListener(InteractableItemThatSupportsHeaderLabelAndInfoButton.HeaderInfoButtonClickedListener listener)
    {
        ((DropdownInteractableItemView) this.itemView).setHeaderInfoButtonClickedListener(listener);
    }

    /**
     * Calls setEnabled on the root view only.
     */
    @Override
    public void setIsEnabled(boolean isEnabled)
    {
        itemView.setEnabled(isEnabled);
    }
}
