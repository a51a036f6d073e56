/*
 * Builds the overflow menu for sub-screens with six navigation entries, home first, and no action
 * buttons. A selection resolves the item by id to a TopRightToolbarMenuItemType and delegates to
 * it. The host fragment must implement GoProbeNavigatableView, or every selection throws.
 */
package com.elrovex.idt.goprobe.topRightToolbarButtons;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopRightToolbarButton;
import com.elrovex.idt.goprobe.GoProbeNavigatableView;

public class TopRightToolbarSubscreenOverflowMenu extends TopRightToolbarButton {
    @Override
    public void onPrepareOptionsMenu(Menu menu, Context context) {

        // Cleared first since addToMenu appends and the menu may be prepared more than once.
        menu.clear();

        // Unlike the home overflow menu, this one includes a home entry, which returns to the
        // first screen in history.
        TopRightToolbarMenuItemType.MENU_ITEM_HOME.addToMenu(menu, context);
        TopRightToolbarMenuItemType.MENU_ITEM_ABOUT.addToMenu(menu, context);
        TopRightToolbarMenuItemType.MENU_ITEM_CONTACT.addToMenu(menu, context);
        TopRightToolbarMenuItemType.MENU_ITEM_HELP.addToMenu(menu, context);
        TopRightToolbarMenuItemType.MENU_ITEM_WEB_SHOP.addToMenu(menu, context);
        TopRightToolbarMenuItemType.MENU_ITEM_SETTINGS.addToMenu(menu, context);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem, StandardNavFragment fragment, Context activityContext) {

        if (!(fragment instanceof GoProbeNavigatableView)) {
            throw new RuntimeException("Fragment must implement GoProbeNavigatableView");
        }

        TopRightToolbarMenuItemType topRightToolbarButton = TopRightToolbarMenuItemType.getMenuItemTypeFromMenuItem(menuItem);

        // False only when no enum ordinal matches the item id.
        return topRightToolbarButton != null && topRightToolbarButton.onOptionsItemSelected(fragment, (GoProbeNavigatableView) fragment);
    }
}
