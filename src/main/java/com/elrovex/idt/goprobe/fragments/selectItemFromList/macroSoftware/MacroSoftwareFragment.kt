/*
 * Builds a list screen from the model's item definitions, in the model's order. Rounded-rect items
 * become a card holding an image and text. Large-image items become button rows whose click
 * listener is this presenter. Any other cell type is skipped, so three items with one unknown type
 * give two rows. Every button click opens the "compatibility" info screen from
 * StaticJsonDataManager, whichever row was clicked. The view is transient and must be restored via
 * setView after deserialization.
 */
package com.elrovex.idt.goprobe.fragments.selectItemFromList.macroSoftware

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ButtonWithLargeIndentedImageItemInList
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ImageItemInList
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ListInRoundedRectItemInList
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewItemInList
import com.elrovex.dynamicMvpLibrary.json.ItemInListDefinition
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.NameImageDescriptor
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton
import com.elrovex.idt.goprobe.R
import com.elrovex.idt.goprobe.StaticJsonDataManager
import com.elrovex.idt.goprobe.fragments.selectItemFromList.GoProbeSelectItemFromListContract
import com.elrovex.idt.goprobe.fragments.selectItemFromList.macroSoftware.model.MacroSoftwareCellDetails
import com.elrovex.idt.goprobe.fragments.selectItemFromList.macroSoftware.model.MacroSoftwareModel

import java.io.Serializable

class MacroSoftwareFragment(
        view: GoProbeSelectItemFromListContract.View,
        private val model: MacroSoftwareModel
) : GoProbeSelectItemFromListContract.Presenter, Serializable {

    @Transient
    private var view = view

    init {
        view.setPresenter(this)
    }

    override fun setView(view: Any?) {
        this.view = view as GoProbeSelectItemFromListContract.View
    }

    override fun start() {
        val list = ArrayList<ItemInList>()

        for (item in model.items) {
            // Items whose cellType matches neither branch add nothing to the list.
            when (item.cellType) {
                ItemInListDefinition.ElementType.ROUNDED_RECT_WITH_CHILDREN -> {
                    list.add(ListInRoundedRectItemInList(listCard(item)))
                }
                ItemInListDefinition.ElementType.BUTTON_WITH_IMAGE_LARGE -> {
                    // Passing this makes listItemClicked receive presses on these buttons.
                    list.add(ButtonWithLargeIndentedImageItemInList(
                            KeyStringDescriptor(item.text),
                            NameImageDescriptor(item.image),
                            this
                    ))
                }
                else -> {}
            }
        }

        view.setListItems(list)
        // The toolbar title is a fixed resource string rather than anything from the model.
        view.setToolbar(IdStringDescriptor(R.string.macro_software), TopLeftToolbarBackButton(), null)
    }

    /**
     * Card content is always the item's image followed by its text, both taken from the same cell.
     */
    private fun listCard(item: MacroSoftwareCellDetails): ArrayList<ItemInList> {
        val imageItem = ImageItemInList(NameImageDescriptor(item.image), ImageItemInList.ImageType.IMAGE)
        /** Set Description Text View Item in List */
        val descriptionText = TextViewItemInList(KeyStringDescriptor(item.text), TextViewItemInList.Type.TEXT)

        return arrayListOf(imageItem, descriptionText)
    }

    override fun listItemClicked(listItem: ItemInList?, itemIndex: Int) {
        // The cast only checks that the clicked row is a large-image button; the row itself is not
        // otherwise used.
        listItem as ButtonWithLargeIndentedImageItemInList
        // The lookup result goes to the view as is, even if the map has no "compatibility" entry.
        view.openNewInfoScreenFragment(StaticJsonDataManager.staticInfoScreenDefinitions["compatibility"], true)
    }

    override fun getScreenName(): String = javaClass.simpleName

    override fun deviceBackButtonPressed() {
        view.goBackToPreviousFragmentOrCloseActivity()
    }

    override fun topLeftUpButtonPressed() {
        view.goBackToPreviousFragmentOrDoNothing()
    }
}
