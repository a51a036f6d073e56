/*
 * Lists the about-section screens, each paired with the key that names it in the JSON screen
 * definitions.
 */
package com.elrovex.idt.goprobe.fragments.selectItemFromList.about

enum class AboutEnum(val screenNameInJSON: String) {
    ABOUT("navigation_about"),
    PRIVACY("privacy_notice_and_consent"),
    LEGAL("navigation_legal"),
    LICENSES("navigaion_third_party_licences"),
    US_NOTICE("us_notice_title"),
    EULA("eula_title")
}
