/*
 * Shows an alarm's cause and the action to take as a list screen. start builds five rows: a bold
 * cause heading, the cause text, an 8-unit spacer, a bold action heading and the action text. It
 * then hands them to the view, with a toolbar titled by the alarm. The presenter registers itself
 * with the view when it is built. Back and up presses go to the view, and list clicks are ignored.
 */
package com.elrovex.idt.goprobe.fragments.selectItemFromList.alarmCause

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList
import com.elrovex.dynamicMvpLibrary.itemInList.standard.SpacerItemInList
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewItemInList
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton
import com.elrovex.idt.goprobe.R
import com.elrovex.idt.goprobe.fragments.selectItemFromList.GoProbeSelectItemFromListContract
import com.elrovex.idt.goprobe.fragments.selectItemFromList.alarmCause.model.AlarmCauseModel

import java.io.Serializable

class AlarmCauseFragment(
        view: GoProbeSelectItemFromListContract.View,
        private val model: AlarmCauseModel
) : GoProbeSelectItemFromListContract.Presenter, Serializable {

    /**
     * Transient fields are skipped by Java serialization, so after deserialization this is null
     * until setView supplies a view.
     */
    @Transient
    private var view = view

    init {
        view.setPresenter(this)
    }

    override fun setView(view: Any?) {
        // Casting null or a view of any other type throws here.
        this.view = view as GoProbeSelectItemFromListContract.View
    }

    override fun start() {
        val items = arrayListOf<ItemInList>()
        items.add(TextViewItemInList(IdStringDescriptor(R.string.cause), TextViewItemInList.Type.BOLD))
        // Headings use resource ids, while the model's strings are wrapped as key descriptors.
        items.add(TextViewItemInList(KeyStringDescriptor(model.cause), TextViewItemInList.Type.TEXT))

        items.add(SpacerItemInList(8))

        items.add(TextViewItemInList(IdStringDescriptor(R.string.action), TextViewItemInList.Type.BOLD))
        items.add(TextViewItemInList(KeyStringDescriptor(model.action), TextViewItemInList.Type.TEXT))

        view.setListItems(items)
        // The third toolbar argument is left null; only a top-left back button is set.
        view.setToolbar(KeyStringDescriptor(model.alarm), TopLeftToolbarBackButton(), null)
    }

    override fun getScreenName(): String = javaClass.simpleName

    /**
     * Unlike the up button, the device back button may close the activity when no previous
     * fragment exists.
     */
    override fun deviceBackButtonPressed() {
        view.goBackToPreviousFragmentOrCloseActivity()
    }

    override fun topLeftUpButtonPressed() {
        view.goBackToPreviousFragmentOrDoNothing()
    }

    override fun listItemClicked(listItem: ItemInList?, itemIndex: Int) {}
}
