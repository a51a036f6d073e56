/*
 * Shows a scrollable Material TabLayout with one tab per name and reports tab selections as
 * multi-select changes. getViewForItem inflates the layout through view binding, adds and selects
 * the tabs, and attaches a one-time layout listener that selects the default tab again shortly
 * after the first layout. Selection events read multiSelectListener at the moment they fire, so
 * the holder can set it after the view exists. The setter and getter use binding, which exists
 * only after getViewForItem.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListMaterialDesignTabsBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsMultiSelect;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

public class MaterialDesignTabsInteractableItem extends ItemInList
        implements InteractableItemThatSupportsMultiSelect
{
    private ArrayList<StringDescriptor> tabNames;
    /**
     * Used as a tab index, so it must lie between 0 and tabNames.size() - 1. getTabAt returns null
     * outside that range, and the select calls then fail.
     */
    private int defaultSelectedIndex;

    private InteractableItemInListMaterialDesignTabsBinding binding;
    /**
     * Can be null until the holder sets it, which is why onTabSelected checks it.
     */
    private InteractableItemThatSupportsMultiSelectListener multiSelectListener;

    public MaterialDesignTabsInteractableItem(Object itemObject, ArrayList<StringDescriptor> tabNames, int defaultSelectedIndex)
    {
        this.itemObject = itemObject;
        this.tabNames = tabNames;
        this.defaultSelectedIndex = defaultSelectedIndex;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener)
    {
        // Passing parent with false uses it for layout parameters without attaching, so the holder
        // can add the root itself.
        binding = InteractableItemInListMaterialDesignTabsBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Set the names etc
        for (StringDescriptor currentName : tabNames)
        {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(currentName.evaluate(context)));
        }

        // The default tab is selected before the tab-selected listener is added, so this first
        // selection is not reported.
        binding.tabLayout.getTabAt(defaultSelectedIndex).select();
        binding.tabLayout.setSmoothScrollingEnabled(true);

        // Reselect the default tab once the tab layout has been laid out.
        binding.tabLayout.addOnLayoutChangeListener(onLayoutChangeListener);

        // Reports only selections of a different tab. Selecting the tab that is already selected
        // goes to onTabReselected, which does nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                if (multiSelectListener != null) multiSelectListener.interactableItemThatSupportsMultiSelectSelectionChanged(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        return binding.getRoot();
    }

    // Used to set the selected tab after it's been laid out (used with the above listener); removes itself after the first layout.
    View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener()
    {
        @Override public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
        {
            // Posted 10 ms later on the tab layout rather than run inside the layout pass. The
            // default tab is already selected, so TabLayout treats this as a reselect and the
            // listener is not notified.
            binding.tabLayout.postDelayed(() -> binding.tabLayout.getTabAt(defaultSelectedIndex).select(), 10);
            // Removing itself means the reselect runs after the first layout change only, not on
            // every later relayout.
            binding.tabLayout.removeOnLayoutChangeListener(onLayoutChangeListener);
        }
    };

    @Override
    public void setMultiSelectSelectedIndex(int selectedIndex)
    {
        // Selecting a different tab fires onTabSelected, so a call from code also notifies
        // multiSelectListener.
        binding.tabLayout.getTabAt(selectedIndex).select();
    }
    @Override
    public int getMultiSelectSelectedIndex()
    {
        // TabLayout returns -1 when no tab is selected.
        return binding.tabLayout.getSelectedTabPosition();
    }
    @Override
    public void setMultiSelectSelectionChangedListener(InteractableItemThatSupportsMultiSelect.InteractableItemThatSupportsMultiSelectListener multiSelectListener)
    {
        this.multiSelectListener = multiSelectListener;
    }
}
