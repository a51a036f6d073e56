/*
 * A mixin for items that own child items. Implementers supply an optional holder layout and the
 * live list of children. The default mutators apply each change to the layout first, if one
 * exists, and then to the list, keeping the two in step. Lookups read only the list, and
 * getItemWithItemObject searches nested containers recursively.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interfaces;

import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;

import java.util.ArrayList;

public interface InteractableItemThatSupportsChildInteractableItems {
    /**
     * May return null; the defaults then update only the child list.
     */
    InteractableItemInListHolderLayout provideInteractableItemInListHolderLayoutToInteractableItemThatSupportsChildInteractableItems();
    /**
     * Must not return null and must be the live list, because the defaults mutate it in place.
     */
    ArrayList<ItemInList> provideArrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems();

    default void setInteractableItemInListHolderListener(InteractableItemInListHolderLayout.InteractableItemInListHolderListener listener) {
        InteractableItemInListHolderLayout interactableItemInListHolderLayoutToInteractableItemThatSupportsChildInteractableItems = provideInteractableItemInListHolderLayoutToInteractableItemThatSupportsChildInteractableItems();

        if (interactableItemInListHolderLayoutToInteractableItemThatSupportsChildInteractableItems != null) {
            interactableItemInListHolderLayoutToInteractableItemThatSupportsChildInteractableItems.setListener(listener);
        }
    }

    /**
     * Truncates to the first index children; with five children, index 2 leaves two. An index at
     * or past the size leaves the list unchanged. A negative index makes remove throw even on an
     * empty list.
     */
    default void clearItemsAtIndexOrAfter(int index) {
        InteractableItemInListHolderLayout interactableItemInListHolderLayoutToInteractableItemThatSupportsChildInteractableItems = provideInteractableItemInListHolderLayoutToInteractableItemThatSupportsChildInteractableItems();

        if (interactableItemInListHolderLayoutToInteractableItemThatSupportsChildInteractableItems != null) {
            interactableItemInListHolderLayoutToInteractableItemThatSupportsChildInteractableItems.clearItemsAtIndexOrAfter(index);
        }

        ArrayList<ItemInList> arrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems = provideArrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems();

        // Removing repeatedly at the same position works because each removal shifts the later
        // items down into it.
        while (arrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems.size() > index) {
            arrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems.remove(index);
        }
    }

    /**
     * Replaces an existing child or appends at exactly the end. With three children, index 3
     * appends and index 4 throws. The layout is updated before this check, so an out-of-range
     * index still reaches the layout before the exception.
     */
    default void setItemAtIndex(int index, ItemInList itemInList) {
        InteractableItemInListHolderLayout interactableItemInListHolderLayoutToInteractableItemThatSupportsChildInteractableItems = provideInteractableItemInListHolderLayoutToInteractableItemThatSupportsChildInteractableItems();

        if (interactableItemInListHolderLayoutToInteractableItemThatSupportsChildInteractableItems != null) {
            interactableItemInListHolderLayoutToInteractableItemThatSupportsChildInteractableItems.setItemAtIndex(index, itemInList);
        }

        ArrayList<ItemInList> arrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems = provideArrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems();

        if (index < arrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems.size()) {
            arrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems.set(index, itemInList);
        } else if (index == arrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems.size()) {
            arrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems.add(index, itemInList);
        } else {
            throw new RuntimeException("Array index " + index + " out of bounds - size is " + arrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems.size());
        }
    }

    default ItemInList getItemAtIndex(int index) {
        ArrayList<ItemInList> arrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems = provideArrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems();

        // No extra checks; a bad index throws from ArrayList.get.
        return arrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems.get(index);
    }

    /**
     * Returns the first direct child whose itemObject is the same reference as the argument. Only
     * if none matches does it search nested containers depth-first, in list order.
     */
    default ItemInList getItemWithItemObject(Object itemObject) {
        ArrayList<ItemInList> arrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems = provideArrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems();

        for (ItemInList child : arrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems) {
            // Uses reference identity, not equals; a null argument matches a child whose
            // itemObject is null.
            if (child.itemObject == itemObject) {
                return child;
            }
        }

        for (ItemInList child : arrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems) {
            if (child instanceof InteractableItemThatSupportsChildInteractableItems) {
                ItemInList childSearchResult = ((InteractableItemThatSupportsChildInteractableItems)child).getItemWithItemObject(itemObject);

                if (childSearchResult != null) {
                    return childSearchResult;
                }
            }
        }

        // Reached when no child at any depth matches.
        return null;
    }
}
