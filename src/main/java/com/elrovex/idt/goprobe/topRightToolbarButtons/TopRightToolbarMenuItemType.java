/*
 * Enumerates every toolbar entry with its label resource and, for button constants, an icon. Each
 * constant adds itself to an Android Menu using its ordinal as the item id and is found again from
 * that id on selection. Menu constants navigate through GoProbeNavigatableView or the activity
 * history and log an analytics event. Button constants forward their ordinal to the fragment for
 * screen-specific handling.
 */
package com.elrovex.idt.goprobe.topRightToolbarButtons;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.elrovex.dynamicMvpLibrary.standardNavigation.StandardNavFragment;
import com.elrovex.idt.goprobe.GoProbeNavigatableView;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.StaticAnalytics;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.about.AboutEnum;

public enum TopRightToolbarMenuItemType {
    MENU_ITEM_HOME(R.string.navigation_home),
    MENU_ITEM_ABOUT(R.string.navigation_about),
    MENU_ITEM_CONTACT(R.string.contact),
    MENU_ITEM_HELP(R.string.navigation_help),
    MENU_ITEM_SETTINGS(R.string.navigation_settings),
    MENU_ITEM_WEB_SHOP(R.string.elrovex_web_shop),

    /**
     * Constants given a drawable use the two-argument constructor, which marks them as action
     * buttons shown with an icon.
     */
    BUTTON_VIDEO(R.string.play_video_help_text, R.drawable.ic_play_video),
    BUTTON_SHARE(R.string.share, R.drawable.ic_share_white),
    BUTTON_SWAP_DISPLAY_MODE(R.string.layout_options, R.drawable.switch_cycle_display_mode),
    BUTTON_QUESTION_MARK(R.string.contact, R.drawable.cycle_help),
    BUTTON_INFO(R.string.info_help_text, R.drawable.help_icon),
    BUTTON_EDIT(R.string.edit, R.drawable.ic_edit_white),
    BUTTON_SAVE(R.string.save, R.drawable.top_save_cycle_button);

    /**
     * Set for every constant and resolved to text through the Context when the item is added.
     */
    private final int stringId;
    /**
     * Left at 0 for menu constants, where it is never read.
     */
    private int drawableId;
    private boolean isAlwaysVisible = false;

    TopRightToolbarMenuItemType(int stringId) {
        this.stringId = stringId;
    }

    /**
     * Sets isAlwaysVisible, so any constant given an icon is shown as an always-visible action
     * button.
     */
    TopRightToolbarMenuItemType(int stringId, int drawableId) {
        this.stringId = stringId;
        this.isAlwaysVisible = true;
        this.drawableId = drawableId;
    }

    public void addToMenu(Menu menu, Context context) {
        // The item id is the ordinal, so the type can be found again from the selected MenuItem
        MenuItem item = menu.add(Menu.NONE, this.ordinal(), Menu.NONE, context.getString(stringId));

        // Menu constants skip this and stay plain text entries, which Android places in the
        // overflow.
        if (isAlwaysVisible) {
            item.setVisible(true);
            item.setIcon(drawableId);
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    /**
     * Dispatches on the constant: navigation entries open a screen and record an analytics value,
     * and buttons pass their ordinal to the fragment. Always returns true.
     */
    public boolean onOptionsItemSelected(StandardNavFragment fragment, GoProbeNavigatableView navigatableView) {

        String analyticsValue = null;

        switch (this) {
            case MENU_ITEM_ABOUT:
                navigatableView.openAboutScreen(AboutEnum.ABOUT);
                analyticsValue = "nav_about";
                break;

            case MENU_ITEM_CONTACT:
                navigatableView.openContactScreen();
                analyticsValue = "nav_contact";
                break;

            case MENU_ITEM_HELP:
                navigatableView.openHelpScreen();
                analyticsValue = "nav_help";
                break;

            case MENU_ITEM_HOME:
                // Home returns to the first fragment in the navigation history, index 0.
                fragment.getStandardNavActivity().navGoBackToFragmentAtIndexInHistory(0);
                analyticsValue = "nav_home";
                break;

            case MENU_ITEM_SETTINGS:
                navigatableView.openSettingsScreen(false);
                analyticsValue = "nav_settings";
                break;

            case MENU_ITEM_WEB_SHOP:
                navigatableView.openWebShopScreen();
                analyticsValue = "nav_web_shop";
                break;

            case BUTTON_VIDEO:
            case BUTTON_SHARE:
            case BUTTON_SWAP_DISPLAY_MODE:
            case BUTTON_QUESTION_MARK:
            case BUTTON_INFO:
            case BUTTON_EDIT:
            case BUTTON_SAVE:
            // The ordinal passed on equals the MenuItem id, so reordering the constants changes
            // the numbers the fragment receives.
            default:
                fragment.onTopRightToolbarButtonClicked(this.ordinal());
        }

        // Only navigation entries set a value, so button presses log no event.
        if (analyticsValue != null) {
            StaticAnalytics.logEvent("menu_navigation", "nav_item_pressed", analyticsValue);
        }

        return true;
    }

    /**
     * Linear search over values(); returns null for an id that belongs to no constant, such as one
     * beyond the last ordinal.
     */
    public static TopRightToolbarMenuItemType getMenuItemTypeFromMenuItem(MenuItem menuItem) {

        for (TopRightToolbarMenuItemType type : TopRightToolbarMenuItemType.values()) {
            if (type.ordinal() == menuItem.getItemId()) {
                return type;
            }
        }

        return null;
    }
}
