/*
 * Holds the user's inputs for one cycle on one controller and turns them into validation messages,
 * tag-filled screen text and the final output code. Every rule lookup goes through
 * getMapForConditionalValueBasedOnRules, which rebuilds a map of controller id, macro software,
 * display mode and all saved inputs, so conditional values see the current inputs.
 * generateOutputCode walks the cycle's tag order and resolves each tag from fixed inputs, saved
 * edit texts, saved dropdowns or defaults. It formats each tag through the controller's input map
 * and suffix. Work-offset text is built separately and substituted into screen strings.
 */
package com.elrovex.idt.goprobe.fragments.cycle;

import com.elrovex.dynamicMvpLibrary.json.ConditionalValueBasedOnRules;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.idt.goprobe.Helpers.SettingsHelper;
import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper;
import com.elrovex.idt.goprobe.Helpers.StringHelper;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.dataClasses.ControllerDefinition;
import com.elrovex.idt.goprobe.dataClasses.cycles.ControlDefinition;
import com.elrovex.idt.goprobe.dataClasses.cycles.CycleDefinition;
import com.elrovex.idt.goprobe.dataClasses.cycles.DropdownOptionDef;
import com.elrovex.idt.goprobe.dataClasses.cycles.ScreenReferenceInCycleDefinition;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class CycleModel extends SavedCycleInputBundle implements Serializable
{
	public final ControllerDefinition controllerDefinition;
	public final CycleDefinition cycleDefinition;
	/**
	 * Feeds the "macroSoftware" rule key as "primo" or "inspectionPlus".
	 */
	public final boolean isPrimo;
	/**
	 * Read from shared preferences when the model is built; changing the field later switches the
	 * "displayMode" rule key between "advanced" and "standard".
	 */
	public boolean isDisplayInAdvancedMode = SharedPreferencesHelper.isDisplayInComplexMode();


	public CycleModel(CycleDefinition cycleDefinition, ControllerDefinition controllerDefinition, boolean isPrimo)
	{
		super(cycleDefinition);

		this.cycleDefinition = cycleDefinition;
		this.controllerDefinition = controllerDefinition;
		this.isPrimo = isPrimo;
	}

	/**
	 * Tries the formats in order: free-typed "s" text for two controller ids, then an extended
	 * selection through convertWorkOffset, then the "s" dropdown's output value. Any exception,
	 * and an option marked not to be appended, ends in the empty string.
	 */
	public String getWorkOffsetStringForOutputCodeScreen()
	{
		try
		{
			// Used only when an "s" edit text is saved; for example "3" becomes "G15 H3".
			// Otherwise the dropdown path below is tried.
			if (controllerDefinition.controllerId.equals("okuma")) // okuma has special format
			{
				String workOffset = getStringValueOfEditText("s", null);

				if (workOffset != null)
				{
					return "G15 H" + workOffset;
				}
			}

			if (controllerDefinition.controllerId.equals("tosnuc")) // toshiba has special format
			{
				String workOffset = getStringValueOfEditText("s", null);

				if (workOffset != null)
				{
					return "H" + workOffset;
				}
			}

			// With no selection this is null, isExtendedWorkOffsetSelected returns false, and the
			// dereference below throws, so the result is the empty string.
			DropdownOptionDef selectedWOOption = getDropdownOptionDefOfMultiSelect("s");

			if (isExtendedWorkOffsetSelected()) // extended work offset selected. Format needs to be controller specific
			{
				return convertWorkOffset(getEnteredExtendedWorkOffset().toPlainString());
			}

			if (!selectedWOOption.dontAppendToOutputCode)
			{
				Map<String, String> rulesMap = this.getMapForConditionalValueBasedOnRules();

				if (controllerDefinition.controllerId.equals("tosnuc")) // special format for toshiba
				{
					// The extended offset addition is added to the option value; for example,
					// value 2 with addition 10 gives "H12".
					int workOffset =  selectedWOOption.outputCodeValue.evaluate(rulesMap) + controllerDefinition.extendedWorkOffsetAddition;

					return "H" + workOffset;
				}
				else
				{
					// For example, option value 55 gives "G55".
					return "G" + selectedWOOption.outputCodeValue.evaluate(rulesMap);
				}
			}
		} catch (Exception e)
		{
			// ignore exception here and fall back to an empty string
		}

		return "";
	}

	/**
	 * Converts an extended offset to the current controller's syntax. The first two cases add
	 * extendedWorkOffsetAddition, so "5" with addition 100 gives "G159N105" or "G159=105", and the
	 * default case gives "G54.1 P5". Integer.parseInt throws on decimal or empty text, and
	 * getWorkOffsetStringForOutputCodeScreen catches that.
	 */
	public String convertWorkOffset(String sExtendedValue)
	{
		switch (this.controllerDefinition.controllerId)
		{
			case "fagor_8055": return "G159N" + String.valueOf(Integer.parseInt(sExtendedValue)
						+ controllerDefinition.extendedWorkOffsetAddition);

			case "fagor_8060_8065_8070": return "G159=" + String.valueOf(Integer.parseInt(sExtendedValue)
					+ controllerDefinition.extendedWorkOffsetAddition);

			case "siemens": return "G" + sExtendedValue;

			case "tosnuc": return "H" + String.valueOf(Integer.parseInt(sExtendedValue));

			default: return "G54.1 P" + sExtendedValue;
		}
	}

	/**
	 * Returns the first failing rule as a message, or null when the text is acceptable. The
	 * cross-field checkCondition runs first, then the partial-minus case, the missing value,
	 * min/max, range type and finally the integer rule. Text that cannot be parsed becomes
	 * Float.MAX_VALUE and is reported as missing, unless checkCondition already failed.
	 */
	public StringDescriptor getErrorTextOfControlOrNull(ControlDefinition controlDefinition, String userEnteredString)
	{
		float userEnteredValue = StringHelper.floatFromString(userEnteredString, Float.MAX_VALUE);
		Integer validationMinimum = controlDefinition.editTextAllowedRangeMinValue.evaluate(getMapForConditionalValueBasedOnRules());
		Integer validationMaximum = controlDefinition.editTextAllowedRangeMaxValue.evaluate(getMapForConditionalValueBasedOnRules());

		StringDescriptor validationError = this.checkCondition(controlDefinition, userEnteredValue);

		if (validationError != null)
		{
			return validationError;
		}
		// For a negative-only field, a lone "-" or "-." gets the less-than-zero message rather
		// than the missing-value one while the user is still typing.
		if (controlDefinition.editTextRangeType == ControlDefinition.RANGE_NEGATIVE_NOT_ZERO && (userEnteredString.equals("-") || userEnteredString.equals("-."))) // if type -X, letting the user enter - briefly
		{
			return new IdStringDescriptor(R.string.validation_error_must_be_less_than_zero);
		}
		else if (userEnteredValue == Float.MAX_VALUE || userEnteredString.equals("-."))
		{
			return new IdStringDescriptor(R.string.validation_error_value_must_be_entered);
		}
		else if (validationMinimum != null && validationMaximum == null && userEnteredValue < validationMinimum)
		{
			return new IdStringDescriptor(R.string.validation_error_must_be_greater_than, validationMinimum);
		}
		else if (validationMaximum != null && validationMinimum == null && userEnteredValue > validationMaximum)
		{
			return new IdStringDescriptor(R.string.validation_error_must_be_less_than, validationMaximum);
		}
		else if (validationMinimum != null && validationMaximum != null && (userEnteredValue < validationMinimum || userEnteredValue > validationMaximum))
		{
			return new IdStringDescriptor(R.string.validation_error_must_be_between_range, validationMinimum, validationMaximum);
		}
		else if (controlDefinition.editTextRangeType == ControlDefinition.RANGE_POSITIVE_NOT_ZERO && userEnteredValue <= 0)
		{
			return new IdStringDescriptor(R.string.validation_error_must_be_more_than_zero);
		}
		else if (controlDefinition.editTextRangeType == ControlDefinition.RANGE_NEGATIVE_NOT_ZERO && userEnteredValue >= 0)
		{
			return new IdStringDescriptor(R.string.validation_error_must_be_less_than_zero);
		}
		else if (controlDefinition.editTextRangeType == ControlDefinition.RANGE_POSITIVE_OR_ZERO && userEnteredValue < 0)
		{
			return new IdStringDescriptor(R.string.validation_error_value_must_be_greaterThanOrEqualTo_zero); // e.g, 0.6 x cal length can't be < 0
		}
		else if (!controlDefinition.editTextAreFloatValuesAccepted.evaluate(getMapForConditionalValueBasedOnRules()) && userEnteredValue!= Math.floor(userEnteredValue))
		{
			return new IdStringDescriptor(R.string.validation_error_cannot_be_float);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Compares the entry with another saved input scaled by checkFactor, and is skipped when no
	 * key, no condition or a NaN factor is set. For example, a saved value of "10" with factor 0.6
	 * gives 6.0, so under LESS_THAN an entry of 7 returns the less-than message carrying 6.0.
	 */
	StringDescriptor checkCondition(ControlDefinition controlDefinition, float userEnteredValue)
	{
		Double errorVal = 0d;

		if (controlDefinition.checkAgainst.isEmpty() || controlDefinition.checkCondition == null || Double.isNaN(controlDefinition.checkFactor))
		{
			return null;
		}
		else
		{
			Double checkVal = (Double.valueOf(getMapForConditionalValueBasedOnRules().get(controlDefinition.checkAgainst)) * controlDefinition.checkFactor);

			switch (controlDefinition.checkCondition)
			{
				case EQUAL_TO:

					if (userEnteredValue == checkVal.floatValue())
					{
						return null;
					}
					else
					{
						return new IdStringDescriptor(R.string.validation_error_must_be_equal_float, checkVal);
					}

				case LESS_THAN:

					if (userEnteredValue < checkVal.floatValue())
					{
						return null;
					}
					else
					{
						return new IdStringDescriptor(R.string.validation_error_must_be_less_than_float, checkVal);
					}

				case GREATER_THAN:

					if (userEnteredValue > checkVal.floatValue())
					{
						return null;
					}
					else
					{
						return new IdStringDescriptor(R.string.validation_error_must_be_greater_than_float, checkVal);
					}

				// The strict cases above compare against checkVal narrowed to float, while the two
				// inclusive cases widen the entry to double and compare with checkVal itself.
				case LESS_THAN_OR_EQUAL:

					if (userEnteredValue <= checkVal)
					{
						return null;
					}
					else
					{
						return new IdStringDescriptor(R.string.validation_error_must_be_less_than_or_equal_to_float, checkVal);
					}

				case GREATER_THAN_OR_EQUAL:

					if (userEnteredValue >= checkVal)
					{
						return null;
					}
					else
					{
						return new IdStringDescriptor(R.string.validation_error_must_be_greater_than_or_equal_to_float, checkVal);
					}
			}
		}
		return null;
	}

	/**
	 * An "s" selection whose output value evaluates to 100 or more counts as an extended work
	 * offset.
	 */
	private boolean isExtendedWorkOffsetSelected()
	{
		return this.getDropdownOptionDefOfMultiSelect("s") != null &&

				this.getDropdownOptionDefOfMultiSelect("s").
				outputCodeValue.evaluate(this.getMapForConditionalValueBasedOnRules()) >= 100;
	}


	/**
	 * Evaluates the conditional text against the current inputs and then fills its tags; null in
	 * gives null out.
	 */
	public String parseWithTags(ConditionalValueBasedOnRules<String> jsonConditionalValueWithTags, int currentScreenIndex)
	{
		if (jsonConditionalValueWithTags == null)
		{
			return null;
		}

		String jsonString = jsonConditionalValueWithTags.evaluate(this.getMapForConditionalValueBasedOnRules());

		return parseJsonStringWithTags(jsonString, currentScreenIndex);

	}

	/**
	 * Replaces <workOffset> with the current work-offset text and <stepno> with the 1-based step,
	 * so index 0 becomes "1". The three input1 tags are filled only when input 1 has a dropdown
	 * selection; otherwise they stay in the text.
	 */
	public String parseJsonStringWithTags(String jsonStringWithTags, int currentScreenIndex)
	{
		if (jsonStringWithTags == null)
		{
			return null;
		}

		String workOffsetString = this.getWorkOffsetStringForOutputCodeScreen();
		String currentScreenString = "" + (currentScreenIndex + 1);

		String parsedString = jsonStringWithTags.replaceAll("<workOffset>", workOffsetString);

		parsedString = parsedString.replaceAll("<stepno>", currentScreenString);

		DropdownOptionDef selectedOptionForInput1 = this.getSelectedDropdownOptionDefinitionForInput1();

		if (selectedOptionForInput1 != null)
		{
			parsedString = parsedString.replaceAll("<input1.outputImageFilenameComponent>", selectedOptionForInput1.outputImageFilenameComponent);
			parsedString = parsedString.replaceAll("<input1.cycleImageFilenameComponent>", selectedOptionForInput1.cycleImageFilenameComponent);
			parsedString = parsedString.replaceAll("<input1.videoFilenameComponent>", selectedOptionForInput1.videoFilenameComponent);
		}

		return parsedString;
	}

	/**
	 * Input 1 is the first control on the first screen; an empty list or any other exception gives
	 * null.
	 */
	private DropdownOptionDef getSelectedDropdownOptionDefinitionForInput1()
	{
		try
		{
			String outputCodeOfControl = cycleDefinition.screenReferences.get(0).controls.get(0).outputCode.evaluate(this.getMapForConditionalValueBasedOnRules());

			return super.getDropdownOptionDefOfMultiSelect(outputCodeOfControl);
		} catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Builds the program from the controller prefix, then one component per tag in the cycle's
	 * custom order, then the controller suffix, with <programNo> replaced in both prefix and
	 * suffix.
	 */
	public String generateOutputCode()
	{
		StringBuilder sbuf = new StringBuilder();
		String programNoBeforeMapping = SettingsHelper.defaultProgramNoForCurrentlySelectedController(this.cycleDefinition.programNo, this.controllerDefinition.controllerId);
		String actualFinalProgramNo;

		// The program number starts as the settings default for this cycle and controller. A
		// user-changed mapping wins, checked only when both maps exist, then the controller's own
		// mapping; otherwise the default is used as is.
		if (this.controllerDefinition.programNoMap != null && this.controllerDefinition.userChangedProgramNoMap != null && // if the user set a different program no then use it
				this.controllerDefinition.userChangedProgramNoMap.containsKey(programNoBeforeMapping))
		{
			actualFinalProgramNo = this.controllerDefinition.userChangedProgramNoMap.get(programNoBeforeMapping);
		}
		else
		{
			if (this.controllerDefinition.programNoMap != null && this.controllerDefinition.programNoMap.containsKey(programNoBeforeMapping))
			{
				actualFinalProgramNo = this.controllerDefinition.programNoMap.get(programNoBeforeMapping);
			}
			else
			{
				actualFinalProgramNo = programNoBeforeMapping;
			}
		}

		sbuf.append(this.controllerDefinition.outputPrefix.replaceAll("<programNo>", actualFinalProgramNo));

		for (String inputTag : this.cycleDefinition.customOutputCodeOrder)
		{
			// Every fixed input whose key equals the tag is appended before the screen controls
			// are searched.
			for (HashMap.Entry<String, String> eachEntryInFixedInputs : this.cycleDefinition.fixedInputs.entrySet())
			{
				if (eachEntryInFixedInputs.getKey().equals(inputTag)) // tag is a fixed input
				{
					sbuf.append(getSingleInputCodeComponentOfOutputCode(this.controllerDefinition, inputTag, eachEntryInFixedInputs.getValue(), true));
				}
			}

			// Screens are searched in order for included controls whose output code is this tag.
			// Once one component is appended, shouldBreak ends the search for this tag across all
			// screens.
			for (ScreenReferenceInCycleDefinition screenRef : this.cycleDefinition.screenReferences)
			{
				boolean shouldBreak = false;

				for (ControlDefinition control : screenRef.controls)
				{
					if (control.includeInOutputCode.evaluate(this.getMapForConditionalValueBasedOnRules()) && control.outputCode.evaluate(this.getMapForConditionalValueBasedOnRules()).equals(inputTag))
					{
						String value;

						// A saved edit text takes precedence over a saved dropdown, which takes
						// precedence over the default text.
						if (hasSavedValueOfEditText(inputTag)) // an edit text
						{
							value = this.getStringValueOfEditText(inputTag, "");

							sbuf.append(getSingleInputCodeComponentOfOutputCode(this.controllerDefinition, inputTag, value, true));
							shouldBreak = true;
							break;
						}
						else if (hasSavedValueOfMultiSelect(inputTag)) // a dropdown
						{
							DropdownOptionDef dropdownOptionDef = getDropdownOptionDefOfMultiSelect(inputTag);

							if (dropdownOptionDef.dontAppendToOutputCode)
							{
								// An option marked not to be appended moves on to the next
								// matching control instead of ending the search.
								continue;
							}
							value = String.valueOf(dropdownOptionDef.outputCodeValue.evaluate(this.getMapForConditionalValueBasedOnRules()));

							sbuf.append(getSingleInputCodeComponentOfOutputCode(this.controllerDefinition, inputTag, value, true));
							shouldBreak = true;
							break;
						}
						else // nothing saved - fall back to the default text
						{
							String defaultText = control.editTextDefaultText.evaluate(this.getMapForConditionalValueBasedOnRules());

							// An empty default, or one not allowed into the output, adds nothing,
							// and the search goes on.
							if (defaultText.equals(""))
							{
								continue;
							}
							else
							{
								if (!control.appendToOutputCodeIfDefaultValue)
								{
									continue; // user has to enter a value manually
								}
								value = control.editTextDefaultText.evaluate(this.getMapForConditionalValueBasedOnRules());
								sbuf.append(getSingleInputCodeComponentOfOutputCode(this.controllerDefinition, inputTag, value, true));
								shouldBreak = true;
								break;
							}
						}
					}
				}
				if (shouldBreak)
				{
					break;
				}
			}
		}

		// Before the suffix is added, this controller drops the last comma and then the last space
		// written so far.
		if (this.controllerDefinition.controllerId.equals("fagor_8055"))
		{
			sbuf.deleteCharAt(sbuf.lastIndexOf(","));
			sbuf.deleteCharAt(sbuf.lastIndexOf(" "));
		}

		sbuf.append(this.controllerDefinition.outputSuffix.replaceAll("<programNo>", actualFinalProgramNo));

		String rawCode = sbuf.toString().trim();

		// Runs after trimming; each non-overlapping pair of newlines becomes one, so three in a
		// row leave two.
		return rawCode.replaceAll("\\n\\n", "\n"); // remove any double newlines

	}

	/**
	 * Formats one tag as the controller's input code followed by the value and, when
	 * addInputSuffix is true, the input suffix. With dontAddAnotherSuffixIfAlreadyExists set, the
	 * suffix is skipped for a value that already contains it, so suffix ";" with value "5;" gets
	 * no second ";".
	 */
	private String getSingleInputCodeComponentOfOutputCode(ControllerDefinition controllerDefinition, String inputCodeFanuc, String value,
														   boolean addInputSuffix)
	{
		// the extended work offset is not output as an input of its own
		if (inputCodeFanuc.equals("s_extended")) {
			return "";
		}

		// a work offset value of 100 means the extended work offset is used, so output the entered extended offset
		if (inputCodeFanuc.equals("s")
				&& value.equals("100") && !controllerDefinition.controllerId.equals("tosnuc"))
		{
			// The entered extended offset is added to extendedWorkOffsetAddition; for example,
			// addition 10 with 5 entered gives "15".
			BigDecimal woEnteredInEditText = this.getEnteredExtendedWorkOffset();
			BigDecimal extendedWOAddition = new BigDecimal(controllerDefinition.extendedWorkOffsetAddition);
			value = extendedWOAddition.add(woEnteredInEditText).toPlainString();
		}

		// Same thing for Toshiba
		if (inputCodeFanuc.equals("s") && value.equals("100") && controllerDefinition.controllerId.equals("tosnuc"))
		{
			BigDecimal woEnteredInEditText = this.getEnteredExtendedWorkOffset();
			int extendedWOAddition = controllerDefinition.extendedWorkOffsetAddition;
			// Here the addition is subtracted instead; for example, 105 entered with addition 100
			// gives "5".
			value = (new BigDecimal(String.valueOf(woEnteredInEditText.subtract(BigDecimal.valueOf(extendedWOAddition))))).toPlainString();
		}

		StringBuilder sbuf = new StringBuilder();
		sbuf.append(controllerDefinition.inputMap.get(inputCodeFanuc));
		sbuf.append(value);


		if ((!controllerDefinition.dontAddAnotherSuffixIfAlreadyExists && addInputSuffix) || (!value.contains(controllerDefinition.inputSuffix)))
		{
			if (addInputSuffix)
			{
				sbuf.append(controllerDefinition.inputSuffix);
			}
		}

		return sbuf.toString();
	}

	/**
	 * Uses the saved "s_extended" text, otherwise the default text of the first visible control
	 * whose output code is "s_extended", otherwise zero. The BigDecimal constructor throws on text
	 * that is not a number.
	 */
	private BigDecimal getEnteredExtendedWorkOffset()
	{
		if (this.hasSavedValueOfEditText("s_extended"))
		{
			return new BigDecimal(this.getStringValueOfEditText("s_extended", "0"));
		}
		else
		{
			for (ScreenReferenceInCycleDefinition screenReference : this.cycleDefinition.screenReferences)
			{
				for (ControlDefinition control : screenReference.controls)
				{
					if ((control.outputCode.evaluate(this.getMapForConditionalValueBasedOnRules())).equals("s_extended")
					&& control.visible.evaluate(getMapForConditionalValueBasedOnRules()))
					{
						return new BigDecimal(control.editTextDefaultText.evaluate(this.getMapForConditionalValueBasedOnRules()));
					}
				}
			}
		}
		return new BigDecimal(0);
	}

	public boolean controlShouldBeShown(ControlDefinition control)
	{
		return control.visible.evaluate(this.getMapForConditionalValueBasedOnRules());
	}

	/**
	 * Built fresh on each call, so each evaluation sees current inputs and display mode; the
	 * superclass adds the saved inputs into the same map after the three fixed keys.
	 */
	public Map<String, String> getMapForConditionalValueBasedOnRules()
	{
		HashMap<String, String> row = new HashMap<>();

		row.put("controllerType", this.controllerDefinition.controllerId);
		row.put("macroSoftware", this.isPrimo ? "primo" : "inspectionPlus");
		row.put("displayMode", this.isDisplayInAdvancedMode ? "advanced" : "standard");

		this.getAllSavedCycleInputsMap(row);

		return row;
	}
}
