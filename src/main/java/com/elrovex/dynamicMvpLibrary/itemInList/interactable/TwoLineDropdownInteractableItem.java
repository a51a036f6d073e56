/*
 * Offers a dropdown whose entries each carry two lines of text, as a list item backed by
 * DropdownInteractableItemView. getViewForItem creates the view, sets its display type from the
 * dialog flag, loads the two resolved text lists and then applies the default selection. Every
 * later method casts itemView back to DropdownInteractableItemView and forwards the call to it, so
 * each relies on getViewForItem having stored itemView first.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.DropdownInteractableItemView;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsMultiSelect;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

public class TwoLineDropdownInteractableItem extends ItemInList implements
        InteractableItemThatSupportsMultiSelect,
        InteractableItemThatSupportsHeaderLabelAndInfoButton
{
    /**
     * First-line and second-line texts. Both lists are resolved and passed side by side to the
     * view.
     */
    private ArrayList<StringDescriptor> itemsLine1;
    private ArrayList<StringDescriptor> itemsLine2;
    /**
     * Applied on every build, so a rebuilt view starts again at this index rather than at the last
     * selection.
     */
    private int defaultSelectedIndex;
    private boolean shouldDropdownDisplayAsDialog;

    public TwoLineDropdownInteractableItem(Object itemObject, ArrayList<StringDescriptor> itemsLine1, ArrayList<StringDescriptor> itemsLine2, int defaultSelectedIndex, boolean shouldDropdownDisplayAsDialog)
    {
        this.itemObject = itemObject;
        this.itemsLine1 = itemsLine1;
        this.itemsLine2 = itemsLine2;
        this.defaultSelectedIndex = defaultSelectedIndex;
        this.shouldDropdownDisplayAsDialog = shouldDropdownDisplayAsDialog;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup optionalParentViewGroupForLayoutParams, View.OnClickListener onItemClickListener)
    {
        // A fresh view replaces itemView on each call. The default index is set only after the
        // dialog flag and both text lists have been applied.
        itemView = new DropdownInteractableItemView(context, null);
        ((DropdownInteractableItemView)itemView).setDropdownDisplayType(shouldDropdownDisplayAsDialog);
        ((DropdownInteractableItemView)itemView).setContentsAsTwoLineDropdown(
                ResHelper.evaluateStringDescriptorList(context, itemsLine1),
                ResHelper.evaluateStringDescriptorList(context, itemsLine2));
        ((DropdownInteractableItemView)itemView).setSelectedIndex(defaultSelectedIndex);
        return itemView;
    }

    @Override
    public void setMultiSelectSelectedIndex(int selectedIndex)
    {
        ((DropdownInteractableItemView)itemView).setSelectedIndex(selectedIndex);
    }

    @Override
    public int getMultiSelectSelectedIndex()
    {
        return ((DropdownInteractableItemView)itemView).getSelectedIndex();
    }

    @Override
    public void setMultiSelectSelectionChangedListener(InteractableItemThatSupportsMultiSelectListener interactableItemThatSupportsMultiSelectListener)
    {
        ((DropdownInteractableItemView)itemView).setSelectionChangedListener(selectedIndex -> {
            // Unlike the toggle item, no range check is made here, so every index the view reports
            // reaches the listener.
            interactableItemThatSupportsMultiSelectListener.interactableItemThatSupportsMultiSelectSelectionChanged(selectedIndex);
        });
    }

    @Override
    public void setLabelAndInfoButton(StringDescriptor labelText, boolean infoButtonIsVisible)
    {
        ((DropdownInteractableItemView)itemView).setHeaderLabelAndInfoButtonVisibility(labelText, infoButtonIsVisible);
    }

    @Override
    public void setHeaderInfoButtonClickedListener(HeaderInfoButtonClickedListener headerInfoButtonClickedListener)
    {
        ((DropdownInteractableItemView)itemView).setHeaderInfoButtonClickedListener(headerInfoButtonClickedListener);
    }
}
