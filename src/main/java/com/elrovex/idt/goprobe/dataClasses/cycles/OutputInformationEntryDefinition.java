/*
 * Holds one row of a cycle's output information: an image name, a label key and a rule-based
 * value. All three keys are required, and get throws JSONException when "value" is absent.
 */
package com.elrovex.idt.goprobe.dataClasses.cycles;

import com.elrovex.dynamicMvpLibrary.json.ConditionalValueBasedOnRules;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class OutputInformationEntryDefinition implements Serializable {

    public String imageName;
    public String labelStringKey;
    public ConditionalValueBasedOnRules<String> value;

    public OutputInformationEntryDefinition(JSONObject jsonObject) throws JSONException {
        this.imageName = jsonObject.getString("image");
        this.labelStringKey = jsonObject.getString("label");
        this.value = new ConditionalValueBasedOnRules<>(jsonObject.get("value"), "");
    }

}
