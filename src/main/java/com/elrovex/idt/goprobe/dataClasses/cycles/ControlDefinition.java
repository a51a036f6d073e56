/*
 * Turns one JSON control entry into a typed, serializable description of an input control that
 * screens show and that feeds the output code. The constructor first merges in any shared
 * definition named by "inputDefinitionId", then reads common properties for every type. It reads
 * extra keys only for the text-input type or only for the multi-select types. Most properties are
 * rule-based values that are resolved later against a map of current inputs. The dropdown helpers
 * filter options with that same map, so positions only match when callers pass the same map.
 */
package com.elrovex.idt.goprobe.dataClasses.cycles;

import com.elrovex.dynamicMvpLibrary.json.ConditionalValueBasedOnRules;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.idt.goprobe.Helpers.JsonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ControlDefinition implements Serializable {


    /**
     * Codes stored in editTextRangeType; the constructor maps the "rangeType" text to one of
     * these, and any unknown text becomes RANGE_ANY.
     */
    public static final int RANGE_ANY = 0;
    public static final int RANGE_POSITIVE_NOT_ZERO = 1;
    public static final int RANGE_NEGATIVE_NOT_ZERO = 2;
    public static final int RANGE_POSITIVE_OR_ZERO = 3;

    /**
     * Filled only for multi-select types (dropdown and toggle); for every other type it stays
     * null, so the dropdown helpers below need a multi-select control.
     */
    private ArrayList<DropdownOptionDef> dropdownOptionList;

    public ConditionalValueBasedOnRules<String> outputCode;
    public ConditionalValueBasedOnRules<String> labelTextStringKey;
    public ConditionalValueBasedOnRules<String> advancedLabelTextStringKey;
    public ConditionalValueBasedOnRules<String> advancedLabelInfoKey;
    /**
     * Built with true as its default argument, and reused as includeInOutputCode when no separate
     * rule is given.
     */
    public ConditionalValueBasedOnRules<Boolean> visible;
    public ConditionalValueBasedOnRules<Boolean> includeInOutputCode;
    public ConditionalValueBasedOnRules<Boolean> editTextIsOptional;
    public ConditionalValueBasedOnRules<String> editTextDefaultText;
    public String defaultProgramNo;
    public ConditionalValueBasedOnRules<String> infoScreen;
    public ConditionalValueBasedOnRules<String> infoText;
    public ConditionalValueBasedOnRules<String> infoImage;
    public boolean appendToOutputCodeIfDefaultValue = false;
    public boolean shouldDisplayDefaultInfoScreen;
    public boolean shouldDisplayDefaultInfoImage;
    public String checkAgainst = "";
    public boolean refreshViewsBelowWhenValueChanged = false;

    public ConditionalValueBasedOnRules<Boolean> editTextAreFloatValuesAccepted;
    public String footerTextIfNoTextEntered;
    /**
     * Only text inputs set this from JSON; every other type keeps RANGE_ANY.
     */
    public int editTextRangeType = RANGE_ANY;
    public ConditionalValueBasedOnRules<Integer> editTextAllowedRangeMinValue;
    public ConditionalValueBasedOnRules<Integer> editTextAllowedRangeMaxValue;
    /**
     * Read with optDouble without a fallback, so org.json leaves NaN here when "checkFactor" is
     * absent.
     */
    public double checkFactor;
    /**
     * Null when "checkCondition" is missing or empty; see CheckCondition.fromString.
     */
    public CheckCondition checkCondition;

    public ControlType controlType;

    public ConditionalValueBasedOnRules<Boolean> highlightInRedIfEmpty;
    public String highlightInRedIfEmptyErrorMessageKey;

    /**
     * Merged JSON of this control kept as text, so a later control that names this one by
     * "inputDefinitionId" can re-parse it and merge on top.
     */
    public String jsonObject;

    /**
     * Three flags steer parsing: isTextInput picks the edit-text keys, isMultiSelect picks the
     * "dropdownValues" list; TOGGLE is multi-select without being a dropdown.
     */
    public enum ControlType {
        TEXT_INPUT("textInput", true, false, false),
        DROPDOWN("dropdown", false, true, true),
        TOGGLE("toggle", false, false, true),
        EXPANDER("expander", false, false, false),
        SPACER("spacer", false, false, false),
        ;
        public final String jsonString;
        public final boolean isTextInput;
        public final boolean isDropdown;
        public final boolean isMultiSelect;

        ControlType(String jsonString, boolean isTextInput, boolean isDropdown, boolean isMultiSelect) {
            this.jsonString = jsonString;
            this.isTextInput = isTextInput;
            this.isDropdown = isDropdown;
            this.isMultiSelect = isMultiSelect;
        }

        /**
         * Exact, case-sensitive match against each jsonString, so "Dropdown" fails while
         * "dropdown" gives DROPDOWN; a miss throws JSONException, which aborts the enclosing
         * constructor.
         */
        public static ControlType getControlTypeForJsonString(String jsonString) throws JSONException {
            for (ControlType controlType : ControlType.values()) {
                if (jsonString.equals(controlType.jsonString)) return controlType;
            }
            throw new JSONException(jsonString + " is not a valid control type");
        }
    }

    /**
     * Looks up referenced definitions in allIndividualInputDefinitions, so any definition
     * referenced here must be built and stored there before this control is parsed.
     */
    public ControlDefinition(JSONObject json, Map<String, ControlDefinition> allIndividualInputDefinitions) throws JSONException {
        String referenceId = json.optString("inputDefinitionId", null);

        // Combine the referenced input definition with the properties given here
        if (referenceId != null) {
            ControlDefinition controlDefinition = allIndividualInputDefinitions.get(json.getString("inputDefinitionId"));
            JSONObject referencedDefinitionJson = new JSONObject(controlDefinition.jsonObject);
            // The merged object replaces json, so every read below sees the combined keys.
            json = JsonHelper.mergeTwoJsonObjectsIntoSingleJsonObject(referencedDefinitionJson, json);
        }

        // Saved after merging, so a chain of references is stored already flattened.
        this.jsonObject = json.toString();

        // "controlType" is required; getString throws JSONException when it is absent.
        String controlTypeJsonString = json.getString("controlType");
        this.controlType = ControlType.getControlTypeForJsonString(controlTypeJsonString);

        this.outputCode = new ConditionalValueBasedOnRules<String>(json.opt("outputCode"), "");
        this.labelTextStringKey = new ConditionalValueBasedOnRules<String>(json.opt("labelStringKey"), "");
        this.advancedLabelTextStringKey = new ConditionalValueBasedOnRules<String>(json.opt("advancedLabelStringKey"), "");
        this.advancedLabelInfoKey = new ConditionalValueBasedOnRules<String>(json.opt("advancedLabelInfoKey"), "");
        this.appendToOutputCodeIfDefaultValue = json.optBoolean("appendToOutputCodeIfDefaultValue", false);

        this.visible = new ConditionalValueBasedOnRules<Boolean>(json.opt("visible"), true);

        // Without an explicit rule, inclusion in the output code follows visibility
        Object includeInOutputCodeObj = json.opt("includeInOutputCode");
        // With no rule the two fields point at the same rule object, so both always evaluate
        // alike.
        if (includeInOutputCodeObj == null) this.includeInOutputCode = this.visible;
        else this.includeInOutputCode = new ConditionalValueBasedOnRules<>(includeInOutputCodeObj, true);

        this.editTextIsOptional = new ConditionalValueBasedOnRules<>(json.opt("optional"), false);
        this.editTextDefaultText = new ConditionalValueBasedOnRules<>(json.opt("defaultValue"), "");
        defaultProgramNo = json.optString("defaultProgramNo", "");
        this.infoScreen = new ConditionalValueBasedOnRules<>(json.opt("infoScreen"), "");
        this.infoText = new ConditionalValueBasedOnRules<>(json.opt("infoText"), "");
        this.infoImage = new ConditionalValueBasedOnRules<>(json.opt("infoImage"), "");
        this.shouldDisplayDefaultInfoScreen = json.optBoolean("shouldDisplayDefaultInfoScreen", true);
        this.shouldDisplayDefaultInfoImage = json.optBoolean("shouldDisplayDefaultInfoImage", true);

        if (controlType.isTextInput) {
            this.editTextAreFloatValuesAccepted = new ConditionalValueBasedOnRules<>(json.opt("decimal"), true);
            this.footerTextIfNoTextEntered = json.optString("footerTextIfNoTextEntered", "");

            String rangeText = json.optString("rangeType", "");
            // Example: "positiveOrZero" gives RANGE_POSITIVE_OR_ZERO, while "positive" or a
            // missing key falls to RANGE_ANY.
            switch (rangeText) {
                case "positiveNotZero":
                    this.editTextRangeType = RANGE_POSITIVE_NOT_ZERO;
                    break;
                case "negativeNotZero":
                    this.editTextRangeType = RANGE_NEGATIVE_NOT_ZERO;
                    break;
                case "positiveOrZero":
                    this.editTextRangeType = RANGE_POSITIVE_OR_ZERO;
                    break;
                case "any":
                default:
                    this.editTextRangeType = RANGE_ANY;
                    break;
            }

            // Null as the default argument leaves the bound unset when the key is missing.
            this.editTextAllowedRangeMinValue = new ConditionalValueBasedOnRules<>(json.opt("minValue"), null);
            this.editTextAllowedRangeMaxValue = new ConditionalValueBasedOnRules<>(json.opt("maxValue"), null);
            this.checkFactor = json.optDouble("checkFactor");
            // An unknown condition text throws IllegalArgumentException rather than JSONException,
            // and it also escapes this constructor.
            this.checkCondition = CheckCondition.fromString(json.optString("checkCondition", ""));
            checkAgainst = json.optString("checkAgainst", "");
            // The field's initial false is passed as the fallback.
            this.refreshViewsBelowWhenValueChanged = json.optBoolean("refreshViewsBelowWhenValueChanged", refreshViewsBelowWhenValueChanged);

            this.highlightInRedIfEmpty = new ConditionalValueBasedOnRules<>(json.opt("highlightInRedIfEmpty"), false);
            this.highlightInRedIfEmptyErrorMessageKey = json.optString("highlightInRedIfEmptyErrorMessageKey", "");
        } else if (controlType.isMultiSelect) {
            this.dropdownOptionList = new ArrayList<>();
            // Multi-select controls must carry "dropdownValues"; getJSONArray throws when it is
            // missing, and options keep the array's order.
            JSONArray dropdownValues = json.getJSONArray("dropdownValues");
            for (int i = 0; i < dropdownValues.length(); i++) {
                dropdownOptionList.add(new DropdownOptionDef(dropdownValues.getJSONObject(i)));
            }
        }
    }

    /**
     * Comparison used to check a text input's value; the string forms are the values accepted in
     * the JSON "checkCondition" key.
     */
    public enum CheckCondition {
        GREATER_THAN("greaterThan"),
        GREATER_THAN_OR_EQUAL("greaterThanOrEqual"),
        EQUAL_TO("equal"),
        LESS_THAN_OR_EQUAL("lessThanOrEqual"),
        LESS_THAN("lessThan");

        private final String checkConditionString;

        CheckCondition(String checkConditionName) {
            this.checkConditionString = checkConditionName;
        }

        public String getCheckConditionString() {
            return this.checkConditionString;
        }

        /**
         * Matches ignoring case, so "GREATERTHAN" gives GREATER_THAN; null or empty gives null,
         * and any other unknown text throws IllegalArgumentException.
         */
        public static CheckCondition fromString(String text) {
            if (text == null || text.isEmpty()) return null;

            for (CheckCondition condition : CheckCondition.values()) {
                if (condition.getCheckConditionString().equalsIgnoreCase(text)) {
                    return condition;
                }
            }

            throw new IllegalArgumentException("No constant with text " + text + " found");
        }
    }

    /**
     * Index counts visible options only. Example: options A visible, B hidden, C visible; index 1
     * returns C, and index 2 returns null.
     */
    public DropdownOptionDef getDropdownOptionAtIndex(int index, Map<String, String> mapForConditionalValueBasedOnRules) {
        int i = 0;
        for (DropdownOptionDef dropdownOption : dropdownOptionList) {
            if (dropdownOption.visible.evaluate(mapForConditionalValueBasedOnRules)) {
                // Hidden options never advance i, so indices match the positions in
                // getArrayListOfDropdownOptionDefs for the same map.
                if (i == index) return dropdownOption;
                else i++;
            }
        }
        return null;
    }

    /**
     * Reverse of getDropdownOptionAtIndex: with A visible, B hidden, C visible, C gives 1 and B
     * gives -1 because hidden options are skipped.
     */
    public int getIndexOfDropdownOption(DropdownOptionDef dropdownOption, Map<String, String> mapForConditionalValueBasedOnRules) {
        int i = 0;
        for (DropdownOptionDef dropDownOption : dropdownOptionList) {
            if (dropDownOption.visible.evaluate(mapForConditionalValueBasedOnRules)) {
                // Compares references, so only the exact instance held in this list is found.
                if (dropDownOption == dropdownOption) return i;
                else i++;
            }
        }
        return -1;
    }

    /**
     * New list of the options whose visible rule holds for the given map, kept in JSON order.
     */
    public ArrayList<DropdownOptionDef> getArrayListOfDropdownOptionDefs(Map<String, String> mapForConditionalValueBasedOnRules) {
        ArrayList<DropdownOptionDef> result = new ArrayList<>();
        for (DropdownOptionDef dropDownOption : dropdownOptionList) {
            if (dropDownOption.visible.evaluate(mapForConditionalValueBasedOnRules)) {
                result.add(dropDownOption);
            }
        }

        return result;
    }

    /**
     * Same filter and order as getArrayListOfDropdownOptionDefs, so each label lines up with the
     * option at that position.
     */
    public ArrayList<StringDescriptor> getStringDescriptorListOfAllDropDownOptions(Map<String, String> mapForConditionalValueBasedOnRules) {
        ArrayList<StringDescriptor> arrayList = new ArrayList<>();
        for (DropdownOptionDef dropDownOption : this.dropdownOptionList) {
            if (dropDownOption.visible.evaluate(mapForConditionalValueBasedOnRules)) {
                // The label key is itself a rule and is resolved with the same map before
                // wrapping.
                arrayList.add(new KeyStringDescriptor(dropDownOption.stringKey.evaluate(mapForConditionalValueBasedOnRules)));
            }
        }
        return arrayList;
    }
}
