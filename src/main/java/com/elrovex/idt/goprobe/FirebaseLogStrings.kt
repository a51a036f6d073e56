/*
 * Constant strings used as analytics event names, parameter keys and parameter values. They fit
 * the three-argument StaticAnalytics.logEvent, which logs its first argument as the event and
 * stores the second as a key holding the third.
 */
package com.elrovex.idt.goprobe

/**
 * Strings used to log Firebase analytic events.
 */
object FirebaseLogStrings {
    // Event Categories
    const val CATEGORY_USER_SET_INITIAL_SETTINGS: String = "user_set_initial_settings"
    /**
     * These are lowercase with underscores and under 40 characters, which fits Firebase's rules
     * for event and parameter names.
     */
    const val CATEGORY_USER_CHANGE_SETTINGS: String = "user_change_settings"
    const val CATEGORY_MENU_NAVIGATION: String = "menu_navigation"
    const val CATEGORY_USER_ACTION: String = "user_action"

    // Event Actions
    const val ACTION_USER_SET_SOFTWARE: String = "user_set_software"
    const val ACTION_USER_SET_CONTROL_TYPE: String = "user_set_control_type"
    const val ACTION_USER_SET_LANGUAGE: String = "user_set_language"
    const val ACTION_USER_CHANGE_SOFTWARE: String = "user_change_control_software"
    const val ACTION_USER_CHANGE_CONTROL_TYPE: String = "user_change_control_type"
    const val ACTION_USER_CHANGE_LANGUAGE: String = "user_set_language"
    const val ACTION_USER_SELECT_TAB: String = "user_select_tab"
    const val ACTION_USER_SELECT_BUTTON: String = "user_select_button"


    // Event Actions
    const val ACTION_NAVIGATION: String = "navigation"
    const val ACTION_INFO_BUTTON_PRESSED: String = "info_button_pressed"
    const val ACTION_BUTTON_PRESSED: String = "nav_item_pressed"
    const val EVENT_SHARE_BUTTON_PRESSED: String = "code_shared"
    const val ACTION_GENERATED_OUTPUT_CODE: String = "generated_output_code"
    /**
     * This is a short prefix rather than a full name. Its hyphen falls outside the letters, digits
     * and underscores Firebase accepts in event and parameter names, though values may contain it.
     */
    const val ACTION_GENERATED_OUTPUT_CODE_ADVANCED_PREFIX: String = "A-"


    // Event Values
    const val VALUE_NAVIGATION_BACK: String = "nav_back"
    const val VALUE_NAVIGATION_UP: String = "nav_back"
    const val VALUE_NAV_HOME: String = "nav_home"
    const val VALUE_NAV_SETTINGS: String = "nav_settings"
    const val VALUE_NAV_ABOUT: String = "nav_about"
    const val VALUE_NAV_HELP: String = "nav_help"
    const val VALUE_NAV_OPEN_MENU: String = "nav_open_menu"
    const val VALUE_NAV_CONTACT: String = "nav_contact"
    const val VALUE_NAV_WEB_SHOP: String = "nav_web_shop"

    /**
     * These two keys have no matching value constants. With the vararg StaticAnalytics.logEvent,
     * each key is followed by its value in the argument list.
     */
    const val DEVICE_INFO = "android_device_info"
    const val FONT_SCALE_FACTOR = "android_font_scale_factor"
}
