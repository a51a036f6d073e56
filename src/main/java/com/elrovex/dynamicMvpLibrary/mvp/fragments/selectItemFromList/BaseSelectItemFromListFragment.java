package com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.FragmentSelectItemFromListBinding;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.SpacerItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.VideoItemInList;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.BaseMvpFragment;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.views.VerticalScrollView;

import java.util.ArrayList;

/**
 * The BaseSelectItemFromListFragment adds the controls of the UI just for this fragment.
 */
public abstract class BaseSelectItemFromListFragment<P extends BaseSelectItemFromListContract.Presenter>
        extends BaseMvpFragment<P>
        implements BaseSelectItemFromListContract.View<P> {

    private FragmentSelectItemFromListBinding binding;

    /**
     * Stays null until setExpandableSections runs. setExpandedSection and setNoExpandedSections
     * throw NullPointerException if called before it.
     */
    private ArrayList<ExpandableItemInListHolder> expandibleItems;
    private ArrayList<ItemInList> listItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Keeps the fragment instance across configuration changes. The binding is still
        // re-inflated on every onCreateView.
        setRetainInstance(true);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_item_from_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void setListItems(ArrayList<ItemInList> items) {

        listItems = items;

        binding.list.removeAllViews();
        // items must not be null. An empty list hides the list view entirely.
        binding.list.setVisibility(items.size() > 0 ? View.VISIBLE : View.GONE);

        int count = 0;
        int extraPadding = 0;

        // Loop through each item adding to list, set click listener to select item.
        for (final ItemInList item: listItems) {

            // Skip the first item when the list starts with a video, spacer and text view.
            if(isFirstViewInListVideoView(listItems).equals(true) && count == 0){

                // count still advances for the skipped video item, so indices reported to the
                // Presenter match positions in items. For example, the spacer at position 1 is
                // reported as 1. extraPadding is raw pixels, because setPadding takes pixels.
                count++;
                extraPadding = 8;
                continue;
            }

            // Add the item's view to the list, reporting its index to the Presenter when clicked.
            final int itemIndex = count;
            View listItemView = item.getViewForItem(getActivity(), binding.list, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // itemIndex is captured per item, so each click reports the index the item had
                    // when the list was built.
                    presenter.listItemClicked(item, itemIndex);
                }
            });

            binding.list.addView(listItemView);
            count++;

            // Disable the fading edge when the list contains a video item.
            if(item instanceof VideoItemInList) {
                // The fading edge is never re-enabled in this class, so it stays off for later
                // lists too.
                binding.verticalScrollView.setVerticalFadingEdgeEnabled(false);
            }
        }

        // If the first item should not have top padding, use the extra padding as the top padding.
        if (listItems.size() > 0 && !listItems.get(0).shouldHaveTopPadding()) {

            // Top padding is 8 px when the leading video item was skipped, and 0 otherwise.
            binding.list.setPadding(binding.list.getPaddingLeft(),
                    extraPadding,
                    binding.list.getPaddingRight(),
                    binding.list.getPaddingBottom());
        } else {

            // Otherwise use the standard vertical margin as the top padding.
            binding.list.setPadding(binding.list.getPaddingLeft(),
                    getContext().getResources().getDimensionPixelSize(R.dimen.item_in_list_holder_vertical_margin),
                    binding.list.getPaddingRight(),
                    binding.list.getPaddingBottom());
        }
    }

    /**
     * Checks for if the first 3 views in the list a video , spacer and text view.
     * @param listItemsToCheck List items to check.
     * @return returns true if list matches pattern false if not.
     */
    private Boolean isFirstViewInListVideoView(ArrayList<ItemInList> listItemsToCheck){

        // Lists with fewer than three items never match the pattern.
        if(listItemsToCheck.size() >= 3) {
            if (listItemsToCheck.get(0) instanceof VideoItemInList &&
                    listItemsToCheck.get(1) instanceof SpacerItemInList &&
                    listItemsToCheck.get(2) instanceof TextViewItemInList) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setNonScrollableItemAboveList(ArrayList<ItemInList> nonScrollableItems, int presenterListIndex) {

        this.listItems = nonScrollableItems;
        final ItemInList item = nonScrollableItems.get(presenterListIndex);

        // Clicks always report index 0, whatever presenterListIndex was.
        View listItemView = item.getViewForItem(getActivity(), binding.holderView, view -> {
            presenter.listItemClicked(item, 0);
        });

        binding.holderView.addView(listItemView);
        // Reuses the main list's side and bottom padding so the item lines up with the list below
        // it.
        binding.holderView.setPadding(binding.list.getPaddingLeft(),
                0,
                binding.list.getPaddingRight(),
                binding.list.getPaddingBottom());
        binding.holderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearListItems() {
        // Clears only the main list. The item above the list, the footer and the sections are left
        // as they are.
        binding.list.removeAllViews();
    }

    @Override
    public void showTabs(ArrayList<StringDescriptor> tabNames, int selectedTabIndex) {

        // Make the tabs visible.
        binding.tabLayout.setVisibility(View.VISIBLE);

        // Remove all exiting tabs.
        binding.tabLayout.removeAllTabs();

        // Make the tabs scrollable, with alignment to the left.
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Wrap-content width with left gravity keeps scrollable tabs starting at the left edge.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.LEFT;
        binding.tabLayout.setLayoutParams(params);

        for (StringDescriptor tabName: tabNames){
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabName.evaluate(getActivity())));
        }

        // Listeners are cleared before the initial select(). This avoids a tabSelected callback
        // for the preset tab and stops repeated showTabs calls from stacking listeners. getTabAt
        // returns null for an out-of-range selectedTabIndex, which then throws here.
        binding.tabLayout.clearOnTabSelectedListeners();
        binding.tabLayout.getTabAt(selectedTabIndex).select();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                presenter.tabSelected(binding.tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Do nothing.
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Do nothing.
            }
        });
    }

    @Override
    public void hideTabs() {

        binding.tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void setExpandedSection(int section) {

        // A section index that matches no holder collapses every section.
        for (int index = 0; index < expandibleItems.size(); ++index) {

            expandibleItems.get(index).setIsExpanded(index == section);
        }
    }

    @Override
    public void setNoExpandedSections() {

        for (int index = 0; index < expandibleItems.size(); ++index) {

            expandibleItems.get(index).setIsExpanded(false);
        }
    }

    @Override
    public void setExpandableSections(ArrayList<StringDescriptor> sectionTitles, ArrayList<ArrayList<ItemInList>> sectionItems) {

        // Sections are rebuilt from scratch. sectionItems needs at least as many entries as
        // sectionTitles, or get(section) throws.
        binding.expandSections.removeAllViews();
        expandibleItems = new ArrayList<>();

        for (int section = 0; section < sectionTitles.size(); ++section){

            final ExpandableItemInListHolder item = new ExpandableItemInListHolder(getActivity());
            item.setupView(sectionTitles.get(section).evaluate(getActivity()), sectionItems.get(section));

            final int finalSection = section;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The view does not toggle itself. The Presenter decides and must call
                    // setExpandedSection or setNoExpandedSections to change what is shown.
                    if(item.getIsExpanded()){
                        presenter.collapseButtonClickedOnExpandedSection();
                    }else {
                        presenter.expandingSectionSelected(finalSection);
                    }
                }
            });

            binding.expandSections.addView(item);
            expandibleItems.add(item);
        }
    }

    @Override
    public void setFooterItemsToDisplay(ArrayList<ItemInList> items){

        binding.footerListLinearLayout.setVisibility(items.size() > 0 ? View.VISIBLE : View.GONE);

        binding.footerListLinearLayout.removeAllViews();

        for (final ItemInList item: items) {

            View listItemView = item.getViewForItem(getActivity(), binding.footerListLinearLayout, view -> {

                // -1 marks a footer click. Footer items have no main-list position.
                presenter.listItemClicked(item, -1);
            });

            binding.footerListLinearLayout.addView(listItemView);
        }

        // If the first item should not have top padding, remove the top padding; otherwise use the standard margin.
        if (items.size() > 0 && !items.get(0).shouldHaveTopPadding()) {
            // Side and bottom padding come from the main list so the footer aligns with it.
            binding.footerListLinearLayout.setPadding(binding.list.getPaddingLeft(),
                    0,
                    binding.list.getPaddingRight(),
                    binding.list.getPaddingBottom());
        } else {
            binding.footerListLinearLayout.setPadding(binding.list.getPaddingLeft(),
                    getContext().getResources().getDimensionPixelSize(R.dimen.item_in_list_holder_vertical_margin),
                    binding.list.getPaddingRight(),
                    binding.list.getPaddingBottom());
        }
    }


    /**
     * Passing false changes nothing, and an already shown button is not hidden. Each true call
     * adds another layout listener.
     */
    @Override
    public void setBottomScrollButton(boolean buttonIsShown) {

        // Only set up the scroll to bottom button when requested.
        if (buttonIsShown) {

            // Check the button visibility whenever the layout changes.
            binding.verticalScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    checkWhiteAlertDialogScrollButtonShouldBeShown();
                }
            });

            // Handle onClick action of the button
            binding.scrollToBottomButton.setOnClickListener(v -> {

                // Target is one view height below the current position, less 8dp of overlap.
                // Example: height 1000 px, scrollY 200 px, 8dp = 24 px at 3x density, giving 1176
                // px.
                ObjectAnimator animator = ObjectAnimator.ofInt(binding.verticalScrollView,
                        "scrollY",
                        // Scroll down by one view height, less a small offset.
                        binding.verticalScrollView.getHeight() + binding.verticalScrollView.getScrollY() - UtilsHelper.dpToPx(v.getContext(), 8.0F));

                animator.setDuration(1500);
                animator.start();
            });

            binding.verticalScrollView.setVerticalScollViewListener(new VerticalScrollView.verticalScrollViewDidScrollListener() {
                @Override
                public void onScroll(int x, int y, int oldX, int oldY) {

                    // Re-check whether the button should be shown after a delay of 300ms.
                    Runnable checkShouldBeShown = () -> checkWhiteAlertDialogScrollButtonShouldBeShown();
                    // Each scroll event posts its own delayed check. Several pending checks are
                    // harmless because each one recomputes the visibility from scratch.
                    binding.verticalScrollView.postDelayed(checkShouldBeShown, 300);
                }
            });
        }
    }


    /**
     * Checks if the content within the scrollview bounds is greater than the scrollY view.
     * If content is greater, WhiteAlertDialogScrollButton is shown.
     * If content is less, WhiteAlertDialogScrollButton is hidden.
     */
    public void checkWhiteAlertDialogScrollButtonShouldBeShown() {

        // Y Value of scroll view.
        int scrollYValue = binding.verticalScrollView.getScrollY();
        // Maximum scroll position of the content, less a small offset.
        int maxYContentYValue = binding.verticalScrollView.getChildAt(0).getHeight() - binding.verticalScrollView.getHeight() - UtilsHelper.dpToPx(binding.scrollToBottomButton.getContext(), 5.0F);

        // Check if user has scrolled to bottom of scroll view
        if (maxYContentYValue >= scrollYValue) {
            // Example: content 3000 px, view 1000 px, 5dp = 15 px gives a limit of 1985. The
            // button shows while scrollY is at most 1985. getChildAt(0) requires the scroll view
            // to have a child.
            binding.scrollToBottomButton.setVisibility(View.VISIBLE);
        } else {
            binding.scrollToBottomButton.setVisibility(View.GONE);
        }
    }
}
