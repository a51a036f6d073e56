/*
 * Shows one block of text under a titled toolbar. start puts the model's body into a single-item
 * list and uses the model's title for the toolbar. The presenter registers with the view when
 * built. Its transient view must be restored through setView after deserialization, before start
 * or navigation runs.
 */
package com.elrovex.idt.goprobe.fragments.selectItemFromList.infoText

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewItemInList
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton
import com.elrovex.idt.goprobe.fragments.selectItemFromList.GoProbeSelectItemFromListContract
import com.elrovex.idt.goprobe.fragments.selectItemFromList.infoText.model.InfoTextModel

import java.io.Serializable

class InfoTextFragment(
        view: GoProbeSelectItemFromListContract.View,
        private val model: InfoTextModel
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
        val items = arrayListOf<ItemInList>()

        // body is already a StringDescriptor, so the model decides whether it resolves by id or by
        // key.
        items.add(TextViewItemInList(model.body, TextViewItemInList.Type.TEXT))

        view.setListItems(items)
        view.setToolbar(model.title, TopLeftToolbarBackButton(), null)
    }

    override fun getScreenName(): String = javaClass.simpleName

    override fun deviceBackButtonPressed() {
        view.goBackToPreviousFragmentOrCloseActivity()
    }

    override fun topLeftUpButtonPressed() {
        view.goBackToPreviousFragmentOrDoNothing()
    }

    /**
     * The one text row has no click behaviour.
     */
    override fun listItemClicked(listItem: ItemInList?, itemIndex: Int) {}
}
