/*
 * Builds one cycle from its JSON entry: the program number, fixed inputs, an ordered list of
 * screen references, image and video formats, title and visibility rules, the output-code order
 * and optional output information rows. Screen references are resolved against screen definitions
 * already built, so those and the shared input definitions must exist before a cycle is parsed.
 * Required keys throw JSONException when missing.
 */
package com.elrovex.idt.goprobe.dataClasses.cycles;

import com.elrovex.dynamicMvpLibrary.helpers.CollectionFromJsonHelper;
import com.elrovex.dynamicMvpLibrary.json.ConditionalValueBasedOnRules;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CycleDefinition implements Serializable {

    /**
     * Taken from the JSON key under which the cycle entry is stored, not from a field inside it.
     */
    public String cycleId;

    public ArrayList<ScreenReferenceInCycleDefinition> screenReferences = new ArrayList<>();

    public String resourceDir;

    public ConditionalValueBasedOnRules<String> cycleImageFormat;

    /**
     * Kept when the JSON has no "triadImage".
     */
    public String triadImage = "Images/Triad images/Triad image";
    public String buttonImage;
    public ConditionalValueBasedOnRules<String> helpVideoFormat;
    public ConditionalValueBasedOnRules<String> cycleInfoTextStringKeyFormat;
    public Map<String, String> fixedInputs;
    public String programNo;
    public ConditionalValueBasedOnRules<String> cycleTitleStringKey;
    public ConditionalValueBasedOnRules<Boolean> visible;
    public String[] customOutputCodeOrder;
    public boolean supportsAdvancedMode = false;

    public ArrayList<OutputInformationEntryDefinition> outputInformation = new ArrayList<>();

    /**
     * "programNo", "fixedInputs", "screens", "titleStringKey" and "customOutputCodeOrder" are
     * required; the other keys are optional.
     */
    public CycleDefinition(
            HashMap<String, ScreenDefinition> allCycleScreenDefinitions,
            Map<String, ControlDefinition> allInputDefinitions,
            String jsonNameKey, JSONObject jsonObject) throws JSONException {
        cycleId = jsonNameKey;
        programNo = jsonObject.getString("programNo");
        fixedInputs = CollectionFromJsonHelper.linkedHashMapFromJsonObject(jsonObject.getJSONObject("fixedInputs"), String.class);
        JSONArray cycleScreenDefsInJson = jsonObject.getJSONArray("screens");
        // Each reference throws a RuntimeException if its screen id is unknown, which stops the
        // whole cycle from loading.
        for (int i = 0; i < cycleScreenDefsInJson.length(); i++) {
            screenReferences.add(new ScreenReferenceInCycleDefinition(allCycleScreenDefinitions, cycleScreenDefsInJson.getJSONObject(i), allInputDefinitions));
        }
        cycleImageFormat = new ConditionalValueBasedOnRules<>(jsonObject.opt("cycleImageFormat"), "");

        resourceDir = jsonObject.optString("resourceDir", "");
        triadImage = jsonObject.optString("triadImage", triadImage);
        // Joined with a slash even when parts are empty: "Cycles/A" and "btn.png" give
        // "Cycles/A/btn.png", and missing keys give just "/".
        buttonImage = resourceDir + "/" + jsonObject.optString("buttonImage", "");
        helpVideoFormat = new ConditionalValueBasedOnRules<>(jsonObject.opt("helpVideoFormat"), "");
        cycleTitleStringKey = new ConditionalValueBasedOnRules<>(jsonObject.get("titleStringKey"), "");
        cycleInfoTextStringKeyFormat = new ConditionalValueBasedOnRules<>(jsonObject.opt("infoTextStringKey"), "");
        this.visible = new ConditionalValueBasedOnRules<>(jsonObject.opt("visible"), true);
        String customOutputCodeOrderString = jsonObject.getString("customOutputCodeOrder");
        // No trimming is done, so "A, B" yields "A" and " B", and an empty string yields one empty
        // entry.
        customOutputCodeOrder = customOutputCodeOrderString.split(",");
        supportsAdvancedMode = jsonObject.optBoolean("supportsAdvancedMode", supportsAdvancedMode);

        // Optional list; when it is absent, outputInformation stays empty.
        JSONArray outputInformationJson = jsonObject.optJSONArray("outputInformation");
        if (outputInformationJson != null)
            for (int i = 0; i < outputInformationJson.length(); i++) {
                outputInformation.add(new OutputInformationEntryDefinition(outputInformationJson.getJSONObject(i)));
            }
    }
}
