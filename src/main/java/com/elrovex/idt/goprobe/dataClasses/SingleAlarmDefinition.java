/*
 * Reads one alarm entry from JSON. The alarm name, cause, action and button image are required,
 * while the unsupported-controller list and both support flags are optional.
 */
package com.elrovex.idt.goprobe.dataClasses;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleAlarmDefinition implements Serializable {

    public boolean isInspectionPlusSupported = true;
    public boolean isPrimoSupported = true;
    public String alarmName;
    public String cause;
    public String action;
    public String buttonImage;
    public String[] unsupportedControllerTypeNames;

    /**
     * reads the alarm info from the json
     * @param alarmAsJson json to read
     * @throws JSONException if missing items
     */
    public SingleAlarmDefinition(JSONObject alarmAsJson) throws JSONException {
        alarmName = alarmAsJson.getString("alarm");
        cause = alarmAsJson.getString("cause");
        action = alarmAsJson.getString("action");
        buttonImage = alarmAsJson.getString("buttonImage");
        // The value is split only on commas without trimming, so "A,B" gives {"A","B"} but "A, B"
        // gives {"A"," B"}.
        unsupportedControllerTypeNames = alarmAsJson.optString("unsupportedControllerTypes", "").split(",");
        // The field initializers act as defaults, so a missing key leaves each flag true.
        isInspectionPlusSupported = alarmAsJson.optBoolean("supportsInspectionPlus", isInspectionPlusSupported);
        isPrimoSupported = alarmAsJson.optBoolean("supportsPrimo", isPrimoSupported);
    }
}
