/*
 * Parses one raw JSON resource into static lookup tables of definitions (inputs, controllers,
 * screens, cycles, function trees, alarms, info screens, videos, settings) and offers lookups that
 * join these tables with choices stored by SharedPreferencesHelper. staticSetupAndLoadJsonFromFile
 * must run before any lookup, since every table stays null until then. Load order inside it
 * matters: screens are built with the input map, cycles with screens and inputs, and function
 * trees with cycles, each read from static fields that earlier lines have set. All tables are
 * public mutable static state shared across the app.
 */
package com.elrovex.idt.goprobe;

import android.content.Context;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.dynamicMvpLibrary.json.InfoScreenDefinition;
import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper;
import com.elrovex.idt.goprobe.dataClasses.AboutDefinition;
import com.elrovex.idt.goprobe.dataClasses.ControllerConfirmationScreenDefinition;
import com.elrovex.idt.goprobe.dataClasses.ControllerDefinition;
import com.elrovex.idt.goprobe.dataClasses.FunctionTreeScreenDefinition;
import com.elrovex.idt.goprobe.dataClasses.SingleAlarmDefinition;
import com.elrovex.idt.goprobe.dataClasses.VideoListDefinition;
import com.elrovex.idt.goprobe.dataClasses.cycles.ControlDefinition;
import com.elrovex.idt.goprobe.dataClasses.cycles.CycleDefinition;
import com.elrovex.idt.goprobe.dataClasses.cycles.ScreenDefinition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class:
 * - holds static variables of all static data.
 * - Loads it all.
 * - Provides helper methods to access it.
 */
public class StaticJsonDataManager {

    public static final String FAGOR_8055 = "fagor_8055";
    public static final String FAGOR_8060_8065_8070 = "fagor_8060_8065_8070";
    public static final String MAKINO_SINGAPORE = "makino_singapore";
    public static final String MAKINO_STANDARD = "makino_elrovex";
    /**
     * SharedPreferencesHelper falls back to this id, and getSavedMacroSoftware requires a
     * controller entry with this id once definitions are loaded.
     */
    public static final String DEFAULT_CONTROLLER_ID = "fanuc";

    /**
     * Used for selecting different tree/different functions from the root menu.
     */
    public enum MacroSoftware {
        /**
         * The value string is what gets stored in preferences and is also the key into
         * staticAllFunctionTreeDefinitions, so the JSON "functionTrees" keys must match these
         * values.
         */
        INSPECTION_PLUS("inspectionPlus", R.string.inspection_plus_tool_setting),
        PRIMO("primo", R.string.compatibilitychart_goprobe_for_primo);

        private final String value;
        public final int stringID;

        MacroSoftware(String value, int stringID) {
            this.value = value;
            this.stringID = stringID;
        }

        /**
         * Returns the stored value rather than the constant name, so every preference comparison
         * relies on it; changing a value breaks choices already stored.
         */
        @Override
        public String toString() {
            return value;
        }
    }

    public static final MacroSoftware DEFAULT_MACROSOFTWARE = MacroSoftware.INSPECTION_PLUS;
    /**
     * Resolves to "inspectionPlus", written by getSavedMacroSoftware when nothing is stored.
     */
    public static final String DEFAULT_FUNCTION_TREE_ID = DEFAULT_MACROSOFTWARE.toString();

    public static HashMap<String, ControlDefinition> staticAllInputDefinitions;
    public static HashMap<String, ControlDefinition> staticAllSettingsDefinitions;
    /**
     * Filled with a LinkedHashMap, so iteration follows the order of the "controllerDefinitions"
     * array.
     */
    public static HashMap<String, ControllerDefinition> staticAllControllerDefinitions;
    public static HashMap<String, ScreenDefinition> staticAllScreenDefinitions;
    public static HashMap<String, CycleDefinition> staticAllCycleDefinitions;
    public static HashMap<String, FunctionTreeScreenDefinition> staticAllFunctionTreeDefinitions;
    public static HashMap<String, InfoScreenDefinition> staticInfoScreenDefinitions;
    public static AboutDefinition staticAboutDefinition;
    public static ControllerConfirmationScreenDefinition staticControllerConfirmationScreenDefinition;
    public static ArrayList<SingleAlarmDefinition> staticAlarmDefinitionList;
    public static VideoListDefinition staticProbeMaintenanceVideos;
    public static ArrayList<VideoListDefinition> staticVideoListDefinitions;


    private StaticJsonDataManager() {

    }

    public static void staticSetupAndLoadJsonFromFile(Context context) throws JSONException {
        // A missing key throws JSONException from getJSONObject or getJSONArray, and any tables
        // already assigned by earlier lines stay set while later ones stay null.
        JSONObject jsonObject = new JSONObject(ResHelper.getStringFromResRaw(context, R.raw.controlsjson));
        staticAllInputDefinitions = getInputDefinitionsArrayList(jsonObject.getJSONObject("individualInputDefinitions"));
        staticAllControllerDefinitions = getControllerDefinitionsArrayList(jsonObject.getJSONArray("controllerDefinitions"));
        // Screen building reads staticAllInputDefinitions, so it must follow the input line.
        staticAllScreenDefinitions = getScreenDefinitionsArrayList(jsonObject.getJSONObject("screenDefinitions"));
        // Cycle building reads both staticAllScreenDefinitions and staticAllInputDefinitions, set
        // just above.
        staticAllCycleDefinitions = getCycleDefinitionsArrayList(jsonObject.getJSONObject("cycleDefinitions"));
        // Function trees are built from staticAllCycleDefinitions, so this line must come after
        // cycles are loaded.
        staticAllFunctionTreeDefinitions = getFunctionTreeDefinitionsArrayList(jsonObject.getJSONObject("functionTrees"));
        staticAlarmDefinitionList = getAlarmsDefinitionsArrayList(jsonObject.getJSONArray("alarms"));
        staticInfoScreenDefinitions = getInfoScreenDefinitionsArrayList(jsonObject.getJSONObject("infoScreens"));
        staticAboutDefinition = new AboutDefinition(jsonObject.getJSONObject("aboutScreen"));
        staticControllerConfirmationScreenDefinition = new ControllerConfirmationScreenDefinition(jsonObject.getJSONObject("controllerMakinoConfirmationScreen"));
        staticProbeMaintenanceVideos = new VideoListDefinition(jsonObject.getJSONObject("probeMaintenanceVideos"));
        staticVideoListDefinitions = getVideoListDefinitionsArrayList(jsonObject.getJSONArray("videos"));
        staticAllSettingsDefinitions = getSettingsDefinitionsArrayList(jsonObject.getJSONObject("settingPage"));
    }

    private static HashMap<String, FunctionTreeScreenDefinition> getFunctionTreeDefinitionsArrayList(JSONObject jsonObject) throws JSONException {
        HashMap<String, FunctionTreeScreenDefinition> tempList = new HashMap<>();
        Iterator s = jsonObject.keys();
        while (s.hasNext()) {
            String id = (String) s.next();
            // Reads the static cycle map, which must already be loaded.
            tempList.put(id, new FunctionTreeScreenDefinition(staticAllCycleDefinitions, jsonObject.getJSONObject(id), true));
        }
        return tempList;
    }

    private static ArrayList<SingleAlarmDefinition> getAlarmsDefinitionsArrayList(JSONArray tempAlarmsArray) throws JSONException {
        ArrayList<SingleAlarmDefinition> tempList = new ArrayList<>();
        for (int i = 0; i < tempAlarmsArray.length(); i++) {
            JSONObject jsonObject = tempAlarmsArray.getJSONObject(i);
            tempList.add(new SingleAlarmDefinition(jsonObject));
        }
        return tempList;
    }

    private static LinkedHashMap<String, ControllerDefinition> getControllerDefinitionsArrayList(JSONArray controllersJsonObject) throws JSONException {
        LinkedHashMap<String, ControllerDefinition> tempList = new LinkedHashMap<>();
        // Reads each controller definition
        for (int i = 0; i < controllersJsonObject.length(); i++) {
            // Reads each controller and adds the details to a "ControllerDefinition" object
            String id = controllersJsonObject.getJSONObject(i).getString("id");
            // A duplicate id replaces the earlier definition but keeps the earlier position, since
            // LinkedHashMap keeps first-insertion order.
            tempList.put(id, new ControllerDefinition(id, controllersJsonObject.getJSONObject(i)));
        }
        return tempList;
    }

    private static HashMap<String, ControlDefinition> getInputDefinitionsArrayList(JSONObject jsonObject) throws JSONException {
        HashMap<String, ControlDefinition> tempList = new HashMap<>();
        Iterator s = jsonObject.keys();
        while (s.hasNext()) {
            String id = (String) s.next();
            // Inputs load first; the screen and cycle builders take this map as an argument.
            tempList.put(id, new ControlDefinition(jsonObject.getJSONObject(id), null));
        }

        return tempList;
    }

    private static HashMap<String, ScreenDefinition> getScreenDefinitionsArrayList(JSONObject jsonObject) throws JSONException {
        HashMap<String, ScreenDefinition> tempList = new HashMap<>();
        Iterator s = jsonObject.keys();
        while (s.hasNext()) {
            String id = (String) s.next();
            // Each screen is given the id it is keyed by, along with the input map.
            tempList.put(id, new ScreenDefinition(id, jsonObject.getJSONObject(id), staticAllInputDefinitions));
        }
        return tempList;
    }

    private static HashMap<String, CycleDefinition> getCycleDefinitionsArrayList(JSONObject jsonObject) throws JSONException {
        HashMap<String, CycleDefinition> tempList = new HashMap<>();
        Iterator s = jsonObject.keys();
        while (s.hasNext()) {
            String id = (String) s.next();
            // Each cycle gets both the screen and input maps, so those must be loaded first.
            tempList.put(id, new CycleDefinition(staticAllScreenDefinitions, staticAllInputDefinitions, id, jsonObject.getJSONObject(id)));
        }
        return tempList;
    }

    private static HashMap<String, InfoScreenDefinition> getInfoScreenDefinitionsArrayList(JSONObject jsonObject) throws JSONException {
        HashMap<String, InfoScreenDefinition> tempList = new HashMap<>();
        Iterator s = jsonObject.keys();
        while (s.hasNext()) {
            String id = (String) s.next();
            tempList.put(id, new InfoScreenDefinition(jsonObject.getJSONObject(id)));
        }

        return tempList;
    }

    private static ArrayList<VideoListDefinition> getVideoListDefinitionsArrayList(JSONArray jsonArray) throws JSONException {
        ArrayList<VideoListDefinition> tempList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // Video lists keep the order of the JSON array.
            tempList.add(new VideoListDefinition(jsonArray.getJSONObject(i)));
        }
        return tempList;
    }

    private static HashMap<String, ControlDefinition> getSettingsDefinitionsArrayList(JSONObject jsonObject) throws JSONException {
        // Linked map keeps the settings in the order they are read
        LinkedHashMap<String, ControlDefinition> tempList = new LinkedHashMap<>();
        Iterator s = jsonObject.keys();
        while (s.hasNext()) {
            String id = (String) s.next();
            // Settings are built the same way as individual inputs, but from the "settingPage"
            // object and into their own map.
            tempList.put(id, new ControlDefinition(jsonObject.getJSONObject(id), null));
        }
        return tempList;
    }

    public static ControllerDefinition getCurrentControllerType() {
        // getSavedController repairs a missing or unknown id to DEFAULT_CONTROLLER_ID, so this is
        // non-null as long as that id is defined.
        return staticAllControllerDefinitions.get(SharedPreferencesHelper.getSavedController());
    }

    public static ControllerDefinition getTempControllerType() {
        // The temp id is not checked and defaults to "", so this can return null when no temp
        // controller has been stored.
        return staticAllControllerDefinitions.get(SharedPreferencesHelper.getTempSavedController());
    }

    public static boolean isSavedMacroSoftwarePrimo() {
        // getSavedMacroSoftware can write a default or reset the controller as a side effect of
        // this check.
        return SharedPreferencesHelper.getSavedMacroSoftware().equals(StaticJsonDataManager.MacroSoftware.PRIMO.toString());
    }

    public static boolean isTempSavedMacroSoftwarePrimo() {
        // The temp value defaults to "", so this is false until a temp macro software is stored.
        return SharedPreferencesHelper.getTempMacroSoftware().equals(StaticJsonDataManager.MacroSoftware.PRIMO.toString());
    }

    public static FunctionTreeScreenDefinition getRootTreeDefinitionForCurrentMacroSoftware() {
        // Keyed by the macro software's stored value, for example "inspectionPlus", and that read
        // may itself store a default first.
        return staticAllFunctionTreeDefinitions.get(SharedPreferencesHelper.getSavedMacroSoftware());

    }


}
