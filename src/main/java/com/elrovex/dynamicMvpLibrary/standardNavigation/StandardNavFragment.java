/*
 * Base fragment for the stack navigation. It holds the page's toolbar title, left and right
 * buttons, bottom item in list and requested orientation, and reapplies them to the shared
 * activity whenever the page becomes visible. setToolbar and setOrientation store the values;
 * innerSetupToolbar pushes them on creation, and fragmentNavigatedBackTo pushes them again when
 * the activity returns to this page. Title and buttons survive recreation through the saved-state
 * bundle. Menu callbacks send the up button to onTopLeftUpButtonPressedFromActivity and other
 * items to the right button object.
 */
package com.elrovex.dynamicMvpLibrary.standardNavigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public abstract class StandardNavFragment<A extends StandardNavActivity> extends Fragment {
    /**
     * Set by the activity before commit. While it is null, innerSetupToolbar and setOrientation
     * return early.
     */
    private A standardNavActivity;

    private static final String BUNDLE_TOOLBAR_TITLE = "toolbar title";
    private static final String BUNDLE_TOOLBAR_LEFT_BUTTON = "toolbar left button";
    private static final String BUNDLE_TOOLBAR_RIGHT_BUTTON = "toolbar right button";
    private static final String BUNDLE_TOOLBAR_ITEM_IN_LIST = "toolbar item in list";

    /**
     * A negative value means no explicit request; it is replaced by the activity's default when
     * applied.
     */
    private int screenOrientation = -1;
    private StringDescriptor toolbarTitle = null;
    private TopLeftToolbarButton topLeftToolbarButton = null;
    private TopRightToolbarButton topRightToolbarButton = null;
    private ItemInList toolbarBottomItemInList = null;

    public void setStandardNavActivity(A activity) {
        standardNavActivity = activity;
    }

    public A getStandardNavActivity() {
        return standardNavActivity;
    }

    public void fragmentNavigatedAwayFrom() {

    }

    public void fragmentNavigatedBackTo() {
        // Another page may have changed the shared action bar and orientation, so this page's
        // values are applied again.
        setOrientation(screenOrientation);
        innerSetupToolbar();
    }

    public abstract void onBackPressedFromActivity();

    public abstract void onTopLeftUpButtonPressedFromActivity();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the values written in onSaveInstanceState. The bottom item in list is not
            // among them and stays null.
            toolbarTitle = (StringDescriptor) savedInstanceState.getSerializable(BUNDLE_TOOLBAR_TITLE);
            topLeftToolbarButton = (TopLeftToolbarButton) savedInstanceState.getSerializable(BUNDLE_TOOLBAR_LEFT_BUTTON);
            topRightToolbarButton = (TopRightToolbarButton) savedInstanceState.getSerializable(BUNDLE_TOOLBAR_RIGHT_BUTTON);
        }
        innerSetupToolbar();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(BUNDLE_TOOLBAR_TITLE, toolbarTitle);
        outState.putSerializable(BUNDLE_TOOLBAR_LEFT_BUTTON, topLeftToolbarButton);
        outState.putSerializable(BUNDLE_TOOLBAR_RIGHT_BUTTON, topRightToolbarButton);
    }

    public void setOrientation(int requestedOrientation) {
        // Stored before the null check, so the request is still applied when the page is shown
        // again.
        screenOrientation = requestedOrientation;
        A activity = getStandardNavActivity();
        if (activity == null) {
            return;
        }
        if(screenOrientation<0){
            // The resolved default replaces the stored value. For example, -1 becomes the portrait
            // value from getOrientationDefaultValue unless a subclass overrides it.
            screenOrientation = activity.getOrientationDefaultValue();
        }
        activity.setRequestedOrientation(screenOrientation);
    }

    //************************* Toolbar methods *************************//

    public void onTopRightToolbarButtonClicked(int clickedId) {

    }
    /**
     * Empty hook that receives the clicked object from the bottom item in list; the item index is
     * dropped.
     */
    protected void toolbarBottomItemInListItemClicked(Object clickedItem) {

    }

    public void setToolbar(StringDescriptor toolbarTitle, TopLeftToolbarButton topLeftToolbarButton,
                           TopRightToolbarButton topRightToolbarButton) {
        setToolbar(toolbarTitle, topLeftToolbarButton, topRightToolbarButton, null);
    }

    public void setToolbar(StringDescriptor toolbarTitle, TopLeftToolbarButton topLeftToolbarButton,
                           TopRightToolbarButton topRightToolbarButton, ItemInList toolbarBottomItemInList) {
        final AppCompatActivity activity = getStandardNavActivity();
        // Without a support action bar, the new values are not stored at all.
        if (activity.getSupportActionBar() == null) {
            return;
        }
        this.toolbarTitle = toolbarTitle;
        this.topLeftToolbarButton = topLeftToolbarButton;
        this.topRightToolbarButton = topRightToolbarButton;
        this.toolbarBottomItemInList = toolbarBottomItemInList;
        innerSetupToolbar();
    }
    protected void innerSetupToolbar() {
        final AppCompatActivity activity = getStandardNavActivity();
        if(activity == null){
            return;
        }
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            // Evaluated with the activity as Context on every refresh, so resource-backed titles
            // are resolved each time. A missing title shows as an empty string.
            final String title = toolbarTitle == null ? "" : toolbarTitle.evaluate(activity);
            actionBar.setTitle(title);

            if (topLeftToolbarButton != null) {
                topLeftToolbarButton.setupToolbar(actionBar, activity);
            } else {
                // With no left button, any up arrow enabled earlier is turned off.
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        }

        if (getStandardNavActivity().getTopToolbar() != null) {
            // The custom toolbar receives the item in list, which may be null, with a listener
            // that routes clicks back to this fragment.
            getStandardNavActivity().getTopToolbar().setItemInListToShow(toolbarBottomItemInList, getInteractableItemListenerForTopToolbarItemInList());
        } else {
            getStandardNavActivity().getTopToolbar();
        }

        //This is needed so that the top right corner can have a 'done' button etc
        setHasOptionsMenu(true);
        // Invalidating makes the framework call onPrepareOptionsMenu again, where the right button
        // fills the menu for this page.
        activity.invalidateOptionsMenu();
        setOrientation(screenOrientation);
    }

    protected InteractableItemInListHolderLayout.InteractableItemInListHolderListener getInteractableItemListenerForTopToolbarItemInList() {
        return new InteractableItemInListHolderLayout.InteractableItemInListHolderListener() {
            @Override
            public void interactableItemThatSupportsClickingClicked(int itemIndex, Object itemObject) {
                toolbarBottomItemInListItemClicked(itemObject);
            }
        };
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (topRightToolbarButton != null) {
            topRightToolbarButton.onPrepareOptionsMenu(menu, getStandardNavActivity());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up button's id, handled here before the right button sees the
        // item.
        if (item.getItemId() == android.R.id.home) {
            onTopLeftUpButtonPressedFromActivity();
            return true;
        }
        if (topRightToolbarButton != null) {
            return topRightToolbarButton.onOptionsItemSelected(item, this, getStandardNavActivity());
        }
        return false;
    }
}
