/*
 * Turns an InfoScreenDefinition into view content. start() builds the plain list items, the titled
 * expandable sections, the toolbar and the bottom button flag, and pushes each to the view. A
 * click on one marker item opens another screen looked up in the shared definitions map, passing
 * the same map and flag on, so nested screens behave alike. The view field is transient, so after
 * deserialisation setView must restore it before any callback uses it.
 */
package com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.json.InfoScreenDefinition;
import com.elrovex.dynamicMvpLibrary.json.ItemInListDefinition;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

@SuppressWarnings({"unused", "SameParameterValue"})
public class InfoScreenPresenter implements InfoScreenContract.Presenter, Serializable {

    //Variables  - View a Model
    protected transient InfoScreenContract.View view;

    // start() iterates contents and sectionContents, so neither may be null when start() runs.
    protected InfoScreenDefinition infoScreenDefinition;

    // Only the "compatibility" key is read here. A missing key yields null, which is handed to the
    // view unchanged.
    private Map<String, InfoScreenDefinition> allInfoScreenDefinitions;

    // Used both as this screen's bottom button setting and as the setting for any screen opened
    // from here.
    protected boolean enableScrollButton;

    //Constructor
    public InfoScreenPresenter(InfoScreenContract.View view, InfoScreenDefinition infoScreenDefinition, Map<String, InfoScreenDefinition> allInfoScreenDefinitions, boolean enableScrollButton) {
        this.view = view;
        this.infoScreenDefinition = infoScreenDefinition;
        this.allInfoScreenDefinitions = allInfoScreenDefinitions;
        this.enableScrollButton = enableScrollButton;
        // Binding happens in the constructor, so creating the presenter is enough to attach it to
        // its view.
        view.setPresenter(this);
    }

    //Methods

    @Override
    public void deviceBackButtonPressed() {
        view.goBackToPreviousFragmentOrCloseActivity();
    }

    @Override
    public void topLeftUpButtonPressed() {
        view.goBackToPreviousFragmentOrDoNothing();
    }

    @Override
    public void start() {
        //Normal Content
        ArrayList<ItemInList> listItems = getListOfItemInListInstancesFromListOfDefinitions(infoScreenDefinition.contents);
        view.setListItems(listItems);

        //Multiple expanding content sections
        ArrayList<ArrayList<ItemInList>> listItemsSections = new ArrayList<>();
        ArrayList<StringDescriptor> sectionTitles = new ArrayList<>();
        // Each loop pass adds one title and one item list, so index i of both lists describes the
        // same section.
        for (InfoScreenDefinition.ExpandibleSectionDefinition sectionDefinition : infoScreenDefinition.sectionContents) {
            ArrayList<ItemInList> listItemSection = getListOfItemInListInstancesFromListOfDefinitions(sectionDefinition.contents);
            listItemsSections.add(listItemSection);
            sectionTitles.add(new KeyStringDescriptor(sectionDefinition.title));
        }
        view.setExpandableSections(sectionTitles, listItemsSections);

        //Toolbar
        view.setToolbar(new KeyStringDescriptor(infoScreenDefinition.title), new TopLeftToolbarBackButton(), null);

        //Button
        view.setBottomScrollButton(enableScrollButton);
    }

    // Builds the list items from their definitions
    private ArrayList<ItemInList> getListOfItemInListInstancesFromListOfDefinitions(ArrayList<ItemInListDefinition> definitions) {
        ArrayList<ItemInList> itemsInList = new ArrayList<>();
        for (ItemInListDefinition definition : definitions) {
            itemsInList.add(definition.getItemInList());
        }
        return itemsInList;
    }

    @Override
    public void setView(Object view) {
        // Throws ClassCastException if the object is not an InfoScreenContract.View.
        this.view = (InfoScreenContract.View) view;
    }

    @Override
    public void listItemClicked(ItemInList itemInList, int position) {
        // Only an item whose itemObject is the String "compatibility_chart" reacts. Every other
        // click, including one with a null itemObject, does nothing.
        if(itemInList.itemObject != null && itemInList.itemObject instanceof String && itemInList.itemObject.equals("compatibility_chart")){
            view.openNewInfoScreen(allInfoScreenDefinitions.get("compatibility"), allInfoScreenDefinitions, enableScrollButton);
        }
    }

    @Override
    public void expandingSectionSelected(int index) {
        view.setExpandedSection(index);
    }

    @Override
    public void collapseButtonClickedOnExpandedSection() {
        view.setNoExpandedSections();
    }
}
