/*
 * Shows a vertical stack of views built from ItemInList objects, and keeps
 * currentlyAddedItemInListInstances in step with the child views index for index, so a list
 * position is also a view position. Callers fill the layout through setItemAtIndex or
 * replaceAllItemsWithItems. Each placement builds a fresh view and then wires each interaction
 * interface the item implements to the shared listener, tagging every callback with the item's
 * index and itemObject. Items that hold child items get a wrapper listener that reports their own
 * index instead of the child's. getItemWithItemObject finds items by reference, checking top-level
 * items before asking child holders.
 */
package com.elrovex.dynamicMvpLibrary.itemInList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsChildInteractableItems;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsMultiSelect;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsMultipleButtonClicking;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsNumericInput;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsSecondaryClicking;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsStringInput;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsTrueOrFalseInput;

import java.math.BigDecimal;
import java.util.ArrayList;

// This is a class that wraps around a normal LinearLayout (with a vertical orientation) to add some utility functions for more easily handling interactable items.
// The interactable items in list system is a way of dynamically creating views from an index to a held item object.
public class InteractableItemInListHolderLayout extends LinearLayout
{
    /**
     * Receives every callback from the items. The lambdas in setItemAtIndex read this field when
     * an event fires, so a later setListener also reaches items already added.
     */
    protected InteractableItemInListHolderListener listener;

    /**
     * Must stay the same length and order as the child views, because removal and replacement use
     * one index for both.
     */
    protected ArrayList<ItemInList> currentlyAddedItemInListInstances = new ArrayList<>();

    public InteractableItemInListHolderLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Vertical orientation stacks the views top to bottom in list order.
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setListener(InteractableItemInListHolderListener listener)
    {
        this.listener = listener;
    }
    /**
     * Drops the item and view at position index until only index items remain. For example, with 5
     * items and index 2 it removes three times at position 2. A negative index makes
     * ArrayList.remove throw.
     */
    public void clearItemsAtIndexOrAfter(int index)
    {
        // List and view are removed in the same pass so they never drift apart.
        while (currentlyAddedItemInListInstances.size() > index)
        {
            currentlyAddedItemInListInstances.remove(index);
            removeViewAt(index);
        }
    }
    /**
     * Replaces by position, then trims the rest. For example, with 5 items shown and 3 passed in,
     * indices 0 to 2 get new items and views, and 3 and 4 are removed. An empty list clears
     * everything.
     */
    public void replaceAllItemsWithItems(ArrayList<ItemInList> itemsIn)
    {
        int itemIndex;
        for (itemIndex = 0; itemIndex < itemsIn.size(); ++itemIndex)
        {
            setItemAtIndex(itemIndex, itemsIn.get(itemIndex));
        }
        // After the loop, itemIndex equals itemsIn.size(), which is the first position to discard.
        clearItemsAtIndexOrAfter(itemIndex);
    }
    /**
     * Accepts an index from 0 to the current size. An index equal to the size appends, a lower one
     * replaces, and anything else throws. The itemIndex captured by every callback below stays
     * correct only while this item keeps that position.
     */
    public void setItemAtIndex(int itemIndex, ItemInList item)
    {
        // Captures itemIndex and item, so a click reports where the item was placed, not where it
        // may be later.
        View.OnClickListener onClickListener = v -> listener.interactableItemThatSupportsClickingClicked(itemIndex, item.itemObject);

        // The append case is checked first, so an index equal to the size appends and does not
        // fall into the replace bounds check.
        if (currentlyAddedItemInListInstances.size() == itemIndex)
        {
            currentlyAddedItemInListInstances.add(item);
            addView(item.getViewForItem(getContext(), this, onClickListener));
        }
        else if (itemIndex < currentlyAddedItemInListInstances.size() && itemIndex >= 0)
        {
            currentlyAddedItemInListInstances.set(itemIndex, item);

            // The old view is removed before the new one is inserted at the same position, so
            // later views keep their indices.
            removeViewAt(itemIndex);
            addView(item.getViewForItem(getContext(), this, onClickListener), itemIndex);
        }
        else throw new IndexOutOfBoundsException("Desired item index " + itemIndex + " out of bounds - must be between 0 and " + currentlyAddedItemInListInstances.size() + " inclusive.");

        // Set listeners
        if (item instanceof InteractableItemThatSupportsNumericInput)
        {
            ((InteractableItemThatSupportsNumericInput) item).setNumericInputValueChangedListener(newValue -> listener.interactableItemThatSupportsNumericInputValueChanged(itemIndex, item.itemObject, newValue));
        }

        // Listeners are attached only after getViewForItem has run, because items such as the
        // dropdown forward these calls to the view built there.
        if (item instanceof InteractableItemThatSupportsMultiSelect)
        {
            ((InteractableItemThatSupportsMultiSelect) item).setMultiSelectSelectionChangedListener(selectedIndex -> listener.interactableItemThatSupportsMultiSelectSelectionChanged(itemIndex, item.itemObject, selectedIndex));
        }

        if (item instanceof InteractableItemThatSupportsHeaderLabelAndInfoButton)
        {
            ((InteractableItemThatSupportsHeaderLabelAndInfoButton) item).setHeaderInfoButtonClickedListener(() -> listener.interactableItemThatSupportsHeaderLabelAndInfoButtonInfoButtonClicked(itemIndex, item.itemObject));
        }

        if (item instanceof InteractableItemThatSupportsTrueOrFalseInput)
        {
            ((InteractableItemThatSupportsTrueOrFalseInput) item).setInteractableItemThatSupportsTrueOrFalseInputListener(new InteractableItemThatSupportsTrueOrFalseInput.InteractableItemThatSupportsTrueOrFalseInputListener()
            {
                @Override
                public void interactableItemThatSupportsTrueOrFalseInputSelectionChanged(boolean newState)
                {
                    // Adds the index and itemObject that the item itself does not know.
                    listener.interactableItemThatSupportsTrueOrFalseInputValueChanged(itemIndex, item.itemObject, newState);
                }
            });
        }

        if (item instanceof InteractableItemThatSupportsSecondaryClicking)
        {
            ((InteractableItemThatSupportsSecondaryClicking) item).setInteractableItemThatSupportsSecondaryClickingClickedListener(() -> listener.interactableItemThatSupportsSecondaryClickingClicked(itemIndex, item.itemObject));
        }

        if (item instanceof InteractableItemThatSupportsMultipleButtonClicking)
        {
            ((InteractableItemThatSupportsMultipleButtonClicking) item).setInteractableItemThatSupportsMultipleButtonClickingListener(buttonIndex -> listener.interactableItemThatSupportsMultipleButtonClickingClicked(itemIndex, item.itemObject, buttonIndex));
        }

        // The wrapper is built from the listener held right now, so child items keep forwarding to
        // it even if setListener is called later.
        if (item instanceof InteractableItemThatSupportsChildInteractableItems)
        {
            ((InteractableItemThatSupportsChildInteractableItems) item).setInteractableItemInListHolderListener(new IndexModifiedInteractableItemInListHolderListener(listener, itemIndex));
        }

        if (item instanceof InteractableItemThatSupportsStringInput)
        {
            ((InteractableItemThatSupportsStringInput) item).interactableItemThatSupportsStringInputSetListener(newValue -> listener.interactableItemThatSupportsStringInputValueChanged(itemIndex, item.itemObject, newValue));
        }
    }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to size - 1.
     */
    public ItemInList getItemAtIndex(int itemIndex)
    {
        return currentlyAddedItemInListInstances.get(itemIndex);
    }
    /**
     * Compares with ==, so only the same object instance matches, not an equal one. Returns null
     * when nothing matches.
     */
    public ItemInList getItemWithItemObject(Object itemObject)
    {
        for (ItemInList currentItem : currentlyAddedItemInListInstances)
        {
            // A null itemObject matches the first item whose itemObject is null.
            if (currentItem.itemObject == itemObject) return currentItem;
        }

        // The second pass runs only after no top-level item matched, so a direct item wins over a
        // nested one with the same object.
        for (ItemInList currentItem : currentlyAddedItemInListInstances)
        {
            if (currentItem instanceof InteractableItemThatSupportsChildInteractableItems)
            {
                ItemInList listChildItem = ((InteractableItemThatSupportsChildInteractableItems) currentItem).getItemWithItemObject(itemObject);
                if (listChildItem != null) return listChildItem;
            }
        }

        return null;
    }

    /**
     * Every method defaults to a no-op, so an implementer overrides only the events it handles.
     */
    public interface InteractableItemInListHolderListener
    {
        default void interactableItemThatSupportsClickingClicked(int itemIndex, Object itemObject) { }
        default void interactableItemThatSupportsSecondaryClickingClicked(int itemIndex, Object itemObject) { }
        default void interactableItemThatSupportsMultipleButtonClickingClicked(int itemIndex, Object itemObject, int buttonIndex) { }
        default void interactableItemThatSupportsHeaderLabelAndInfoButtonInfoButtonClicked(int itemIndex, Object itemObject) { }
        default void interactableItemThatSupportsMultiSelectSelectionChanged(int itemIndex, Object itemObject, int newState) { }
        default void interactableItemThatSupportsNumericInputValueChanged(int itemIndex, Object itemObject, BigDecimal newValue) { }
        default void interactableItemThatSupportsTrueOrFalseInputValueChanged(int itemIndex, Object itemObject, boolean newState) { }
        default void interactableItemThatSupportsStringInputValueChanged(int itemIndex, Object itemObject, String newValue) { }
    }

    /**
     * Forwards each event from a child item with the parent's index in place of the child's own.
     * For example, a click on the child at index 2 inside the item at index 5 reaches the original
     * listener as (5, childObject).
     */
    public class IndexModifiedInteractableItemInListHolderListener implements InteractableItemInListHolderListener
    {
        InteractableItemInListHolderListener originalListener;
        /**
         * The parent item's position, substituted into every forwarded call.
         */
        int newIndex;

        public IndexModifiedInteractableItemInListHolderListener(InteractableItemInListHolderListener originalListener, int newIndex)
        {
            this.originalListener = originalListener;
            this.newIndex = newIndex;
        }

        @Override
        public void interactableItemThatSupportsClickingClicked(int itemIndex, Object itemObject)
        {
            // The incoming itemIndex is dropped in favour of newIndex, while itemObject still
            // identifies the child.
            originalListener.interactableItemThatSupportsClickingClicked(newIndex, itemObject);
        }
        @Override
        public void interactableItemThatSupportsSecondaryClickingClicked(int itemIndex, Object itemObject)
        {
            originalListener.interactableItemThatSupportsSecondaryClickingClicked(newIndex, itemObject);
        }
        @Override
        public void interactableItemThatSupportsMultipleButtonClickingClicked(int itemIndex, Object itemObject, int buttonIndex)
        {
            originalListener.interactableItemThatSupportsMultipleButtonClickingClicked(newIndex, itemObject, buttonIndex);
        }
        @Override
        public void interactableItemThatSupportsHeaderLabelAndInfoButtonInfoButtonClicked(int itemIndex, Object itemObject)
        {
            originalListener.interactableItemThatSupportsHeaderLabelAndInfoButtonInfoButtonClicked(newIndex, itemObject);
        }
        @Override
        public void interactableItemThatSupportsMultiSelectSelectionChanged(int itemIndex, Object itemObject, int newState)
        {
            originalListener.interactableItemThatSupportsMultiSelectSelectionChanged(newIndex, itemObject, newState);
        }
        @Override
        public void interactableItemThatSupportsNumericInputValueChanged(int itemIndex, Object itemObject, BigDecimal newValue)
        {
            originalListener.interactableItemThatSupportsNumericInputValueChanged(newIndex, itemObject, newValue);
        }
        @Override
        public void interactableItemThatSupportsTrueOrFalseInputValueChanged(int itemIndex, Object itemObject, boolean newState)
        {
            originalListener.interactableItemThatSupportsTrueOrFalseInputValueChanged(newIndex, itemObject, newState);
        }
        @Override
        public void interactableItemThatSupportsStringInputValueChanged(int itemIndex, Object itemObject, String newValue)
        {
            originalListener.interactableItemThatSupportsStringInputValueChanged(newIndex, itemObject, newValue);
        }
    }
}
