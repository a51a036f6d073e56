package com.elrovex.idt.goprobe.dataClasses;

import com.elrovex.idt.goprobe.dataClasses.cycles.CycleDefinition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A function tree node. childScreens mixes nested FunctionTreeScreenDefinition objects from tabs
 * or list with CycleDefinition objects from cycles; screens are added first.
 */
public class FunctionTreeScreenDefinition implements Serializable {
    public static final int SHOW_TYPE_TABS = 0;
    public static final int SHOW_TYPE_LIST = 1;

    private static final String STRING_RES_PREFIX = "list_";
    private static final String STRING_RES_SUFFIX = "_title";
    public ArrayList<String> supportedControllers = new ArrayList<>();
    public ArrayList<Object> childScreens = new ArrayList<>();
    public String functionTreeId;
    public String nameString;
    public String toolbarTitleStringKey;
    public int showType;
    public boolean isRoot;
    public String buttonImage;
    public String infoTitlekey;
    public String infoTextkey;

    /**
     * Constructs the definition for this screen
     * @param parsedCycleDefinitions map of parsed cycle definitions (references used for non-root cycles only)
     * @param jsonObject object from file
     * @param isRoot is the top level function tree
     * @throws JSONException if required items are missing or invalid
     */
    public FunctionTreeScreenDefinition(Map<String, CycleDefinition> parsedCycleDefinitions, JSONObject jsonObject, boolean isRoot) throws JSONException {
        String tabsOrList;
        String cycleId;
        JSONArray subListJson;
        JSONArray cyclesJson;
        JSONArray supportedControllersJson;

        nameString = jsonObject.getString("name");
        // For example, name "probing" gives "list_probing_title".
        toolbarTitleStringKey = STRING_RES_PREFIX + nameString + STRING_RES_SUFFIX;

        // The presence of "tabs" selects tab display and reads children from "tabs". Otherwise
        // children come from "list", and a node with both reads only "tabs".
        if (jsonObject.has("tabs")) {
            tabsOrList = "tabs";
            showType = SHOW_TYPE_TABS;
        } else {
            tabsOrList = "list";
            showType = SHOW_TYPE_LIST;
        }

        this.isRoot = isRoot;
        buttonImage = jsonObject.optString("buttonImage", "");
        // Passing null as the fallback leaves the info keys null when absent.
        infoTitlekey = jsonObject.optString("infoTitleKey", null);
        infoTextkey = jsonObject.optString("infoTextKey", null);

        //add supported controller indices
        supportedControllersJson = jsonObject.optJSONArray("supportedControllers");
        if (supportedControllersJson != null) {
            for (int i = 0; i < supportedControllersJson.length(); i++) {
                this.supportedControllers.add(supportedControllersJson.getString(i));
            }
        }

        //add tabs/list of recursively defined related tab definitions
        subListJson = jsonObject.optJSONArray(tabsOrList);

        if (subListJson != null) {
            for (int i = 0; i < subListJson.length(); i++) {
                JSONObject currentScreenDefinition = subListJson.getJSONObject(i);
                // Nested screens are always built with isRoot false.
                FunctionTreeScreenDefinition newScreen = new FunctionTreeScreenDefinition(parsedCycleDefinitions, currentScreenDefinition, false);
                this.childScreens.add(newScreen);
            }
        }

        //add cycles cycle definition files if present
        cyclesJson = jsonObject.optJSONArray("cycles");

        if (cyclesJson != null) {
            for (int i = 0; i < cyclesJson.length(); i++) {
                //look up each cycle by its name
                cycleId = cyclesJson.getString(i);
                // Cycle names are looked up by exact key, so the map must already hold every
                // referenced cycle.
                this.childScreens.add(parsedCycleDefinitions.get(cycleId));
            }
        }
    }
}
