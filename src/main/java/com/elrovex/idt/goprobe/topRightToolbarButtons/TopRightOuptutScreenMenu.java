/*
 * The top-right toolbar menu for output screens. It rebuilds the options menu from scratch each
 * time the menu is prepared, and routes each selection to the handler on its
 * TopRightToolbarMenuItemType. The two constructor flags decide whether Edit or Save appears and
 * whether Video is added. Handling a selection requires the current fragment to implement
 * GoProbeNavigatableView, because each item handler is given the fragment in that form.
 */
package com.elrovex.idt.goprobe.topRightToolbarButtons;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;
import com.elrovex.dynamicMvpLibrary.standardNavigation.TopRightToolbarButton;
import com.elrovex.idt.goprobe.GoProbeNavigatableView;

public class TopRightOuptutScreenMenu extends TopRightToolbarButton {

    /**
     * Final and set only in the constructor; a screen needing another combination must create a
     * new instance.
     */
    private final boolean includeVideoButton;
    private final boolean useEditButtonRatherThanSave;


    public TopRightOuptutScreenMenu(boolean includeVideoButton, boolean useEditButtonRatherThanSave){

        this.includeVideoButton = includeVideoButton;

        this.useEditButtonRatherThanSave = useEditButtonRatherThanSave;

    }

    @Override
    public void onPrepareOptionsMenu(Menu mainMenu, Context context) {

        // Clearing first stops repeated prepare calls from stacking duplicate items.
        mainMenu.clear();


        // The order of these calls sets the order of the menu. There are eight addToMenu calls, or
        // nine when the Video button is included.
        TopRightToolbarMenuItemType.MENU_ITEM_HOME.addToMenu(mainMenu, context);

        TopRightToolbarMenuItemType.MENU_ITEM_ABOUT.addToMenu(mainMenu, context);

        TopRightToolbarMenuItemType.MENU_ITEM_CONTACT.addToMenu(mainMenu, context);

        TopRightToolbarMenuItemType.MENU_ITEM_HELP.addToMenu(mainMenu, context);

        TopRightToolbarMenuItemType.MENU_ITEM_WEB_SHOP.addToMenu(mainMenu, context);

        TopRightToolbarMenuItemType.MENU_ITEM_SETTINGS.addToMenu(mainMenu, context);

        // Exactly one of Edit and Save is offered, never both.
        if(useEditButtonRatherThanSave){
            TopRightToolbarMenuItemType.BUTTON_EDIT.addToMenu(mainMenu, context);
        }else {
            TopRightToolbarMenuItemType.BUTTON_SAVE.addToMenu(mainMenu, context);
        }

        TopRightToolbarMenuItemType.BUTTON_SHARE.addToMenu(mainMenu, context);

        if(includeVideoButton) {
            TopRightToolbarMenuItemType.BUTTON_VIDEO.addToMenu(mainMenu, context);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item, StandardNavFragment standardNavFragment, Context context) {

        // A fragment without the interface throws here, even for an item that this menu would not
        // map, instead of returning false.
        if(standardNavFragment instanceof GoProbeNavigatableView){

            GoProbeNavigatableView goProbeNavigatableView = (GoProbeNavigatableView) standardNavFragment;

            // Yields null for an item with no matching type. Such an item skips the handler and
            // falls through to return false, meaning it was not handled.
            TopRightToolbarMenuItemType menuItemType = TopRightToolbarMenuItemType.getMenuItemTypeFromMenuItem(item);

            if (menuItemType != null) {

                // The handler's own result is returned as is.
                return menuItemType.onOptionsItemSelected(standardNavFragment, goProbeNavigatableView);
            }
        }else{
            throw new RuntimeException("Fragment must implement GoProbeNavigatableView");
        }

        return false;
    }

}
