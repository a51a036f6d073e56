/*
 * Groups child items in a nested holder layout, and when one child that takes true-or-false input
 * reports true, it sets every other such child to false. The holder is built in getViewForItem
 * with an inner listener that forwards each child event unchanged to the listener set through
 * setInteractableItemInListHolderListener. The true-or-false event is the one exception: the
 * siblings are cleared first and the event is forwarded after that. The holder is rebuilt on each
 * call and kept so callers can reach it through the accessor.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.parents;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsChildInteractableItems;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsTrueOrFalseInput;

import java.math.BigDecimal;
import java.util.ArrayList;

public class OnlyOneTrueOrFalseItemCanBeTrueParentItemInList extends ItemInList implements
        InteractableItemThatSupportsChildInteractableItems {
    /**
     * The clearing loop treats positionInList as an index into this list, so the holder must list
     * the children in this same order, as replaceAllItemsWithItems does below.
     */
    public ArrayList<ItemInList> childItems = new ArrayList<>();
    /**
     * Transient, so serialisation skips it; it is null until getViewForItem runs.
     */
    private transient InteractableItemInListHolderLayout view;
    /**
     * The outer listener; it may be null, and every forwarding method below checks for that before
     * calling it.
     */
    private InteractableItemInListHolderLayout.InteractableItemInListHolderListener listener;

    public OnlyOneTrueOrFalseItemCanBeTrueParentItemInList(ArrayList<ItemInList> childItems) {
        // Copies the given items, so later changes to the caller's list do not change this
        // parent's membership.
        this.childItems.addAll(childItems);
    }

    @Override
    public void setInteractableItemInListHolderListener(
            InteractableItemInListHolderLayout.InteractableItemInListHolderListener listener) {
        this.listener = listener;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parentLayout,
            View.OnClickListener listener) {
        // A new holder is made on every call, with null attributes because it is built in code and
        // not from XML.
        view = new InteractableItemInListHolderLayout(context, null);
        // Each method below forwards its arguments to the outer listener when one is set, so this
        // parent passes its children's events through unchanged.
        view.setListener(new InteractableItemInListHolderLayout.InteractableItemInListHolderListener() {
            @Override
            public void interactableItemThatSupportsClickingClicked(int positionInList,
                    @Nullable Object itemObject) {
                if (OnlyOneTrueOrFalseItemCanBeTrueParentItemInList.this.listener != null) {
                    OnlyOneTrueOrFalseItemCanBeTrueParentItemInList.this.listener
                            .interactableItemThatSupportsClickingClicked(positionInList,
                                    itemObject);
                }
            }

            @Override
            public void interactableItemThatSupportsSecondaryClickingClicked(int positionInList,
                    @Nullable Object itemObject) {
                if (OnlyOneTrueOrFalseItemCanBeTrueParentItemInList.this.listener != null) {
                    OnlyOneTrueOrFalseItemCanBeTrueParentItemInList.this.listener
                            .interactableItemThatSupportsSecondaryClickingClicked(positionInList,
                                    itemObject);
                }
            }

            @Override
            public void interactableItemThatSupportsMultipleButtonClickingClicked(int positionInList,
                    @Nullable Object itemObject, int indexOfButtonClicked) {
                if (OnlyOneTrueOrFalseItemCanBeTrueParentItemInList.this.listener != null) {
                    OnlyOneTrueOrFalseItemCanBeTrueParentItemInList.this.listener
                            .interactableItemThatSupportsMultipleButtonClickingClicked(
                                    positionInList, itemObject, indexOfButtonClicked);
                }
            }

            @Override
            public void interactableItemThatSupportsHeaderLabelAndInfoButtonInfoButtonClicked(
                    int positionInList, @Nullable Object itemObject) {
                if (OnlyOneTrueOrFalseItemCanBeTrueParentItemInList.this.listener != null) {
                    OnlyOneTrueOrFalseItemCanBeTrueParentItemInList.this.listener
                            .interactableItemThatSupportsHeaderLabelAndInfoButtonInfoButtonClicked(
                                    positionInList, itemObject);
                }
            }

            @Override
            public void interactableItemThatSupportsMultiSelectSelectionChanged(int positionInList,
                    @Nullable Object itemObject,
                    int indexSelected) {
                if (OnlyOneTrueOrFalseItemCanBeTrueParentItemInList.this.listener != null) {
                    OnlyOneTrueOrFalseItemCanBeTrueParentItemInList.this.listener
                            .interactableItemThatSupportsMultiSelectSelectionChanged(
                                    positionInList, itemObject, indexSelected);
                }
            }

            @Override
            public void interactableItemThatSupportsNumericInputValueChanged(int positionInList,
                    @Nullable Object itemObject,
                    BigDecimal value) {
                if (OnlyOneTrueOrFalseItemCanBeTrueParentItemInList.this.listener != null) {
                    OnlyOneTrueOrFalseItemCanBeTrueParentItemInList.this.listener
                            .interactableItemThatSupportsNumericInputValueChanged(positionInList,
                                    itemObject, value);
                }
            }

            @Override
            public void interactableItemThatSupportsTrueOrFalseInputValueChanged(int positionInList,
                    @Nullable Object itemObject,
                    boolean newValue) {
                // Only a change to true clears the others; a child turning false leaves its
                // siblings as they are, so all children can end up false.
                if (newValue) {
                    // This item has been enabled
                    for (int i = 0; i < childItems.size(); i++) {
                        ItemInList childItem = childItems.get(i);
                        // Example: children at 0, 1 and 2 all take true-or-false input and child 1
                        // turns true, so 0 and 2 are set false and 1 is skipped. Children without
                        // that input are never touched.
                        if (i != positionInList && childItem instanceof InteractableItemThatSupportsTrueOrFalseInput) {
                            // If this is not the item which has taken focus change
                            // any items which support a binary selection to false.

                            ((InteractableItemThatSupportsTrueOrFalseInput) childItem)
                                    .setIsTrueOrFalse(false);
                        }
                    }
                }
                // This runs after the clearing loop, so by the time the outer listener gets the
                // event, the siblings are already false.
                if (OnlyOneTrueOrFalseItemCanBeTrueParentItemInList.this.listener != null) {
                    OnlyOneTrueOrFalseItemCanBeTrueParentItemInList.this.listener
                            .interactableItemThatSupportsTrueOrFalseInputValueChanged(
                                    positionInList, itemObject, newValue);
                }
            }

            @Override
            public void interactableItemThatSupportsStringInputValueChanged(int positionInList,
                    @Nullable Object itemObject,
                    String newValue) {
                if (OnlyOneTrueOrFalseItemCanBeTrueParentItemInList.this.listener != null) {
                    OnlyOneTrueOrFalseItemCanBeTrueParentItemInList.this.listener
                            .interactableItemThatSupportsStringInputValueChanged(positionInList,
                                    itemObject, newValue);
                }
            }
        });

        // The listener is attached before the children are added, so the holder already has it
        // when they are placed.
        view.replaceAllItemsWithItems(this.childItems);
        return view;
    }

    @Override
    public ArrayList<ItemInList> provideArrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems() {
        return childItems;
    }

    @Override
    public InteractableItemInListHolderLayout provideInteractableItemInListHolderLayoutToInteractableItemThatSupportsChildInteractableItems() {
        // Returns null until getViewForItem has built the holder.
        return view;
    }
}
