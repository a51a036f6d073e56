package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.SegmentedControlView;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsMultiSelect;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

/**
 * ItemInList that shows a segmented control view
 */
public class SegmentedControlInteractableItem extends ItemInList implements InteractableItemThatSupportsMultiSelect, InteractableItemThatSupportsHeaderLabelAndInfoButton {
    // name of options to show on segmented control
    private ArrayList<StringDescriptor> stringDescriptors;

    // index that should show as selected on the segmented control initially
    private int defaultSelectedIndex;

    // segmented view on UI
    private transient SegmentedControlView view;

    /**
     * Constructor for SegmentedControlInteractableItem
     *
     * @param itemObject           Object to be associated with this item
     * @param stringDescriptors    name of options to show on segmented control
     * @param defaultSelectedIndex index that should show as selected on the segmented control initially
     */
    public SegmentedControlInteractableItem(Object itemObject, ArrayList<StringDescriptor> stringDescriptors, int defaultSelectedIndex) {
        // defaultSelectedIndex takes effect only when getViewForItem builds the view.
        this.itemObject = itemObject;
        this.stringDescriptors = stringDescriptors;
        this.defaultSelectedIndex = defaultSelectedIndex;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        // Each call creates a new view, and all setters below act on the most recent one. They
        // need this method to have run first. view is transient, so serialization does not keep
        // it.
        view = new SegmentedControlView(context,
                ResHelper.evaluateStringDescriptorList(context, stringDescriptors), defaultSelectedIndex);
        return view;
    }

    @Override
    public void setMultiSelectSelectedIndex(int selectedIndex) {
        // The index is passed straight to the view, with no range check here.
        view.setSelectedIndex(selectedIndex);
    }

    @Override
    public int getMultiSelectSelectedIndex() {
        return view.getSelectedIndex();
    }

    @Override
    public void setMultiSelectSelectionChangedListener(InteractableItemThatSupportsMultiSelectListener listener) {
        // listener must be non-null. It is called with the new index each time the selection
        // changes.
        view.setSelectionChangedListener(newRadioButtonIndex -> listener.interactableItemThatSupportsMultiSelectSelectionChanged(newRadioButtonIndex));
    }

    @Override
    public void setLabelAndInfoButton(StringDescriptor labelAndInfoButton, boolean visible) {
        view.setHeaderLabelAndInfoButtonVisibility(labelAndInfoButton, visible);
    }

    @Override
    public void setHeaderInfoButtonClickedListener(HeaderInfoButtonClickedListener headerInfoButtonClickedListener) {
        view.setHeaderInfoButtonClickedListener(headerInfoButtonClickedListener);
    }
}
