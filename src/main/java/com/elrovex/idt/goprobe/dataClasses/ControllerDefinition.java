package com.elrovex.idt.goprobe.dataClasses;

import com.elrovex.dynamicMvpLibrary.helpers.CollectionFromJsonHelper;
import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * definition of a controller, read from json
 */
public class ControllerDefinition implements Serializable {
    /**
     * replacement string for dynamic program no replacement
     */
    public static final String PROGRAM_NO_REPLACE_TEXT = "<programNo>";
    /**
     * the id used to reference this controller
     */
    public String controllerId;
    /**
     * the key for controller name
     */
    public String controllerNameKeyString;
    /**
     * the key for controller shortname
     */
    public String shortNameKeyString;
    /**
     * the amount used for calculating the addition to the work offset number to switch from G54-G59 to Force Calibration Values
     * (also used for making sure the user doesn't select more than that in the selectWorkOffset screen)
     */
    public int extendedWorkOffsetAddition = 100;
    /**
     * prefixes a preset amount of text ready for sending by communication manager
     */
    public String outputPrefix;
    /**
     * add a short string after each "output on/off" etc, pretty much cnc defines how this is to work
     */
    public String outputSuffix;
    /**
     * add a single string on the end of all inputs from the machine, where suffix represents the button used to send the order.
     * Note this is also potentially overloaded by the inputSuffix of a Primo if it is used to drive a mode where Primo is mode select (in that case this string is just skipped in the inputMap)
     */
    public String inputSuffix;
    /**
     * prevent the second suffix being added if machine automatically adds one
     */
    public boolean dontAddAnotherSuffixIfAlreadyExists;
    /**
     * the input map for converting machine inputs into software input signals
     */
    public HashMap<String, String> inputMap;
    /**
     * text to alert the user as to extra configuration requirements for controller when working with output pages
     */
    public String outputScreenBottomInfoText;

    // If true, the user may select Primo modes when connected to this controller
    public boolean isPrimoSupported;
    
    // If true, the user may select Robots modes when connected to this controller
    public boolean isRobotsSupported;

    /**
     * Map of settings to support dynamic program numbering (completely overloads the default dynamic program number selection map)
     */
    public HashMap<String, String> programNoMap;
    /**
     * user changed program number map (pre-populated from saved settings if possible)
     */
    public HashMap<String, String> userChangedProgramNoMap;
    /**
     * temp map to hold changes while the number selection fragment is open
     */
    public HashMap<String, String> tempUserChangedProgramNoMap;

    /**
     * constructs the object from the json data
     * @param nameString the json key of this controller
     * @param jsonObject the json to read from
     * @throws JSONException if any json items are missing
     */
    public ControllerDefinition(String nameString, JSONObject jsonObject) throws JSONException {
        HashMap<String, HashMap<String, String>> controllerUserSettings;
        HashMap<String, String> userSettingsForThisController;

        //get name key
        controllerId = nameString;

        // Optional keys default to empty strings or false. Only inputMap is required, and
        // getJSONObject throws if it is absent. isPrimoSupported and isRobotsSupported default to
        // true.
        controllerNameKeyString = jsonObject.optString("nameStringKey", "");
        shortNameKeyString = jsonObject.optString("shortNameStringKey", "");
        // The field initializer's 100 is used when the key is absent.
        extendedWorkOffsetAddition = jsonObject.optInt("extendedWorkOffsetAddition", extendedWorkOffsetAddition);
        outputPrefix = jsonObject.optString("outputPrefix", "");
        outputSuffix = jsonObject.optString("outputSuffix", "");
        inputSuffix = jsonObject.optString("inputSuffix", "");
        dontAddAnotherSuffixIfAlreadyExists = jsonObject.optBoolean("dontAddAnotherSuffixIfAlreadyExists", false);
        outputScreenBottomInfoText = jsonObject.optString("outputScreenBottomInfoText", "");

        //convert json to input lists
        inputMap = CollectionFromJsonHelper.linkedHashMapFromJsonObject(jsonObject.getJSONObject("inputMap"), String.class);

        // programNoMap stays null when the JSON has no "programNoMap".
        if (jsonObject.has("programNoMap")) {
            //convert json to input lists
            programNoMap = CollectionFromJsonHelper.linkedHashMapFromJsonObject(jsonObject.getJSONObject("programNoMap"), String.class);

        }

        // <true> controller supports Primo and its features
        isPrimoSupported = jsonObject.optBoolean("isPrimoSupported", true);
        
        // <true> controller supports Robots and its features
        isRobotsSupported = jsonObject.optBoolean("isRobotsSupported", true);
        

        // add saved user settings for the input if available
        controllerUserSettings = SharedPreferencesHelper.getSavedProgramNumbers();

        // With no saved settings at all, this empty map is kept. With saved settings lacking this
        // controllerId, get() yields null and the map is replaced.
        userSettingsForThisController = new HashMap<String, String>();

        if (controllerUserSettings != null) {
            userSettingsForThisController = controllerUserSettings.get(controllerId);
        }

        if (userSettingsForThisController != null) {
            // userChangedProgramNoMap is set only here, so it stays null when no entry exists for
            // this controller. The saved map is assigned directly, with no copy made here.
            userChangedProgramNoMap = userSettingsForThisController;

        }
    }

}
