/*
 * Renders a collapsible section: a tappable bar that shows a name, above a nested list that holds
 * child items, with the expanded state exposed as the item's true-or-false input. A tap on the bar
 * flips isExpanded through setIsTrueOrFalse, which notifies any registered listener and, once a
 * view exists, pushes the new state into the binding. The binding is kept after getViewForItem so
 * later state changes and the child-holder accessor reach the live view.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.parents;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.databinding.ItemInListExpandableSectionWithChildrenBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsChildInteractableItems;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsTrueOrFalseInput;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

public class ExpandableSectionWithChildrenItemInList extends ItemInList
        implements InteractableItemThatSupportsTrueOrFalseInput,
        InteractableItemThatSupportsChildInteractableItems {
    /**
     * Marked transient so Java serialisation skips it; it is null until getViewForItem runs and is
     * replaced on each later call.
     */
    private transient ItemInListExpandableSectionWithChildrenBinding binding;
    private boolean isExpanded = false;
    public ArrayList<ItemInList> itemInListChildren = new ArrayList<>();
    public StringDescriptor name;
    private InteractableItemThatSupportsTrueOrFalseInputListener trueOrFalseInputListener;

    public ExpandableSectionWithChildrenItemInList(Object itemObject, boolean isExpanded,
            StringDescriptor name,
            ArrayList<ItemInList> itemInListChildren) {
        this.itemObject = itemObject;
        this.isExpanded = isExpanded;
        this.name = name;

        // Copies the given children into this item's own list, so later adds or removes on the
        // caller's list do not change this section. A null argument throws NullPointerException
        // here.
        this.itemInListChildren.addAll(itemInListChildren);
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener listener) {
        binding = ItemInListExpandableSectionWithChildrenBinding
                .inflate(LayoutInflater.from(context), parent, false);

        binding.textView.setText(name.evaluate(context));
        binding.setIsExpanded(isExpanded);

        // The tap goes through setIsTrueOrFalse rather than the binding alone, so the listener
        // also hears user taps; for example, collapsed (false) plus one tap calls
        // setIsTrueOrFalse(true).
        binding.barView.setOnClickListener(view -> setIsTrueOrFalse(!isExpanded));

        // The children are handed to the nested holder each time a view is built, so every new
        // view shows the current list.
        binding.itemList.replaceAllItemsWithItems(itemInListChildren);

        return binding.getRoot();
    }

    @Override
    public void setInteractableItemThatSupportsTrueOrFalseInputListener(
            InteractableItemThatSupportsTrueOrFalseInputListener listener) {
        this.trueOrFalseInputListener = listener;
    }

    @Override
    public void setIsTrueOrFalse(boolean isTrueOrFalse) {
        this.isExpanded = isTrueOrFalse;
        // Both null checks let this run before a listener is set or before any view has been
        // inflated; the state is still stored and used by the next getViewForItem.
        if (this.trueOrFalseInputListener != null) {
            this.trueOrFalseInputListener
                    .interactableItemThatSupportsTrueOrFalseInputSelectionChanged(this.isExpanded);
        }
        if (this.binding != null) {
            this.binding.setIsExpanded(this.isExpanded);
        }
    }

    @Override
    public boolean getIsTrueOrFalse() {
        return this.isExpanded;
    }

    @Override
    public ArrayList<ItemInList> provideArrayListOfItemInListChildrenToInteractableItemThatSupportsChildInteractableItems() {
        return itemInListChildren;
    }

    @Override
    public InteractableItemInListHolderLayout provideInteractableItemInListHolderLayoutToInteractableItemThatSupportsChildInteractableItems() {
        // Returns null until getViewForItem has built a view.
        return binding != null ? binding.itemList : null;
    }
}
