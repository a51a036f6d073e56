/*
 * Builds the toolbar for a cycle screen: optional info and display-mode-swap action buttons first,
 * then the same six navigation entries as the other menus. Both flags are fixed at construction.
 * Selection handling resolves the item by id to a TopRightToolbarMenuItemType and delegates to it,
 * with the fragment cast to GoProbeNavigatableView.
 */
package com.elrovex.idt.goprobe.topRightToolbarButtons;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopRightToolbarButton;
import com.elrovex.idt.goprobe.GoProbeNavigatableView;

public class TopRightToolbarCycleScreen extends TopRightToolbarButton {

    /**
     * When true the display-mode swap button is added, after the info button if that is present.
     */
    private final boolean includeAdvanceModeSwitcher;
    private final boolean includeInfoButton;

    public TopRightToolbarCycleScreen(boolean includeAdvanceModeSwitcher, boolean includeInfoButton) {
        this.includeAdvanceModeSwitcher = includeAdvanceModeSwitcher;
        this.includeInfoButton = includeInfoButton;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu, Context context) {

        menu.clear();

        // Buttons are added ahead of the navigation entries so they take the first places in the
        // menu; with both flags false only the six navigation entries remain.
        if (includeInfoButton) {
            TopRightToolbarMenuItemType.BUTTON_INFO.addToMenu(menu, context);
        }

        if (includeAdvanceModeSwitcher) {
            TopRightToolbarMenuItemType.BUTTON_SWAP_DISPLAY_MODE.addToMenu(menu, context);
        }

        TopRightToolbarMenuItemType.MENU_ITEM_HOME.addToMenu(menu, context);
        TopRightToolbarMenuItemType.MENU_ITEM_ABOUT.addToMenu(menu, context);
        TopRightToolbarMenuItemType.MENU_ITEM_CONTACT.addToMenu(menu, context);
        TopRightToolbarMenuItemType.MENU_ITEM_HELP.addToMenu(menu, context);
        TopRightToolbarMenuItemType.MENU_ITEM_WEB_SHOP.addToMenu(menu, context);
        TopRightToolbarMenuItemType.MENU_ITEM_SETTINGS.addToMenu(menu, context);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem, StandardNavFragment fragment, Context activityContext) {

        // A host that does not implement GoProbeNavigatableView throws on every selection, even
        // for an id that belongs to no item in this menu.
        if (!(fragment instanceof GoProbeNavigatableView)) {
            throw new RuntimeException("Fragment must implement GoProbeNavigatableView");
        }

        TopRightToolbarMenuItemType topRightToolbarButton = TopRightToolbarMenuItemType.getMenuItemTypeFromMenuItem(menuItem);

        // A null lookup for an unknown id gives false without dispatching anything.
        return topRightToolbarButton != null && topRightToolbarButton.onOptionsItemSelected(fragment, (GoProbeNavigatableView) fragment);

    }
}
