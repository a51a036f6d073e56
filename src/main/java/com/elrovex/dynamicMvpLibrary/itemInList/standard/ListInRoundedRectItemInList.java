package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ItemInListRoundedRectCardviewWithContentsBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsChildInteractableItems;

import java.util.ArrayList;

/**
 * This class represents a list containing several child item in lists. These are then rendered
 * within a separate inner list with a rounded corner background.
 */
public class ListInRoundedRectItemInList extends ItemInList implements InteractableItemThatSupportsChildInteractableItems {

    /**
     * Transient, so it is not kept if the item is serialized. It is null until getViewForItem
     * runs, and each later call replaces it.
     */
    private transient ItemInListRoundedRectCardviewWithContentsBinding binding;

    //a list of this objects children in the list
    public ArrayList<ItemInList> itemsInList;

    /**
     * Cached here so that a listener set before the view exists is still applied when the binding
     * is created.
     */
    private InteractableItemInListHolderLayout.InteractableItemInListHolderListener listener;

    public ListInRoundedRectItemInList(ArrayList<ItemInList> itemsInList) {
        super();
        this.itemsInList = itemsInList;
    }

    /**
     * Sets the listener that the child interactable items should be assigned to
     * @param listener the listener
     */
    @Override
    public void setInteractableItemInListHolderListener(InteractableItemInListHolderLayout.InteractableItemInListHolderListener listener) {
        //cache locally until binding is available
        this.listener = listener;
        //also set on binding if available
        if (binding != null) {
            binding.holder.setListener(listener);
        }
    }

    /**
     * Inflates a new binding on every call, so only the latest holder receives later listener
     * changes. The listener is assigned before replaceAllItemsWithItems, so the holder already has
     * it while the children are added.
     */
    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {

        //Inflate the layout and create the binding
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_in_list_rounded_rect_cardview_with_contents, parent, false);

        //Set the listener to the view
        binding.holder.setListener(listener);
        //add all the items in this list to the cardview..
        binding.holder.replaceAllItemsWithItems(itemsInList);

        return binding.getRoot();
    }

    @Override
    public ArrayList<ItemInList> provideArrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems() {
        // Returns the same list, not a copy, so changes made by the caller affect this item.
        return itemsInList;
    }

    @Override
    public InteractableItemInListHolderLayout provideInteractableItemInListHolderLayoutToInteractableItemThatSupportsChildInteractableItems() {
        // Only valid after getViewForItem has run; before that, binding is null.
        return binding.holder;
    }
}
