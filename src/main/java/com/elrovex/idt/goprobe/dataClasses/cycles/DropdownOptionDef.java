/*
 * Holds one option of a multi-select control as parsed from an entry of "dropdownValues". Every
 * key is optional; missing text parts become empty strings, the output value becomes 0, and the
 * option is visible by default. ControlDefinition filters options by the visible rule before
 * indexing or listing them.
 */
package com.elrovex.idt.goprobe.dataClasses.cycles;

import com.elrovex.dynamicMvpLibrary.json.ConditionalValueBasedOnRules;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class DropdownOptionDef implements Serializable {

    public ConditionalValueBasedOnRules<String> stringKey;
    /**
     * Rule-based number with 0 as its default argument.
     */
    public ConditionalValueBasedOnRules<Integer> outputCodeValue;
    public boolean dontAppendToOutputCode;
    public String cycleImageFilenameComponent;
    public String outputImageFilenameComponent;
    public String videoFilenameComponent;
    public String workOffsetAdditionalInputs;
    /**
     * Evaluated by ControlDefinition to decide whether the option takes a position in the visible
     * list.
     */
    public ConditionalValueBasedOnRules<Boolean> visible;

    public DropdownOptionDef(JSONObject json) throws JSONException {
        stringKey = new ConditionalValueBasedOnRules<>(json.opt("stringKey"), "");
        outputCodeValue = new ConditionalValueBasedOnRules<>(json.opt("outputCodeValue"), 0);
        dontAppendToOutputCode = json.optBoolean("dontAppendToOutputCode", false);
        cycleImageFilenameComponent = json.optString("cycleImageFilenameComponent", "");
        outputImageFilenameComponent = json.optString("outputImageFilenameComponent", "");
        videoFilenameComponent = json.optString("videoFilenameComponent", "");
        workOffsetAdditionalInputs = json.optString("workOffsetAdditionalInputs", "");
        visible = new ConditionalValueBasedOnRules<Boolean>(json.opt("visible"), true);
    }
}
