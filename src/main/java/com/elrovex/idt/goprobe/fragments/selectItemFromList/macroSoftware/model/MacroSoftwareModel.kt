/*
 * Fills a list of three cell descriptions in its initializer, in a fixed order: two rounded
 * rectangles with children, then one large image button.
 */
package com.elrovex.idt.goprobe.fragments.selectItemFromList.macroSoftware.model

import com.elrovex.dynamicMvpLibrary.json.ItemInListDefinition
import java.io.Serializable

class MacroSoftwareModel : Serializable
{
    // Being a var ArrayList, callers can change or replace the three preset entries after
    // construction.
    var items = ArrayList<MacroSoftwareCellDetails>()

    init {
        items.add(MacroSoftwareCellDetails("standard_hardware_select_button", "macro_software_paragraph_one", ItemInListDefinition.ElementType.ROUNDED_RECT_WITH_CHILDREN))
        items.add(MacroSoftwareCellDetails("primo_hardware_select_button", "macro_software_paragraph_two", ItemInListDefinition.ElementType.ROUNDED_RECT_WITH_CHILDREN))
        // Two literals are joined into one image name.
        items.add(MacroSoftwareCellDetails("generatedompatibility_button_image" + "_compatibility_button_image_for_help_page", "compatibility", ItemInListDefinition.ElementType.BUTTON_WITH_IMAGE_LARGE))
    }
}
