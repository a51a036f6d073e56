/*
 * Drives a function tree selection screen on two levels. The outer definition is the node this
 * screen was opened for. The inner definition is the node that currently fills the list: the outer
 * node itself in list mode, or the selected tab's child in tab mode. start fills the list, decides
 * whether to show the new-features popup and the controller picker, and builds the toolbar, whose
 * form depends on whether the outer node is the root. A click on a list row is matched back to the
 * inner node's children to open a sub-screen or a cycle. Choosing a controller in the picker saves
 * it, reloads the root definition and runs start again.
 */
package com.elrovex.idt.goprobe.fragments.selectItemFromList.functionTreeScreen;

import android.os.Bundle;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.MaterialDesignTabsInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.DropdownButtonItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.OrangeRoundedCornerButtonItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewWithInfoButtonItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.IdImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.ConcatenationStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarElrovexLogo;
import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.StaticAnalytics;
import com.elrovex.idt.goprobe.StaticJsonDataManager;
import com.elrovex.idt.goprobe.dataClasses.ControllerDefinition;
import com.elrovex.idt.goprobe.dataClasses.FunctionTreeScreenDefinition;
import com.elrovex.idt.goprobe.dataClasses.cycles.CycleDefinition;
import com.elrovex.idt.goprobe.fragments.selectItemFromList.GoProbeSelectItemFromListContract;
import com.elrovex.idt.goprobe.onboarding.NewFeaturesOnBoarding;
import com.elrovex.idt.goprobe.topRightToolbarButtons.TopRightToolbarHomeOverflowMenu;
import com.elrovex.idt.goprobe.topRightToolbarButtons.TopRightToolbarSubscreenOverflowMenu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public class FunctionTreeScreenPresenter implements GoProbeSelectItemFromListContract.Presenter, Serializable {

    /**
     * The node this screen stands for. It is replaced by the current root definition when the
     * controller changes.
     */
    private FunctionTreeScreenDefinition outerFunctionTreeScreenDef;
    private FunctionTreeScreenModel outerFunctionTreeScreenModel;
    /**
     * The node whose children are currently listed. Only setupListWithFunctionTreeScreenDefinition
     * sets it, so it is null until that runs. The info row click and the controller picker read it
     * and so depend on the list having been set up.
     */
    private FunctionTreeScreenDefinition innerFunctionTreeScreenDef;
    private FunctionTreeScreenModel innerFunctionTreeScreenModel;

    private transient GoProbeSelectItemFromListContract.View view;

    /**
     * Row 0 is the title header that setupListWithFunctionTreeScreenDefinition adds first, so
     * child rows start at index 1.
     */
    private static final int listItemInfoButtonIndex = 0;
    private static final int headerListItemsCount = 1;

    /**
     * Marker for the footer button. A click on that button is recognised by reference identity
     * with this same object.
     */
    private final Object ITEM_OBJECT_SAVED_CYCLES_BUTTON = "saved cycles";

    /**
     * Kept across serialization so that start can restore the selected tab.
     */
    private int currentlySelectedTabIndex = 0;

    public FunctionTreeScreenPresenter(FunctionTreeScreenDefinition rootScreenDefinition, GoProbeSelectItemFromListContract.View view) {
        outerFunctionTreeScreenDef = rootScreenDefinition;
        outerFunctionTreeScreenModel = new FunctionTreeScreenModel(rootScreenDefinition);
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void tabSelected(int tabIndex) {
        currentlySelectedTabIndex = tabIndex;
        // Treats the outer node's child at tabIndex as a sub-screen definition. Tab indexes line
        // up with the children because getListOfTabs adds one title per child, in order.
        setupListWithFunctionTreeScreenDefinition((FunctionTreeScreenDefinition) outerFunctionTreeScreenDef.childScreens.get(tabIndex));

        Bundle bundle = new Bundle();
        bundle.putString("user_select_tab",  ((FunctionTreeScreenDefinition) this.outerFunctionTreeScreenDef.childScreens.get(tabIndex)).infoTitlekey);
        // requireNonNull throws if the analytics instance is null, so the event is never silently
        // skipped.
        Objects.requireNonNull(StaticAnalytics.getFirebaseAnalytics()).logEvent("user_action", bundle);
    }

    @Override
    public void listItemClicked(ItemInList listItem, int itemIndex) {
        // The footer button is checked first, by reference, before the index is read as a list
        // row.
        if (listItem.itemObject == (ITEM_OBJECT_SAVED_CYCLES_BUTTON)) {
            view.openSavedCyclesList();
            return;
        }

        String buttonPressedLogString = "";

        //the first item is the header with the info button
        if (itemIndex == listItemInfoButtonIndex) {
            StaticAnalytics.logEvent("user_action", "info_button_pressed", innerFunctionTreeScreenDef.infoTitlekey);
            view.openNewInfoTextFragment(new KeyStringDescriptor(innerFunctionTreeScreenDef.infoTitlekey, ""), new KeyStringDescriptor(innerFunctionTreeScreenDef.infoTextkey, ""));
            return;
        } else if (itemIndex >= headerListItemsCount) {
            // Children are matched by value, not by index: sub-screens by nameString and cycles by
            // cycleId. The displayed rows leave out filtered children, so their positions can
            // differ from the raw child list. If several children share a key, each match opens a
            // screen and the last one sets the logged name.
            for (Object child : innerFunctionTreeScreenModel.getListOfChildrenObjects()) {
                if (child instanceof FunctionTreeScreenDefinition && listItem.itemObject instanceof FunctionTreeScreenDefinition) {
                    FunctionTreeScreenDefinition childFunctionTreeDef = (FunctionTreeScreenDefinition) child;
                    FunctionTreeScreenDefinition listItemTreeDef = (FunctionTreeScreenDefinition) listItem.itemObject;
                    if (childFunctionTreeDef.nameString.equals(listItemTreeDef.nameString)) {
                        view.openNewListFragmentForFunctionTreeObject(childFunctionTreeDef);
                        buttonPressedLogString = childFunctionTreeDef.toolbarTitleStringKey;
                    }
                } else if (child instanceof CycleDefinition && listItem.itemObject instanceof CycleDefinition) {
                    CycleDefinition childCycleDef = (CycleDefinition) child;
                    CycleDefinition listItemCycleDef = (CycleDefinition) listItem.itemObject;
                    if (childCycleDef.cycleId.equals(listItemCycleDef.cycleId)) {
                        view.openNewCycleFragmentForCycleObject(childCycleDef);
                        buttonPressedLogString = childCycleDef.cycleId;
                    }
                }
            }
            // An empty string is logged when no child matched.
            StaticAnalytics.logEvent("user_action", "user_select_button", buttonPressedLogString);
        }
    }

    @Override
    public void start() {
        // infoButtonClicked sets this flag, and it is cleared below before the picker opens, so
        // the controller picker is shown once.
        boolean shouldPopupDisplay = SharedPreferencesHelper.shouldPopupDisplay();

        //show type 1 displays the outer definition as a plain list without tabs
        if (outerFunctionTreeScreenDef.showType == FunctionTreeScreenDefinition.SHOW_TYPE_LIST) {
            setupListWithFunctionTreeScreenDefinition(outerFunctionTreeScreenDef);
            view.hideTabs();
        } else {
            try {
                // In tab mode the list comes from the selected tab's child. If that lookup or cast
                // throws, the exception is swallowed and the list and inner model stay as they
                // were.
                setupListWithFunctionTreeScreenDefinition((FunctionTreeScreenDefinition) outerFunctionTreeScreenModel.getChildAtIndex(currentlySelectedTabIndex));
            } catch (Exception e) {
                //ignored if the list of items cannot be set up
            }
        }

        //get the app version stored in shared preferences
        String currentAppVersion = SharedPreferencesHelper.currentAppVersion();
        //get first 3 characters of the version
        if (currentAppVersion.length() > 3) {
            currentAppVersion = currentAppVersion.substring(0, 3);
        }

        String appVersion = view.getAppVersion();
        if (appVersion != null) {
            appVersion = appVersion.substring(0, 3);
        }

        //show pop up on home screen after an update, unless this is the first run
        if ((outerFunctionTreeScreenDef.isRoot && !currentAppVersion.equals(appVersion)) && !SharedPreferencesHelper.isFirstRun()) {
            view.showOnboardingPopup(new NewFeaturesOnBoarding(), new IdStringDescriptor(R.string.close));
        }

        if (shouldPopupDisplay) {
            SharedPreferencesHelper.setShouldPopupDisplay(false);
            setupWhiteAlertDialog();
        }
        setupToolbar();
    }

    @Override
    public void onboardingPopupClosedByDoneButton() {
        //set the current version to be seen if the done button is clicked
        SharedPreferencesHelper.setCurrentAppVersion(view.getAppVersion());
    }

    private void setupToolbar() {
        if (this.outerFunctionTreeScreenDef.isRoot) {
            // The root toolbar has the logo, the home menu and a dropdown that shows the control
            // type label and the current controller's short name. The root screen also gets a
            // saved cycles footer button.
            view.setToolbar(new KeyStringDescriptor(this.outerFunctionTreeScreenDef.toolbarTitleStringKey), new TopLeftToolbarElrovexLogo(), new TopRightToolbarHomeOverflowMenu(), new DropdownButtonItemInList(new ConcatenationStringDescriptor(new IdStringDescriptor(R.string.control_type), new LiteralStringDescriptor(": ")), new KeyStringDescriptor(StaticJsonDataManager.getCurrentControllerType().shortNameKeyString), "a"));
            ArrayList<ItemInList> itemsToDisplayAtFooter = new ArrayList<>();
            itemsToDisplayAtFooter.add(new OrangeRoundedCornerButtonItemInList(
                    new IdStringDescriptor(R.string.saved_cycles), new IdImageDescriptor(R.drawable.saved_cycles),
                    ITEM_OBJECT_SAVED_CYCLES_BUTTON));
            view.setFooterItemsToDisplay(itemsToDisplayAtFooter);
        } else {
            MaterialDesignTabsInteractableItem materialTabs = null;
            // A sub-screen shows tabs only when getListOfTabs returns a list. The selected tab
            // index is passed so the highlighted tab matches the list shown.
            if (this.outerFunctionTreeScreenModel.getListOfTabs() != null) {
                materialTabs = new MaterialDesignTabsInteractableItem(null, this.outerFunctionTreeScreenModel.getListOfTabs(), currentlySelectedTabIndex);
            }
            view.setToolbar(new KeyStringDescriptor(this.outerFunctionTreeScreenDef.toolbarTitleStringKey), new TopLeftToolbarBackButton(), new TopRightToolbarSubscreenOverflowMenu(), materialTabs);
        }
    }

    @Override
    public void toolbarItemInListItemClicked(Object itemObject) {
        // Any toolbar item click opens the controller picker, and the item object is ignored.
        setupWhiteAlertDialog();
    }

    /**
     * Builds the picker options in the order from supportedSoftwareOptionsControllerDefinition and
     * preselects the saved controller. The index stays -1 when the saved controller is not in the
     * list, for example a controller that is not Primo-supported while Primo is saved.
     */
    private void setupWhiteAlertDialog() {
        int savedControllerIndex = -1;
        ArrayList<StringDescriptor> controllerDescriptions = new ArrayList<>();
        ArrayList<ControllerDefinition> supportedControllers = innerFunctionTreeScreenModel.supportedSoftwareOptionsControllerDefinition(SharedPreferencesHelper.getSavedMacroSoftware());
        for (int i = 0; i < supportedControllers.size(); i++) {
            ControllerDefinition controllerDefinition = supportedControllers.get(i);
            controllerDescriptions.add(new KeyStringDescriptor(controllerDefinition.controllerNameKeyString));
            if (SharedPreferencesHelper.getSavedController().equals(controllerDefinition.controllerId)) {
                savedControllerIndex = i;
            }
        }
        view.showWhiteAlertDialogWithRadioButtons(new IdStringDescriptor(R.string.control_type), new IdStringDescriptor(R.string.initial_setup_ok), controllerDescriptions,
                null, null, savedControllerIndex, true, true, true);
    }

    @Override
    public void whiteAlertDialogWithRadioButtonsOptionSelected(int indexOfSelectedItem) {
        // Recomputes the same ordered list that setupWhiteAlertDialog used, so the selected index
        // maps to the same controller. This holds as long as the saved macro software and the
        // controller data did not change in between.
        ControllerDefinition controllerDefinition = innerFunctionTreeScreenModel.supportedSoftwareOptionsControllerDefinition(SharedPreferencesHelper.getSavedMacroSoftware()).get(indexOfSelectedItem);
        SharedPreferencesHelper.setSelectedController(controllerDefinition.controllerId);
        SharedPreferencesHelper.setShouldPopupDisplay(false);

        //refresh root list after controller has changed
        outerFunctionTreeScreenDef = StaticJsonDataManager.getRootTreeDefinitionForCurrentMacroSoftware();
        outerFunctionTreeScreenModel = new FunctionTreeScreenModel(outerFunctionTreeScreenDef);

        // start runs after the flag was cleared above, so it does not reopen the picker.
        start();

        //only open new popup for the specific controllers
        if (controllerDefinition.controllerId.equals("makino_singapore") || controllerDefinition.controllerId.equals("makino_elrovex")) {
            view.openNewConfirmationScreenPopupScreen(false);
        }
    }

    @Override
    public void infoButtonClicked() {
        // Sets the flag so the next start of this presenter opens the controller picker.
        SharedPreferencesHelper.setShouldPopupDisplay(true);
        view.openNewInfoScreenFragment(StaticJsonDataManager.staticInfoScreenDefinitions.get("compatibility"), true);
    }

    private void setupListWithFunctionTreeScreenDefinition(FunctionTreeScreenDefinition thisFunctionTreeScreenDef) {
        innerFunctionTreeScreenDef = thisFunctionTreeScreenDef;
        innerFunctionTreeScreenModel = new FunctionTreeScreenModel(thisFunctionTreeScreenDef);

        ArrayList<ItemInList> itemsToDisplay = new ArrayList<>();
        // Root nodes get the select-product title and other nodes get the select-cycle title. The
        // variant with an info button is used only when the node has an info title key.
        IdStringDescriptor screenTitle = new IdStringDescriptor(thisFunctionTreeScreenDef.isRoot ? R.string.home_select_product : R.string.list_screen_select_cycle);
        if (thisFunctionTreeScreenDef.infoTitlekey == null) {
            itemsToDisplay.add(new TextViewItemInList(screenTitle, TextViewItemInList.Type.LARGE));
        } else {
            itemsToDisplay.add(new TextViewWithInfoButtonItemInList(screenTitle, TextViewItemInList.Type.LARGE));
        }
        itemsToDisplay.addAll(innerFunctionTreeScreenModel.getListOfChildren());
        view.setListItems(itemsToDisplay);
    }

    @Override
    public void deviceBackButtonPressed() {
        // Clears the flag so that leaving the screen does not leave a picker pending.
        SharedPreferencesHelper.setShouldPopupDisplay(false);
        view.goBackToPreviousFragmentOrCloseActivity();
    }

    @Override
    public void topLeftUpButtonPressed() {
        view.goBackToPreviousFragmentOrDoNothing();
    }

    @Override
    public void setView(Object fragment) {
        view = (GoProbeSelectItemFromListContract.View) fragment;
    }

    @Override
    public String getScreenName() {
        // The screen name is the outer node's toolbar title key, so it changes when a controller
        // change reloads the root.
        return outerFunctionTreeScreenDef.toolbarTitleStringKey;
    }

    private ArrayList<ControllerDefinition> getOrderedControllerDefinitions(){
        ArrayList<ControllerDefinition> controllerDefinitions = new ArrayList<>();
        for (Map.Entry<String,ControllerDefinition> entry : StaticJsonDataManager.staticAllControllerDefinitions.entrySet()) {
            ControllerDefinition controllerDefinition = entry.getValue();
            controllerDefinitions.add(controllerDefinition);
        }

        Collections.sort(controllerDefinitions, (ControllerDefinition o1, ControllerDefinition o2) -> o1.controllerId.compareToIgnoreCase(o2.controllerId));
        return controllerDefinitions;
    }
}
