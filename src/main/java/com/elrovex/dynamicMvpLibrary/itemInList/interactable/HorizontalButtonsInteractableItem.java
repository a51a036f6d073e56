/*
 * Represents a row of image buttons that acts as a single-choice selector. getViewForItem builds a
 * HorizontalButtonsView from the image descriptors and defaultSelectedIndex and keeps it in view.
 * Selection changes reach the holder through the listener set on that view, which needs
 * getViewForItem to have run first.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.HorizontalButtonsView;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsMultiSelect;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;

import java.util.ArrayList;

public class HorizontalButtonsInteractableItem extends ItemInList implements InteractableItemThatSupportsMultiSelect
{
    private ArrayList<ImageDescriptor> imageDescriptors;
    private int defaultSelectedIndex;

    /**
     * Marked transient, so default Java serialization would not write the view.
     */
    private transient HorizontalButtonsView view;

    public HorizontalButtonsInteractableItem(Object itemObject, ArrayList<ImageDescriptor> imageDescriptors)
    {
        this.itemObject = itemObject;
        this.imageDescriptors = imageDescriptors;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener)
    {
        // A new view is made on each call, and later listener calls go to this latest one.
        view = new HorizontalButtonsView(context, imageDescriptors, defaultSelectedIndex);
        return view;
    }

    @Override
    public void setMultiSelectSelectionChangedListener(InteractableItemThatSupportsMultiSelect.InteractableItemThatSupportsMultiSelectListener listener)
    {
        // Passes the view's selected index straight through to the multi-select listener.
        view.setSelectionChangedListener(selectedIndex -> listener.interactableItemThatSupportsMultiSelectSelectionChanged(selectedIndex));
    }

    @Override
    public int getMultiSelectSelectedIndex()
    {
        return 0;
    }

    @Override
    public void setMultiSelectSelectedIndex(int selectedIndex)
    {

    }
}
