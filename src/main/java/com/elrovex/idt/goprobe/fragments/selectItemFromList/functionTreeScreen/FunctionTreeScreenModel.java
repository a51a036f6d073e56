/*
 * Wraps one node of the function tree and turns its children into content for a selection screen.
 * getListOfTabs gives tab titles when the node shows its children as tabs. getListOfChildren gives
 * image buttons for the sub-screens and cycles that apply to the saved controller and macro
 * software. supportedSoftwareOptionsControllerDefinition lists the controllers a macro software
 * can use, sorted by id. The saved controller and macro software are read from shared preferences
 * on each call, so results follow the latest saved choice.
 */
package com.elrovex.idt.goprobe.fragments.selectItemFromList.functionTreeScreen;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ButtonWithLargeIndentedImageItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.NameImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper;
import com.elrovex.idt.goprobe.StaticJsonDataManager;
import com.elrovex.idt.goprobe.dataClasses.ControllerDefinition;
import com.elrovex.idt.goprobe.dataClasses.FunctionTreeScreenDefinition;
import com.elrovex.idt.goprobe.dataClasses.cycles.CycleDefinition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FunctionTreeScreenModel implements Serializable {

    private final FunctionTreeScreenDefinition functionTreeScreenDefinition;

    public FunctionTreeScreenModel(FunctionTreeScreenDefinition functionTreeScreenDefinition) {
        this.functionTreeScreenDefinition = functionTreeScreenDefinition;
    }

    /**
     * Returns null, not an empty list, both for non-tab nodes and for a misconfigured tab node.
     * Callers test for null to decide whether to show tabs.
     */
    public ArrayList<StringDescriptor> getListOfTabs() {
        //show type 0 means the children are displayed as tabs
        if (functionTreeScreenDefinition.showType != FunctionTreeScreenDefinition.SHOW_TYPE_TABS) {
            return null;
        }

        ArrayList<StringDescriptor> listOfTabs = new ArrayList<>();
        for (Object child : functionTreeScreenDefinition.childScreens) {
            // The controller test reads this node's own supportedControllers, so it gives the same
            // answer for every child. A single failure discards the whole tab list instead of
            // skipping that one child.
            if (!(child instanceof FunctionTreeScreenDefinition) || !this.functionTreeScreenDefinition.supportedControllers.contains(SharedPreferencesHelper.getSavedController())) {
                return null; //dont display tabs if misconfigured
            }
            String childToolbarTitleStringKey = ((FunctionTreeScreenDefinition) child).toolbarTitleStringKey;
            listOfTabs.add(new KeyStringDescriptor(childToolbarTitleStringKey, ""));
        }

        return listOfTabs;
    }

    public ArrayList<ItemInList> getListOfChildren() {

        ArrayList<ItemInList> listOfChildren = new ArrayList<>();

        for (Object child : functionTreeScreenDefinition.childScreens) {
            // A sub-screen is kept only if its own supportedControllers contains the saved
            // controller, and children of any other type are dropped. Each button carries the
            // child definition as its item object, so a click can be matched back to that child.
            if (child instanceof FunctionTreeScreenDefinition && ((FunctionTreeScreenDefinition) child).supportedControllers.contains(SharedPreferencesHelper.getSavedController())) {
                listOfChildren.add(new ButtonWithLargeIndentedImageItemInList(
                        new KeyStringDescriptor(((FunctionTreeScreenDefinition) child).toolbarTitleStringKey),
                        new NameImageDescriptor(((FunctionTreeScreenDefinition) child).buttonImage),
                        child));
            } else if (child instanceof CycleDefinition) {
                // Visibility and title are rule-based values, each evaluated against a fresh map
                // from getMapForConditionalValueBasedOnRules.
                boolean isVisible = ((CycleDefinition) child).visible.evaluate(getMapForConditionalValueBasedOnRules());
                if (!isVisible) {
                    continue;
                }
                String cycleTitleStringKey = ((CycleDefinition) child).cycleTitleStringKey.evaluate(getMapForConditionalValueBasedOnRules());
                listOfChildren.add(new ButtonWithLargeIndentedImageItemInList(
                        new KeyStringDescriptor(cycleTitleStringKey),
                        new NameImageDescriptor(((CycleDefinition) child).buttonImage),
                        child));
            }
        }
        return listOfChildren;
    }

    public ArrayList<Object> getListOfChildrenObjects() {
        return functionTreeScreenDefinition.childScreens;
    }

    /**
     * The index refers to the raw child list, which includes children that getListOfChildren
     * filtered out, so it does not always match a displayed row.
     */
    public Object getChildAtIndex(int index) {
        return functionTreeScreenDefinition.childScreens.get(index);
    }

    /**
     * The conditional rules are evaluated against the keys controllerType and macroSoftware. Their
     * values come from the saved preferences at call time.
     */
    public Map<String, String> getMapForConditionalValueBasedOnRules() {

        Map<String, String> controllerTypeRuleMap = new HashMap<>();
        controllerTypeRuleMap.put("controllerType", SharedPreferencesHelper.getSavedController());
        controllerTypeRuleMap.put("macroSoftware", SharedPreferencesHelper.getSavedMacroSoftware());
        return controllerTypeRuleMap;
    }

    /**
     * Primo keeps only controllers flagged as Primo-supported, Inspection Plus keeps them all, and
     * any other string gives an empty list. The argument must not be null, because equals is
     * called on it. The order comes from orderedControllerDefinitions, so indexes into the result
     * stay stable while the controller map is unchanged.
     */
    public ArrayList<ControllerDefinition> supportedSoftwareOptionsControllerDefinition(String currentlyActiveMacroSoftware) {
        ArrayList<ControllerDefinition> supportedSoftwareOptions = new ArrayList<>();
        ArrayList<ControllerDefinition> orderedControllers = orderedControllerDefinitions();

        //showing only the controllers supported by the selected macro software
        if (currentlyActiveMacroSoftware.equals(StaticJsonDataManager.MacroSoftware.PRIMO.toString())) {
            for (int i = 0; i < orderedControllers.size(); i++) {
                ControllerDefinition controllerDefinition = orderedControllers.get(i);
                if (controllerDefinition.isPrimoSupported) {
                    supportedSoftwareOptions.add(controllerDefinition);
                }
            }
        } else if (currentlyActiveMacroSoftware.equals(StaticJsonDataManager.MacroSoftware.INSPECTION_PLUS.toString())) {
            for (int i = 0; i < orderedControllers.size(); i++) {
                ControllerDefinition controllerDefinition = orderedControllers.get(i);
                supportedSoftwareOptions.add(controllerDefinition);
            }
        }
        return supportedSoftwareOptions;
    }

    private ArrayList<ControllerDefinition> orderedControllerDefinitions() {

        ArrayList<ControllerDefinition> orderedControllerDefinitions = new ArrayList<>();

        for (Map.Entry<String,ControllerDefinition> entry : StaticJsonDataManager.staticAllControllerDefinitions.entrySet()) {
            ControllerDefinition controllerDefinition = entry.getValue();
            orderedControllerDefinitions.add(controllerDefinition);
        }

        // Sorting by id while ignoring case gives a fixed order that does not depend on the map's
        // iteration order. For example, ids b, A, c come out as A, b, c.
        Collections.sort(orderedControllerDefinitions, (ControllerDefinition definition1, ControllerDefinition definition2) -> definition1.controllerId.compareToIgnoreCase(definition2.controllerId));
        return orderedControllerDefinitions;
    }
}
