/*
 * Parses a reusable screen: its id, a rule-based title and an ordered list of controls. Each
 * control may merge in a shared input definition, so the shared definitions must be in the map
 * before the screen is parsed. "title" and "controls" are required.
 */
package com.elrovex.idt.goprobe.dataClasses.cycles;

import com.elrovex.dynamicMvpLibrary.json.ConditionalValueBasedOnRules;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScreenDefinition implements Serializable {

    public String screenId;
    public ArrayList<ControlDefinition> controls = new ArrayList<>();
    public ConditionalValueBasedOnRules<String> titleStringKey;

    public ScreenDefinition(String screenId, JSONObject jsonObject, Map<String, ControlDefinition> allIndividualInputDefinitions) throws JSONException {
        this.screenId = screenId;
        titleStringKey = new ConditionalValueBasedOnRules<>(jsonObject.get("title"), "");

        JSONArray inputsInJson = jsonObject.getJSONArray("controls");
        for (int i = 0; i < inputsInJson.length(); i++) {
            // Controls keep the order of the JSON array.
            ControlDefinition control = new ControlDefinition(inputsInJson.getJSONObject(i), allIndividualInputDefinitions);
            controls.add(control);
        }
    }
}
