package com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.BaseMvpFragmentContract;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

/**
 * The BaseSelectItemFromListContract class provides functionality for selecting one item (user clicks an item) from a list.
 */
public interface BaseSelectItemFromListContract {

    /**
     * listItemClicked is the only required callback. The tab and section callbacks default to
     * no-ops. The fragment passes listIndex as follows: position in the main list for main-list
     * items, 0 for the item shown above the list, and -1 for footer items. A caller must therefore
     * know which area was clicked before using the index.
     */
    interface Presenter extends BaseMvpFragmentContract.Presenter {

        /**
         * A list item has been clicked.
         *
         * @param item the item selected
         * @param listIndex index of the item selected
         */
        void listItemClicked(ItemInList item, int listIndex);

        /**
         * A tab has been selected.
         * @param tabIndex the tab index
         */
        default void tabSelected(int tabIndex) { };

        /**
         * An expanding section has been selected.
         * @param section the section index
         */
        default void expandingSectionSelected(int section) { };

        /**
         * The expanded sections collapse button has been selected.
         */
        default void collapseButtonClickedOnExpandedSection() { };
    }

    /**
     * presenterListIndex must be a valid index into nonScrollableItems. The fragment reads the
     * item with get(), which throws when the index is out of range.
     */
    interface View<P extends Presenter> extends BaseMvpFragmentContract.View<P> {

        /**
         * Sets the list of items.
         *
         * @param items the list
         */
        void setListItems(ArrayList<ItemInList> items);

        /**
         * Displays an item from the given list as a non scrollable item which will sit
         * above the main scrollable list view.
         * @param nonScrollableItems the list of items
         * @param presenterListIndex the index of the item to display
         */
        void setNonScrollableItemAboveList(ArrayList<ItemInList> nonScrollableItems, int presenterListIndex);

        /**
         * Sets the footer list of items.
         *
         * @param items the list
         */
        void setFooterItemsToDisplay(ArrayList<ItemInList> items);

        /**
         * Clears list.
         */
        void clearListItems();

        /**
         * Shows the tabs.
         * @param tabNames the names of each tab
         * @param selectedTabIndex the selected tab index
         */
        void showTabs(ArrayList<StringDescriptor> tabNames, int selectedTabIndex);

        /**
         * Hides the tabs.
         */
        void hideTabs();

        /**
         * Sets the expandable sections
         * @param sectionTitles the titles on top of the sections
         * @param sectionItems the items in the sections to be displayed
         */
        void setExpandableSections(ArrayList<StringDescriptor> sectionTitles, ArrayList<ArrayList<ItemInList>> sectionItems);

        /**
         * Sets the expanded section to be expanded.
         * @param section the section index
         */
        void setExpandedSection(int section);

        /**
         * Closes all expanded sections.
         */
        void setNoExpandedSections();

        /**
         * Set the scroll to bottom button is shown.
         */
        void setBottomScrollButton(boolean buttonIsShown);
    }
}
