/*
 * Links a cycle to one shared screen and adds cycle-specific extras: an image format, an info
 * text, a visibility rule and extra controls. The constructor looks up the screen by "id" and then
 * builds the combined control list. The screen's own controls come first, followed by the
 * additional ones. The screen's controls are added as the same instances, not copies.
 */
package com.elrovex.idt.goprobe.dataClasses.cycles;

import com.elrovex.dynamicMvpLibrary.json.ConditionalValueBasedOnRules;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScreenReferenceInCycleDefinition implements Serializable {

    public String screenId;

    public ScreenDefinition screenDefinition;
    public ConditionalValueBasedOnRules<String> cycleImageFormat;

    public ArrayList<ControlDefinition> controls = new ArrayList<>();
    public ConditionalValueBasedOnRules<String> infoText;
    public ConditionalValueBasedOnRules<Boolean> visible;

    public ScreenReferenceInCycleDefinition(
            HashMap<String, ScreenDefinition> allAvailableCycleScreenDefinitions,
            JSONObject jsonObject, Map<String,
            ControlDefinition> allAvailableIndividualInputDefinitions) throws JSONException {
        screenId = jsonObject.getString("id");
        screenDefinition = allAvailableCycleScreenDefinitions.get(screenId);
        cycleImageFormat = new ConditionalValueBasedOnRules<>(jsonObject.opt("cycleImageFormat"), "");
        // An unknown id throws RuntimeException, not JSONException, so callers catching only
        // JSONException will not catch it.
        if (screenDefinition == null) {
            throw new RuntimeException("screen with id " + screenId + " does not exist");
        }

        infoText = new ConditionalValueBasedOnRules<>(jsonObject.opt("infoText"), "");
        visible = new ConditionalValueBasedOnRules<>(jsonObject.opt("visible"), true);

        // Optional; each entry is parsed like a screen control, including merging with a
        // referenced input definition.
        JSONArray additionalControlsArray = jsonObject.optJSONArray("additionalControls");
        ArrayList<ControlDefinition> controlDefinitions = new ArrayList<>();
        if (additionalControlsArray != null) {
            for (int i = 0; i < additionalControlsArray.length(); i++) {
                ControlDefinition controlDefinition = new ControlDefinition(
                        additionalControlsArray.getJSONObject(i),
                        allAvailableIndividualInputDefinitions);
                controlDefinitions.add(controlDefinition);
            }
        }


        // Order matters for display: shared controls first, then this reference's additions.
        controls.addAll(screenDefinition.controls);
        controls.addAll(controlDefinitions);
    }

}
