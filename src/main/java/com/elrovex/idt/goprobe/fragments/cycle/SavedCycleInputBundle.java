package com.elrovex.idt.goprobe.fragments.cycle;

import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper;
import com.elrovex.idt.goprobe.dataClasses.ControllerDefinition;
import com.elrovex.idt.goprobe.dataClasses.cycles.ControlDefinition;
import com.elrovex.idt.goprobe.dataClasses.cycles.CycleDefinition;
import com.elrovex.idt.goprobe.dataClasses.cycles.DropdownOptionDef;
import com.elrovex.idt.goprobe.dataClasses.cycles.ScreenReferenceInCycleDefinition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Handles storing value from the controls of a single cycle definition if they are changed.
 */
public class SavedCycleInputBundle implements Serializable
{
    private final CycleDefinition cycleDefinition;
    private final HashMap<String,String> savedEnteredEditTextValues = new HashMap<>(); // Stores the previous EditText values
    private final HashMap<String,DropdownOptionDef> savedEnteredMultiSelectValues = new HashMap<>(); // Stores the previous MultiSelect Values

    /**
     * Constructor
     */
    public SavedCycleInputBundle(CycleDefinition cycleDefinition)
    {
        this.cycleDefinition = cycleDefinition;
    }

    //--------------------------------------------------------------------------------
    // Methods used for saving and loading the bundle
    //--------------------------------------------------------------------------------
    /**
     * Loads the saved EditText and MultiSelect values from maps read from storage.
     * MultiSelect values are only kept for controls on screens visible for the given controller.
     */
    public void writeStorageMapsIntoObject(Map<String, String> editTextMapLoadedFromStorage,
                                           Map<String, String> multiSelectMapLoadedFromStorage, ControllerDefinition controllerDefinition)
    {
        // If either map is null, this returns before anything is cleared, so the values already
        // held are kept.
        if ((editTextMapLoadedFromStorage == null) || (multiSelectMapLoadedFromStorage == null)) return;

        // Create 'input values map' required for conditional expressions
        Map<String, String> mapForConditionalValueBasedOnRules = new HashMap<>();
        // The rule evaluators see only these two keys while loading, so visibility and output
        // codes are resolved for this controller and macro software only.
        mapForConditionalValueBasedOnRules.put("controllerType", controllerDefinition.controllerId);
        mapForConditionalValueBasedOnRules.put("macroSoftware", SharedPreferencesHelper.getSavedMacroSoftware());

        // Edit-text values are copied as loaded, with no visibility filter, unlike multi-select
        // values below.
        savedEnteredEditTextValues.clear();
        savedEnteredEditTextValues.putAll(editTextMapLoadedFromStorage);

        // Multi-select values are rebuilt from scratch, so a stored entry whose control is on a
        // hidden screen, or whose number matches no option, is dropped.
        savedEnteredMultiSelectValues.clear();

        // Filter out references to Screens that shouldn't be visible on this controller
        ArrayList<ScreenReferenceInCycleDefinition> visibleScreenReferences = new ArrayList<>(cycleDefinition.screenReferences);
        // Removing at index i shifts the next item into slot i, so i is stepped back to test it
        // too. For [A, B, C] with B hidden, B is removed at i=1, then C is checked at i=1 on the
        // next pass.
        for (int i = 0; i < visibleScreenReferences.size(); i++)
            if (!(visibleScreenReferences.get(i).visible.evaluate(mapForConditionalValueBasedOnRules)))
            {
                visibleScreenReferences.remove(i);
                i--;
            }

        for (ScreenReferenceInCycleDefinition screenReference : visibleScreenReferences)
            for (ControlDefinition controlDefinition : screenReference.controls)
                if (controlDefinition.controlType.isMultiSelect)
                {
                    String outputCode = controlDefinition.outputCode.evaluate(mapForConditionalValueBasedOnRules);
                    // The stored value must be integer text, or Integer.valueOf throws
                    // NumberFormatException. If several options match, the last one wins.
                    if (multiSelectMapLoadedFromStorage.containsKey(outputCode))
                    {
                        ArrayList<DropdownOptionDef> dropdownOptionDefs = controlDefinition.getArrayListOfDropdownOptionDefs(mapForConditionalValueBasedOnRules);
                        for (DropdownOptionDef dropdownOptionDef : dropdownOptionDefs)
                            if (dropdownOptionDef.outputCodeValue.evaluate(mapForConditionalValueBasedOnRules).equals(Integer.valueOf(multiSelectMapLoadedFromStorage.get(outputCode))))
                                savedEnteredMultiSelectValues.put(outputCode, dropdownOptionDef);
                    }
                }
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller change the saved values.
     */
    public Map<String, String> getEditTextMapForStorage()
    {
        return savedEnteredEditTextValues;
    }

    /**
     * Reverses the load step: each key maps to the text of its option's output value, evaluated
     * with the given rules.
     */
    public Map<String, String> getMultiSelectMapForStorage(Map<String, String> mapForConditionalValueBasedOnRules)
    {
        HashMap<String, String> multiSelectMapForStorage = new HashMap<>();
        // Store the evaluated output code value of each selected option
        for (Map.Entry<String, DropdownOptionDef> entry : savedEnteredMultiSelectValues.entrySet())
            multiSelectMapForStorage.put(entry.getKey(), "" + String.valueOf(entry.getValue().outputCodeValue.evaluate(mapForConditionalValueBasedOnRules)));

        return multiSelectMapForStorage;
    }

    //--------------------------------------------------------------------------------
    // Accessor Method
    //--------------------------------------------------------------------------------

    /**
     * Used by Editable Control to get saved value of itself.
     */
    public boolean hasSavedValueOfEditText(String inputCode)
    {
        return savedEnteredEditTextValues.containsKey(inputCode);
    }

    /**
     * Used by MultiSelect Control to get saved value of itself.
     */
    public boolean hasSavedValueOfMultiSelect(String inputCode)
    {
        return savedEnteredMultiSelectValues.containsKey(inputCode);
    }

    /**
     * Used by Editable Control to get saved value of itself for display.
     */
    public String getStringValueOfEditText(String inputCode, String defaultValue)
    {
        if (savedEnteredEditTextValues.containsKey(inputCode))
            return savedEnteredEditTextValues.get(inputCode);
        return defaultValue;
    }

    /**
     * Used by MultiSelect Control to get saved value of itself for display.
     */
    public int getSavedSelectedIndexOfMultiSelectControl(String inputCode, int defaultIndex, Map<String, String> mapForConditionalValueBasedOnRules)
    {
        // The index is looked up in the control's current option list, so it follows the options
        // as the given rules produce them.
        ControlDefinition controlDefinition = getControlDefinitionForInputCode(inputCode, mapForConditionalValueBasedOnRules);
        DropdownOptionDef selectedDropdownOptionDef = savedEnteredMultiSelectValues.get(inputCode);
        if (selectedDropdownOptionDef != null)
            return controlDefinition.getIndexOfDropdownOption(selectedDropdownOptionDef, mapForConditionalValueBasedOnRules);
        return defaultIndex;
    }

    /**
     * Used by MultiSelect Control to get saved DropdownOptionDef of itself.
     */
    public DropdownOptionDef getDropdownOptionDefOfMultiSelect(String inputCode)
    {
        return savedEnteredMultiSelectValues.get(inputCode);
    }

    /**
     * Adds all saved values to the given map and returns it.
     * MultiSelect options marked dontAppendToOutputCode are skipped.
     */
    HashMap<String,String> getAllSavedCycleInputsMap(HashMap<String, String> mapToBeProcessed)
    {
        // Update values
        mapToBeProcessed.putAll(savedEnteredEditTextValues);
        // Edit-text values go in first, so option values can be evaluated against them. The order
        // among multi-select entries follows the HashMap and is not fixed. Skipped options leave
        // any existing entry under their key untouched.
        for (Map.Entry<String, DropdownOptionDef> entry : savedEnteredMultiSelectValues.entrySet())
            if (!entry.getValue().dontAppendToOutputCode)
            {
                String value = String.valueOf(entry.getValue().outputCodeValue.evaluate(mapToBeProcessed));
                mapToBeProcessed.put(entry.getKey(), value);
            }

        return mapToBeProcessed;
    }

    //--------------------------------------------------------------------------------
    // Methods to save and clear values
    //--------------------------------------------------------------------------------

    /**
     * Used by Editable Control to save value of itself as its changed.
     * The value is forgotten if it isn't a number.
     */
    public void saveStringValueOfEditTextOrForgetValueIfNotAFloat(String inputCode, String stringValue)
    {
        stringValue = correctlyFormatNumberString(stringValue);
        if (stringValue != null)
            savedEnteredEditTextValues.put(inputCode, stringValue);
        else
            clearSavedValueOfEditText(inputCode);
    }

    /**
     * Returns a normalised number string, or null if the text is not a number. Partial entries "-"
     * and "-." are returned unchanged so typing can continue. "" and "." give null, so clearing
     * the field forgets the value. Examples: "007.500" -> "7.5", "-00.50" -> "-0.5", ".4" ->
     * "0.4", "000" -> "0", "-0.0" -> "0".
     */
    private String correctlyFormatNumberString(String stringValue)
    {
        // If the stringValue isn't an optional '-' followed by digits with an optional single '.', e.g. 1, -2.3, .4,
        // go to the special cases of just '-' or '-.' otherwise return null.
        if (!(stringValue.matches("^-?[0-9]*[.]?[0-9]*$") && stringValue.matches(".*[0-9]+.*")))
        {
            if ((stringValue.equals("-") || (stringValue.equals("-."))))
                return stringValue;
            return null;
        }

        // Remove leading 0s, also after a leading '-'
        stringValue = stringValue.replaceAll("^0*", "");
        // "-007" -> "-7". "-0" becomes "-", which is turned into "0" below.
        stringValue = stringValue.replaceAll("^-0*", "-");

        // Remove trailing 0s
        if (stringValue.contains("."))
            stringValue = stringValue.replaceAll("[.]?0*$", "");

        // Trailing zeros are only stripped when there is a '.', so "10" stays "10". "0.0" becomes
        // "" and is then turned into "0".
        if (stringValue.startsWith(".") || stringValue.isEmpty())
            stringValue = "0" + stringValue;
        if (stringValue.startsWith("-."))
            stringValue = stringValue.replace("-.", "-0.");

        if (stringValue.equals("-"))
            stringValue = "0";
        if (stringValue.equals("-0"))
            stringValue = "0";
        return stringValue;
    }

    /**
     * Used by MultiSelect Control to save value of itself as its changed.
     */
    public void saveValueOfMultiSelect(String inputCode, float value, Map<String, String> mapForConditionalValueBasedOnRules)
    {
        // Each option value is cut to an int before it is compared, so a value with a fraction
        // such as 2.5 matches no option. If nothing matches, the previous value is kept. The key
        // is inputCode as passed.
        ControlDefinition controlDefinition = getControlDefinitionForInputCode(inputCode, mapForConditionalValueBasedOnRules);
        ArrayList<DropdownOptionDef> dropdownOptionDefs = controlDefinition.getArrayListOfDropdownOptionDefs(mapForConditionalValueBasedOnRules);
        for (DropdownOptionDef dropdownOptionDef : dropdownOptionDefs)
            if (dropdownOptionDef.outputCodeValue.evaluate(mapForConditionalValueBasedOnRules).intValue() == value)
                savedEnteredMultiSelectValues.put(inputCode, dropdownOptionDef);
    }

    /**
     * Used by MultiSelect Control to save value of itself as its changed.
     * A negative index clears the saved value.
     */
    public void saveIndexOfMultiSelect(String inputCode, int selectedIndex, Map<String, String> mapForConditionalValueBasedOnRules)
    {
        // A negative index, such as -1 for no selection, forgets the saved value.
        if (selectedIndex < 0)
        {
            clearSavedIndexOfMultiSelectControl(inputCode);
            return;
        }

        ControlDefinition controlDefinition = getControlDefinitionForInputCode(inputCode, mapForConditionalValueBasedOnRules);

        DropdownOptionDef dropdownOptionDef = controlDefinition.getDropdownOptionAtIndex(selectedIndex, mapForConditionalValueBasedOnRules);
        // The key is the control's evaluated output code. The lookup ignores case, so this key may
        // differ in case from inputCode.
        savedEnteredMultiSelectValues.put(controlDefinition.outputCode.evaluate(mapForConditionalValueBasedOnRules), dropdownOptionDef);
    }

    /**
     * Clears the saved value of an Editable Control.
     */
    public void clearSavedValueOfEditText(String inputCode)
    {
        savedEnteredEditTextValues.remove(inputCode);
    }

    /**
     * Clears the saved value of a MultiSelect Control.
     */
    public void clearSavedIndexOfMultiSelectControl(String inputCode)
    {
        savedEnteredMultiSelectValues.remove(inputCode);
    }

    //--------------------------------------------------------------------------------
    // Lookup Method
    //--------------------------------------------------------------------------------

    private ControlDefinition getControlDefinitionForInputCode(String inputCode, Map<String, String> mapForConditionalValueBasedOnRules)
    {
        // Screens are searched in order and the first visible control whose output code equals
        // inputCode, ignoring case, is returned. Screen visibility is not checked here. Returns
        // null when nothing matches.
        for (ScreenReferenceInCycleDefinition screenReference : cycleDefinition.screenReferences)
            for (ControlDefinition controlDefinition : screenReference.controls)
                if (controlDefinition.visible.evaluate(mapForConditionalValueBasedOnRules))
                    if (inputCode.equalsIgnoreCase(controlDefinition.outputCode.evaluate(mapForConditionalValueBasedOnRules)))
                        return controlDefinition;
        return null;
    }

}
