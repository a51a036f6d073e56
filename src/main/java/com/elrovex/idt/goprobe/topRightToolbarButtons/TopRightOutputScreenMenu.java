/*
 * Builds the toolbar menu for an output screen: six navigation entries, then either an edit or a
 * save button, a share button and optionally a video button. Two flags fixed at construction
 * choose which of these appear. A selection is mapped back to a TopRightToolbarMenuItemType by
 * item id and handled there, which requires the hosting fragment to implement
 * GoProbeNavigatableView.
 */
package com.elrovex.idt.goprobe.topRightToolbarButtons;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopRightToolbarButton;
import com.elrovex.idt.goprobe.GoProbeNavigatableView;

public class TopRightOutputScreenMenu extends TopRightToolbarButton {

    /**
     * Fixed per instance; when true the video button is added after the share button.
     */
    private final boolean includeVideoButton;
    /**
     * True puts the edit button where the save button would go; exactly one of the two is shown.
     */
    private final boolean useEditButtonRatherThanSave;

    public TopRightOutputScreenMenu(boolean includeVideoButton, boolean useEditButtonRatherThanSave) {
        this.includeVideoButton = includeVideoButton;
        this.useEditButtonRatherThanSave = useEditButtonRatherThanSave;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu, Context context) {

        // Clearing first keeps items from an earlier preparation from being duplicated, since each
        // addToMenu call appends a new item.
        menu.clear();

        TopRightToolbarMenuItemType.MENU_ITEM_HOME.addToMenu(menu, context);
        TopRightToolbarMenuItemType.MENU_ITEM_ABOUT.addToMenu(menu, context);
        TopRightToolbarMenuItemType.MENU_ITEM_CONTACT.addToMenu(menu, context);
        TopRightToolbarMenuItemType.MENU_ITEM_HELP.addToMenu(menu, context);
        TopRightToolbarMenuItemType.MENU_ITEM_WEB_SHOP.addToMenu(menu, context);
        TopRightToolbarMenuItemType.MENU_ITEM_SETTINGS.addToMenu(menu, context);

        if (useEditButtonRatherThanSave) {
            TopRightToolbarMenuItemType.BUTTON_EDIT.addToMenu(menu, context);
        } else {
            TopRightToolbarMenuItemType.BUTTON_SAVE.addToMenu(menu, context);
        }

        TopRightToolbarMenuItemType.BUTTON_SHARE.addToMenu(menu, context);

        if (includeVideoButton) {
            TopRightToolbarMenuItemType.BUTTON_VIDEO.addToMenu(menu, context);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem, StandardNavFragment fragment, Context activityContext) {

        // The check runs before the lookup, so a host lacking the interface fails on any
        // selection, not only at the cast below.
        if (!(fragment instanceof GoProbeNavigatableView)) {
            throw new RuntimeException("Fragment must implement GoProbeNavigatableView");
        }

        TopRightToolbarMenuItemType topRightToolbarButton = TopRightToolbarMenuItemType.getMenuItemTypeFromMenuItem(menuItem);

        // Yields false for an id that matches no enum ordinal, reporting the item as not handled;
        // otherwise it returns the enum handler's result, which is always true.
        return topRightToolbarButton != null && topRightToolbarButton.onOptionsItemSelected(fragment, (GoProbeNavigatableView) fragment);
    }
}
