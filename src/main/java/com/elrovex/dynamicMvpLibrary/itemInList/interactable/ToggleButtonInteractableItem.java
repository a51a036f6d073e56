/*
 * Presents a set of options as a ToggleButtonView list item. getViewForItem resolves the
 * StringDescriptors to button texts and builds the view with the default selection. The other
 * methods pass selection, header label and info-button calls to that view, so they need
 * getViewForItem to have run first. Selection changes from the view reach the multi-select
 * listener only when the index lies inside the option list.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.ToggleButtonView;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsMultiSelect;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

public class ToggleButtonInteractableItem extends ItemInList implements
        InteractableItemThatSupportsHeaderLabelAndInfoButton,
        InteractableItemThatSupportsMultiSelect
{
    private ArrayList<StringDescriptor> stringDescriptors;
    private int defaultSelectedIndex;
    /**
     * Transient, so Java serialization of the item skips the view. It is set only in
     * getViewForItem; itemView is not assigned there.
     */
    private transient ToggleButtonView view;

    public ToggleButtonInteractableItem(Object itemObject, ArrayList<StringDescriptor> stringDescriptors, int defaultSelectedIndex)
    {
        this.itemObject = itemObject;
        this.stringDescriptors = stringDescriptors;
        this.defaultSelectedIndex = defaultSelectedIndex;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup optionalParentViewGroupForLayoutParams, View.OnClickListener onItemClickListener)
    {
        // Descriptors are resolved with the context passed in here, once per build.
        ArrayList<String> buttonTextValues = ResHelper.evaluateStringDescriptorList(context, stringDescriptors);
        view = new ToggleButtonView(context, buttonTextValues, defaultSelectedIndex);
        return view;
    }

    @Override
    public void setMultiSelectSelectedIndex(int selectedIndex)
    {
        view.setSelectedIndex(selectedIndex);
    }

    @Override
    public int getMultiSelectSelectedIndex()
    {
        return view.getSelectedIndex();
    }

    @Override
    public void setMultiSelectSelectionChangedListener(InteractableItemThatSupportsMultiSelectListener interactableItemThatSupportsMultiSelectListener)
    {
        view.setSelectionChangedListener(selectedIndex -> {
            // The valid range is 0 to size minus 1. With three options, -1 and 3 are dropped
            // silently and the listener is not called.
            if (selectedIndex < 0 || selectedIndex > stringDescriptors.size() - 1) //Ignore indices outside the list of options
                return;

            interactableItemThatSupportsMultiSelectListener.interactableItemThatSupportsMultiSelectSelectionChanged(selectedIndex);
        });
    }

    @Override
    public void setLabelAndInfoButton(StringDescriptor labelText, boolean infoButtonIsVisible)
    {
        view.setHeaderTextAndInfoButtonVisibility(labelText, infoButtonIsVisible);
    }

    @Override
    public void setHeaderInfoButtonClickedListener(HeaderInfoButtonClickedListener headerInfoButtonClickedListener)
    {
        view.setHeaderInfoButtonClickedListener(headerInfoButtonClickedListener);
    }
}
