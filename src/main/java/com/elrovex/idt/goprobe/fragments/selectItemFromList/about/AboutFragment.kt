/*
 * Presents one about-section screen as a generic selectable list, choosing its content from the
 * mutable model's currentAboutScreenType. start builds a body text item, plus one button per
 * linked screen when on the ABOUT screen, then hands the list and toolbar to the view. Button
 * clicks carry their AboutEnum back into listItemClicked, which asks the view to open the matching
 * screen. Both back handlers reset detail-screen types to ABOUT before leaving, so a later start
 * on this model rebuilds the ABOUT list. The view is transient, so after deserialization setView
 * must supply it before start runs.
 */
package com.elrovex.idt.goprobe.fragments.selectItemFromList.about

import android.content.Context
import com.elrovex.dynamicMvpLibrary.helpers.ResHelper
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList
import com.elrovex.dynamicMvpLibrary.itemInList.standard.CenterAlignedButtonItemInList
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewItemInList
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.ConcatenationStringDescriptor
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton
import com.elrovex.idt.goprobe.StaticJsonDataManager
import com.elrovex.idt.goprobe.dataClasses.AboutDefinition
import com.elrovex.idt.goprobe.fragments.selectItemFromList.GoProbeSelectItemFromListContract
import com.elrovex.idt.goprobe.fragments.selectItemFromList.GoProbeSelectItemFromListFragment
import java.io.Serializable

class AboutFragment(@Transient private var view: GoProbeSelectItemFromListContract.View, private val model : AboutDefinition) : GoProbeSelectItemFromListContract.Presenter,
    Serializable
{
    init
    {
        // Registers this presenter with the view at construction time.
        view.setPresenter(this)
    }

    override fun setView(view: Any?)
    {
        // Accepts Any? but casts unconditionally, so anything other than a contract View throws
        // ClassCastException.
        this.view = (view as GoProbeSelectItemFromListContract.View)
    }

    override fun start()
    {
        val listItems = arrayListOf<ItemInList>()

        // Null when no application context is reachable, in which case the text item is built with
        // a null descriptor.
        val stringForScreen = getApplicationContext()?.let { getTextStringForScreen(it, model.currentAboutScreenType) }
        listItems.add(TextViewItemInList(stringForScreen, TextViewItemInList.Type.TEXT))

        if (model.currentAboutScreenType == AboutEnum.ABOUT)
        {
            for (screen in model.linkedScreens)
            {
                val title = screen.title
                val descriptor = KeyStringDescriptor(title)
                // Maps the linked screen's key back to its enum, for example "navigation_legal"
                // gives LEGAL; first throws NoSuchElementException if no constant matches. The
                // enum becomes the button's item object that listItemClicked reads.
                val item = AboutEnum.values().first{it.screenNameInJSON == screen.title}
                listItems.add(CenterAlignedButtonItemInList(descriptor, item))
            }
        }

        view.setListItems(listItems)
        view.setToolbar(KeyStringDescriptor(getTitleForScreen(model.currentAboutScreenType)), TopLeftToolbarBackButton(), null)

        view.setBottomScrollButton(true)
    }

    override fun listItemClicked(listItem: ItemInList?, itemIndex: Int)
    {
        // Reads back the AboutEnum that start attached to each button.
        when (listItem?.itemObject as AboutEnum)
        {
            AboutEnum.PRIVACY ->
            {
                val privacyDefinition =
                    StaticJsonDataManager.staticInfoScreenDefinitions[AboutEnum.PRIVACY.screenNameInJSON]
                view.openNewPrivacyItemFragment(privacyDefinition)
            }
            AboutEnum.US_NOTICE -> {
                view.openAboutScreen(AboutEnum.US_NOTICE)
            }
            // EULA opens the legal fragment instead of an about screen.
            AboutEnum.EULA -> view.openNewLegalFragment()
            AboutEnum.LEGAL -> view.openAboutScreen(AboutEnum.LEGAL)
            AboutEnum.LICENSES -> view.openAboutScreen(AboutEnum.LICENSES)
            AboutEnum.ABOUT -> { }
        }
    }

    override fun getScreenName(): String {
        return this::class.java.simpleName
    }

    override fun deviceBackButtonPressed()
    {
        // Only the four detail types are reset to ABOUT; PRIVACY and ABOUT keep their value.
        if (model.currentAboutScreenType == AboutEnum.LEGAL ||
            model.currentAboutScreenType == AboutEnum.LICENSES ||
            model.currentAboutScreenType == AboutEnum.US_NOTICE ||
            model.currentAboutScreenType == AboutEnum.EULA)
            model.currentAboutScreenType = AboutEnum.ABOUT
        view.goBackToPreviousFragmentOrCloseActivity()
    }

    override fun topLeftUpButtonPressed()
    {
        if (model.currentAboutScreenType == AboutEnum.LEGAL ||
            model.currentAboutScreenType == AboutEnum.LICENSES||
            model.currentAboutScreenType == AboutEnum.US_NOTICE ||
            model.currentAboutScreenType == AboutEnum.EULA)
            model.currentAboutScreenType = AboutEnum.ABOUT
        // Same reset as deviceBackButtonPressed; only the navigation call on the view differs.
        view.goBackToPreviousFragmentOrDoNothing()
    }

    // For linked screens the title key comes from the linked entry whose title equals the current
    // type's JSON key, so LEGAL returns "navigation_legal" when such an entry exists; first throws
    // if none does.
    private fun getTitleForScreen(type: AboutEnum): String
    {
        when (type)
        {
            AboutEnum.EULA,
            AboutEnum.US_NOTICE,
            AboutEnum.LEGAL,
            AboutEnum.LICENSES,
            AboutEnum.PRIVACY -> return model.linkedScreens.first { it.title == model.currentAboutScreenType.screenNameInJSON }.title
            AboutEnum.ABOUT -> return model.title
        }
    }

    private fun getTextStringForScreen(context : Context, type: AboutEnum): StringDescriptor
    {
        when (type)
        {
            AboutEnum.US_NOTICE -> return KeyStringDescriptor(model.linkedScreens.first { it.title == model.currentAboutScreenType.screenNameInJSON }.text)
            AboutEnum.EULA -> {
                // The EULA text is shown on its own screen, so this one stays empty
                KeyStringDescriptor(model.linkedScreens.first { it.title == model.currentAboutScreenType.screenNameInJSON }.text)
                return LiteralStringDescriptor("")
            }

            AboutEnum.LEGAL -> return KeyStringDescriptor(model.linkedScreens.first { it.title == model.currentAboutScreenType.screenNameInJSON }.text)
            // Joins the linked licence text, an empty literal and the Android third-party body key
            // into one descriptor.
            AboutEnum.LICENSES -> return ConcatenationStringDescriptor(KeyStringDescriptor(model.linkedScreens.first { it.title == model.currentAboutScreenType.screenNameInJSON }.text),
                    LiteralStringDescriptor(""),
                    KeyStringDescriptor("about_third_party_body_android"))
            AboutEnum.PRIVACY -> return LiteralStringDescriptor("")
            // Resolves model.text through ResHelper, passing an empty string, the app version and
            // the version code, then wraps the result as a literal.
            AboutEnum.ABOUT -> return LiteralStringDescriptor(ResHelper.getStringFromKey(context, model.text, "", model.appVersion, model.appVersionCode))
        }
    }

    private fun getApplicationContext() : Context?
    {
        // Null when the view is not a GoProbeSelectItemFromListFragment or that fragment has no
        // activity.
        return (view as? GoProbeSelectItemFromListFragment)?.activity?.applicationContext
    }
}
