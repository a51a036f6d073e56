/*
 * Runs a multi-screen input form for one cycle definition: it fills a list-based view with items
 * built from the cycle's control definitions and keeps the entered values in a CycleModel. The
 * constructor keeps only the screen references whose visibility rule passes, and chooses between
 * step-by-step display and one combined list (advanced mode). When a saved entity is given, it
 * loads the stored values and switches to editing mode. Each view callback writes into the model,
 * rebuilds the list from the changed item onwards and revalidates, which also sets the bottom
 * navigation buttons. Only the view is transient, so after deserialization setView has to run
 * before any other callback.
 */
package com.elrovex.idt.goprobe.fragments.cycle;

import android.content.Context;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.DropdownInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.ExpanderInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.NumericEditTextInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.NumericEditTextWithButtonInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.StringEditTextInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.ToggleButtonInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.ImageInRoundedRectItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.SpacerItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewItemInList;
import com.elrovex.dynamicMvpLibrary.json.InfoScreenDefinition;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.IdImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.MultiLayerImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.NameImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.ConcatenationStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarCloseButton;
import com.elrovex.dynamicMvpLibrary.views.WhiteAlertDialog;
import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.StaticAnalytics;
import com.elrovex.idt.goprobe.StaticJsonDataManager;
import com.elrovex.idt.goprobe.dataClasses.cycles.ControlDefinition;
import com.elrovex.idt.goprobe.dataClasses.cycles.CycleDefinition;
import com.elrovex.idt.goprobe.dataClasses.cycles.ScreenReferenceInCycleDefinition;
import com.elrovex.idt.goprobe.database.SavedOutputCodeEntity;
import com.elrovex.idt.goprobe.topRightToolbarButtons.TopRightToolbarCycleScreen;
import com.elrovex.idt.goprobe.topRightToolbarButtons.TopRightToolbarMenuItemType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Presenter for the cycle input screen; it holds the navigation position, the display mode and the
 * editing-mode flag, while all entered values live in cycleModel, which is shared with the output
 * and info screens it opens.
 */
@SuppressWarnings("serial")
public class CyclePresenter implements CycleContract.Presenter, Serializable {
	
	// ----- constants -----
	
	private static final String OPTIONAL_EXPANDED_OUTPUT_CODE = "hiddenShowOptionalInputs";
	/**
	 * Stored as the edit-text value under the expander's output code; getItemInListForControl
	 * treats only this exact value as expanded.
	 */
	private static final String OPTIONAL_EXPANDER_EXPANDED_VALUE = "1";
	/**
	 * Written by the constructor in editing mode when no optional input after the expander has a
	 * saved value.
	 */
	private static final String OPTIONAL_EXPANDER_CONTRACTED_VALUE = "0";
	/**
	 * Marker object set as itemObject on the image item; click handlers compare against it by
	 * reference.
	 */
	private static final String ITEM_OBJECT_INFO_BUTTON = "info button";
	/**
	 * Marker object for the saved-name text field, recognised by reference in
	 * interactableItemThatSupportsStringInputValueChanged.
	 */
	private static final String ITEM_OBJECT_SAVED_CYCLE_NAME = "saved cycle";
	
	/**
	 * Every spacer placed after a control uses this height, so a spacer still takes a list slot
	 * but adds no gap.
	 */
	private static final int HEIGHT_OF_SPACER_BETWEEN_ITEMS_DP = 0;
	
	/**
	 * In simple mode, slot 0 holds the cycle image with its info button, or a spacer, so controls
	 * start at index 1.
	 */
	private static final int ITEMS_ABOVE_CONTROLS_SIMPLE_MODE = 1; // info button
	/**
	 * In advanced mode no image item is placed, so controls start at index 0.
	 */
	private static final int ITEMS_ABOVE_CONTROLS_COMPLEX_MODE = 0; // none
	
	
	// ----- non-transient instance variables of all simple types -----
	private int currentScreenIndex = 0;
	/**
	 * Set only in the constructor when a saved entity is given. It turns the bottom buttons into
	 * Cancel/OK, adds the name field and makes the right button save to the database.
	 */
	private boolean isInEditingSavedCycleMode;
	/**
	 * Must be kept equal to cycleModel.isDisplayInAdvancedMode; both are assigned together in the
	 * constructor and on mode change.
	 */
	private boolean isUiInAdvancedMode;
	/**
	 * Cleared by each setupViewWithScreen, so the scroll-to-bottom in the click handler happens at
	 * most once per screen setup.
	 */
	private boolean hasEditTextBeenClickedSinceScreenLastSetup = false;
	/**
	 * Starts as the saved entity's name and is written back to the entity on save.
	 */
	private String savedNameOfEditedSavedCycle;
	/**
	 * Set only by the three-argument constructor and cleared only after the warning has been
	 * shown, so the warning appears at most once per presenter.
	 */
	private boolean isScreenLoadingFirstTime = false;
	
	// ----- non-transient objects (class is Serializable) -----
	private final CycleModel cycleModel;
	/**
	 * Source of the title, image formats, resource directory and advanced-mode support used
	 * throughout.
	 */
	private final CycleDefinition cycleDefinition;
	/**
	 * Filtered once in the constructor against the model values present then (the saved values in
	 * editing mode); later value changes do not add or remove screens.
	 */
	private final ArrayList<ScreenReferenceInCycleDefinition> screenReferencesForCycle;
	/**
	 * Database id of the entity reloaded and overwritten when the edited cycle is saved.
	 */
	private long idOfSavedCycleToEdit;
	
	// ----- transient fields -----
	private transient CycleContract.View view; // set in constructor and via setView
	
	
	// ----- constructor -----
	public CyclePresenter(CycleDefinition cycleDefinition, CycleContract.View view, SavedOutputCodeEntity savedOutputCodeEntity) {
		// For a new cycle the model uses the current controller type; for a saved one it uses the
		// controller definition stored under the entity's controllerTypeId. Only this constructor
		// arms the first-load warning.
		this(cycleDefinition, view, savedOutputCodeEntity, new CycleModel(cycleDefinition, savedOutputCodeEntity == null ? StaticJsonDataManager.getCurrentControllerType() : StaticJsonDataManager.staticAllControllerDefinitions.get(savedOutputCodeEntity.controllerTypeId), StaticJsonDataManager.isSavedMacroSoftwarePrimo()));
		isScreenLoadingFirstTime = true;
	}
	
	/**
	 * Accepts a ready-made model, so callers can supply their own CycleModel;
	 * isScreenLoadingFirstTime stays false here.
	 */
	public CyclePresenter(CycleDefinition cycleDefinition, CycleContract.View view, SavedOutputCodeEntity savedOutputCodeEntity, CycleModel cycleModel) {
		this.cycleDefinition = cycleDefinition;
		this.view = view;
		this.cycleModel = cycleModel;
		
		// A null entity means a new cycle; the editing flag then keeps its default of false.
		if (savedOutputCodeEntity != null) {
			isInEditingSavedCycleMode = true;
			
			idOfSavedCycleToEdit = savedOutputCodeEntity.id;
			// Saved values are loaded before the screen filter below, so the visibility rules are
			// evaluated against the stored inputs.
			cycleModel.writeStorageMapsIntoObject(savedOutputCodeEntity.savedEnteredEditTextValues, savedOutputCodeEntity.savedEnteredMultiSelectValues, StaticJsonDataManager.staticAllControllerDefinitions.get(savedOutputCodeEntity.controllerTypeId));
			savedNameOfEditedSavedCycle = savedOutputCodeEntity.givenName;
		}
		
		// Builds the list used for all screen indexing; hidden screens are left out, so step
		// numbers count only visible screens.
		screenReferencesForCycle = new ArrayList<>();
		for (ScreenReferenceInCycleDefinition screenToCheck : cycleDefinition.screenReferences) {
			if (screenToCheck.visible.evaluate(cycleModel.getMapForConditionalValueBasedOnRules())) {
				screenReferencesForCycle.add(screenToCheck);
			}
		}
		
		// Editing always uses the combined list, whatever the preference; otherwise advanced mode
		// needs both the stored preference and cycle support.
		isUiInAdvancedMode = isInEditingSavedCycleMode || (SharedPreferencesHelper.isDisplayInComplexMode() && cycleDefinition.supportsAdvancedMode);
		cycleModel.isDisplayInAdvancedMode = isUiInAdvancedMode;
		
		// if in editing saved cycle mode we need to set the "Show optional inputs" value based on what is loaded
		if (isInEditingSavedCycleMode) {
			// Recomputes the expander state from the loaded values, because the state shown by the
			// expander is read from the model.
			boolean anyOptionalInputsAreEntered = false;
			// Stays -1 if no included control uses the expander output code; then nothing is
			// checked and the contracted value is stored.
			int indexOfExpanderInList = -1;
			// Counts only controls included in the output code, across all visible screens in
			// order, so the expander's position and later controls are compared in one sequence.
			int indexOfItemInList = 0;
			for (ScreenReferenceInCycleDefinition screenReference : screenReferencesForCycle) {
				for (ControlDefinition checkControlInList : screenReference.controls) {
					// only controls that are in output code
					if (checkControlInList.includeInOutputCode.evaluate(cycleModel.getMapForConditionalValueBasedOnRules())) {
						// initial check for setting indexOfExpanderInList
						if (checkControlInList.outputCode.evaluate(cycleModel.getMapForConditionalValueBasedOnRules()).equals(OPTIONAL_EXPANDED_OUTPUT_CODE)) {
							// Example: included controls A, expander, B, C with only C saved gives
							// an expander index of 1; C at index 3 has a value, so the expander is
							// stored as expanded.
							indexOfExpanderInList = indexOfItemInList;
						}
						// after the expander index is found
						if (indexOfExpanderInList >= 0 && indexOfExpanderInList != indexOfItemInList) {
							// Only controls after the expander are checked; values entered before
							// it do not affect the expander.
							boolean hasControlValueBeenEntered = cycleModel.hasSavedValueOfEditText(checkControlInList.outputCode.evaluate(cycleModel.getMapForConditionalValueBasedOnRules()));
							if (hasControlValueBeenEntered) {
								anyOptionalInputsAreEntered = true;
							}
						}
						// Incremented only for included controls, matching how the expander index
						// was recorded.
						indexOfItemInList++;
					}
				}
			}
			
			// Stored under the expander's output code so getItemInListForControl reads the right
			// initial expanded state.
			cycleModel.saveStringValueOfEditTextOrForgetValueIfNotAFloat(OPTIONAL_EXPANDED_OUTPUT_CODE, anyOptionalInputsAreEntered ? OPTIONAL_EXPANDER_EXPANDED_VALUE : OPTIONAL_EXPANDER_CONTRACTED_VALUE);
		}
		
		// Registers with the view only after all state is built, so any presenter call the view
		// makes can use it.
		view.setPresenter(this);
	}

	// ----- CycleContract.Presenter -----
	
	@Override
	public void start() {
		// Places the image item first; setupViewWithScreen may then replace slot 0 with a spacer
		// for the one cycle screen without an image.
		setupViewWithCycleDrawableImageAndInfoButton();
		// Rebuilds whichever screen currentScreenIndex points to, so after recreation the user
		// returns to the same step.
		setupViewWithScreen(currentScreenIndex);
		
		//show a warning before Mac21 algorithem
		if(isWarningRequired() && isScreenLoadingFirstTime){
			// isWarningRequired limits this to one cycle id on screen 0 outside editing mode, and
			// the flag limits it to the first load.
			showWarningPopUp();
			isScreenLoadingFirstTime = false;
		}
		
		// reset scroll of screen
		if (currentScreenIndex == 0) {
			// Scroll is reset only on the first screen; later screens were already reset by the
			// navigation handlers.
			view.resetScrollAndHideKeyboard();
		}
	}

	/**
	 * Leaving the onboarding popup with back leaves the cycle screen as well.
	 */
	@Override
	public void onboardingPopupClosedByBackButton() {
		view.goBackToPreviousFragmentOrCloseActivity();
	}
	
	/**
	 * Closing with Done keeps the user on the current screen.
	 */
	@Override
	public void onboardingPopupClosedByDoneButton() {
		// nothing to do
	}
	
	@Override
	public void bottomNavBarRightButtonClicked() {
		// New-cycle flow: the right button is Next, and it opens the output on the last step or in
		// advanced mode.
		if (!isInEditingSavedCycleMode) {
			// Validation also refreshes the buttons; an invalid screen does nothing here, as the
			// Next button is already shown disabled.
			if (validateCurrentScreenUpdatePrevAndNextButtonsAndReturnIsValid()) {
				// Example: 3 screens in simple mode at index 1 goes to index 2; at index 2 the
				// output screen opens. Advanced mode always opens the output, since all controls
				// share one list.
				if (currentScreenIndex < screenReferencesForCycle.size() - 1 && !isUiInAdvancedMode) {
					view.resetScrollAndHideKeyboard();
					setupViewWithScreen(currentScreenIndex + 1);
				} else {
					view.resetScrollAndHideKeyboard();
					view.startOutputDisplayActivity(cycleModel);
				}
			}
		} else { // in editing saved cycle mode
			if (validateCurrentScreenUpdatePrevAndNextButtonsAndReturnIsValid()) {
				// Editing flow: the right button is OK; the stored entity is reloaded by id and
				// overwritten with the regenerated code, the current values and the edited name.
				SavedOutputCodeEntity savedOutputCodeToEdit = view.getGoProbeDatabase().getSavedOutputCodesDao().getSavedOutputCodeEntityWithId(idOfSavedCycleToEdit);
				savedOutputCodeToEdit.generatedOutputCode = cycleModel.generateOutputCode();
				savedOutputCodeToEdit.dateModifiedMs = System.currentTimeMillis();
				// The multi-select map is built with the current conditional values, so choices
				// that depend on other inputs are stored as they stand now.
				savedOutputCodeToEdit.savedEnteredMultiSelectValues = cycleModel.getMultiSelectMapForStorage(cycleModel.getMapForConditionalValueBasedOnRules());
				savedOutputCodeToEdit.savedEnteredEditTextValues = cycleModel.getEditTextMapForStorage();
				savedOutputCodeToEdit.givenName = savedNameOfEditedSavedCycle;
				
				// The updated entity is passed back to insertSavedOutputCodeEntity under the same
				// id; the view then returns to the previous screen.
				view.getGoProbeDatabase().getSavedOutputCodesDao().insertSavedOutputCodeEntity(savedOutputCodeToEdit);
				
				view.resetScrollAndHideKeyboard();
				view.goBackToPreviousFragmentOrCloseActivity();
			}
		}
	}

	@Override
	public void bottomNavBarLeftButtonClicked() {
		// New-cycle flow: Previous moves back one step, does nothing on the first step, and is
		// logged in both cases.
		if (!isInEditingSavedCycleMode) {
			if (currentScreenIndex > 0) {
				view.resetScrollAndHideKeyboard();
				setupViewWithScreen(currentScreenIndex - 1);
			}
			StaticAnalytics.logEvent("user_action", "navigation", "nav_back");
		} else { // in editing saved cycle mode
			// Editing flow: this button is Cancel, so the view closes and the changed values are
			// never written to the database.
			view.resetScrollAndHideKeyboard();
			view.goBackToPreviousFragmentOrCloseActivity();
		}
	}
	
	@Override
	public void topLeftUpButtonPressed() {
		// Always hides the keyboard before leaving, whatever the mode or step.
		view.resetScrollAndHideKeyboard();
		view.goBackToPreviousFragmentOrDoNothing();
	}

	@Override
	public void topRightMenuItemButtonClicked(int androidMenuItemId) {
		// Menu item ids are compared with enum ordinals, so the toolbar must use those ordinals as
		// ids.
		if (androidMenuItemId == TopRightToolbarMenuItemType.BUTTON_SWAP_DISPLAY_MODE.ordinal()) {
			ArrayList<StringDescriptor> buttonTextDescriptors = new ArrayList<>();
			buttonTextDescriptors.add(new IdStringDescriptor(R.string.standard));
			buttonTextDescriptors.add(new IdStringDescriptor(R.string.advanced));
			ArrayList<ImageDescriptor> imageDescriptors = new ArrayList<>();
			imageDescriptors.add(new IdImageDescriptor(R.drawable.display_mode_standard));
			imageDescriptors.add(new IdImageDescriptor(R.drawable.display_mode_advanced));
			// Option 0 is standard and 1 is advanced, matching the list order above; the current
			// mode decides which one is preselected.
			view.showWhiteAlertDialogWithRadioButtons(new IdStringDescriptor(R.string.layout_options), new IdStringDescriptor(R.string.initial_setup_ok ), buttonTextDescriptors, imageDescriptors, null, (isUiInAdvancedMode ? 1 : 0), false, true, false);
					
		} else if (androidMenuItemId == TopRightToolbarMenuItemType.BUTTON_INFO.ordinal()) {
			StaticAnalytics.logEvent("user_action", "info_button_pressed", cycleDefinition.cycleTitleStringKey.evaluate(cycleModel.getMapForConditionalValueBasedOnRules()));
			// The cycle image is missing only on index 3 of one cycle; there the info screen named
			// by that screen's infoText opens instead of the cycle info screen.
			if (!isCycleImagePresent()){
				String screenInfoStringKey = screenReferencesForCycle.get(currentScreenIndex).infoText.evaluate(cycleModel.getMapForConditionalValueBasedOnRules());
				InfoScreenDefinition infoScreenToOpen = StaticJsonDataManager.staticInfoScreenDefinitions.get(screenInfoStringKey);
				view.openNewInfoScreenFragment(infoScreenToOpen, true);
			}else{
				view.openNewCycleInfoScreenFragment(cycleModel);
			}
		}
	}
	
	@Override
	public void whiteAlertDialogWithRadioButtonsOptionSelected(int selectedOptionIndex) {
		// Index 1 is advanced, matching the option order built in topRightMenuItemButtonClicked.
		boolean shouldBeSetToAdvancedMode = selectedOptionIndex == 1;
		
		// Choosing the mode already in use leaves the screen and preference untouched.
		if (shouldBeSetToAdvancedMode != isUiInAdvancedMode) { // if the selected option would cause a change in the UI
			isUiInAdvancedMode = shouldBeSetToAdvancedMode;
			cycleModel.isDisplayInAdvancedMode = shouldBeSetToAdvancedMode;
			// The choice is stored as the preference, so it also applies to later cycles that
			// support advanced mode.
			SharedPreferencesHelper.setIsDisplayInComplexMode(isUiInAdvancedMode);
			
			// Restarts at screen 0 because step indices mean nothing in the combined list and vice
			// versa.
			setupViewWithScreen(0);
		}
	}
	
	@Override
	public String getScreenName() {
		// The cycle id doubles as the screen name reported by this presenter.
		return cycleModel.cycleDefinition.cycleId;
	}
	
	@Override
	public void interactableItemThatSupportsMultiSelectSelectionChanged(int itemIndex, Object itemObject, int selectedIndex) {
		// Drops focus from any text field before the list below the dropdown is rebuilt.
		view.resetFocus();

		// Only control items carry a multi-select; other item objects are ignored.
		if (itemObject instanceof ControlDefinition) {
			ControlDefinition controlDefinition = (ControlDefinition) itemObject; // cast as a ControlDefinition
			 
			// save index and clear values from following MultiSelect or ListDropdown layers
			cycleModel.saveIndexOfMultiSelect(controlDefinition.outputCode.evaluate(cycleModel.getMapForConditionalValueBasedOnRules()), selectedIndex, cycleModel.getMapForConditionalValueBasedOnRules());
			
			// as changing a dropdown may change some of the inputs that have certain inputs hidden, update these on the view
			if (isCycleImagePresent()) {
				// The image name may depend on the selection, so slot 0 is rebuilt when this
				// screen has an image.
				setupViewWithCycleDrawableImageAndInfoButton();
			}
			// Items up to and including the changed one keep their views; only later controls,
			// whose visibility or options may depend on it, are recreated.
			setupControlsOnScreen(itemIndex + 1);
			// Revalidates so errors and the Next button reflect the new selection.
			validateCurrentScreenUpdatePrevAndNextButtonsAndReturnIsValid();
		}
	}
	
	@Override
	public void interactableItemThatSupportsStringInputValueChanged(int itemIndex, Object itemObject, String newValue) {
		// Reference comparison with the marker identifies the saved-name field; its text only
		// updates the pending name and skips validation.
		if (itemObject == ITEM_OBJECT_SAVED_CYCLE_NAME) {
			savedNameOfEditedSavedCycle = newValue;
		} else { // is a ControlDefinition
			// Any other string item is treated as a control definition.
			ControlDefinition controlDefinition = (ControlDefinition) itemObject; // cast as a ControlDefinition
			
			// save the value
			if (newValue == null)
				newValue = "";
			// Null is turned into an empty string first, so the model always receives text under
			// the control's output code.
			cycleModel.saveStringValueOfEditTextOrForgetValueIfNotAFloat(controlDefinition.outputCode.evaluate(cycleModel.getMapForConditionalValueBasedOnRules()), newValue);
			// if expander item has changed state, need to hide or display items below
			if (controlDefinition.refreshViewsBelowWhenValueChanged) {
				// Only controls flagged in the definition trigger a rebuild of the items below,
				// such as when an expander changes.
				setupControlsOnScreen(itemIndex + 1);
			}
			validateCurrentScreenUpdatePrevAndNextButtonsAndReturnIsValid();
			
			if (controlDefinition.editTextRangeType == ControlDefinition.RANGE_NEGATIVE_NOT_ZERO) { // range type 2: force a leading minus sign on the entered value
				// The list item at the same index is the numeric field that sent this change; its
				// text is edited directly.
				NumericEditTextInteractableItem itemToEditHack = (NumericEditTextInteractableItem) view.getItemAtIndex(itemIndex);
				// only prepend if there is some text entered and the minus sign has not yet been entered
				if (itemToEditHack != null && !itemToEditHack.interactableItemThatSupportsStringInputGetEnteredValue().equals("")
				&& !itemToEditHack.interactableItemThatSupportsStringInputGetEnteredValue().contains("-"))
					itemToEditHack.interactableItemThatSupportsStringInputSetEnteredValue("-" + itemToEditHack.interactableItemThatSupportsStringInputGetEnteredValue());
				
				// Revalidates again because adding the minus sign changes the entered value.
				// Example: typing "5" shows "-5"; empty text or text already containing "-" is
				// left as it is.
				validateCurrentScreenUpdatePrevAndNextButtonsAndReturnIsValid();
			}
		}
	}
	
	@Override
	public void interactableItemThatSupportsTrueOrFalseInputValueChanged(int itemIndex, Object itemObject, boolean value) {
		// Toggle values are stored as "1" or "0" under the output code, the same convention as the
		// expander values.
		view.resetFocus();
		
		if (itemObject instanceof ControlDefinition) {
			ControlDefinition controlDefinition = (ControlDefinition) itemObject; // cast as a ControlDefinition
			cycleModel.saveStringValueOfEditTextOrForgetValueIfNotAFloat(controlDefinition.outputCode.evaluate(cycleModel.getMapForConditionalValueBasedOnRules()), value?"1":"0");
			// Later controls may depend on the toggle, so everything after it is rebuilt.
			setupControlsOnScreen(itemIndex + 1);
			validateCurrentScreenUpdatePrevAndNextButtonsAndReturnIsValid();
			// The keyboard is hidden because a toggle needs no text input.
			view.resetScrollAndHideKeyboard();
		}
	}
	
	@Override
	public void interactableItemThatSupportsHeaderLabelAndInfoButtonInfoButtonClicked(int itemIndex, Object itemObject) {
		// Info precedence: a full info screen when its key resolves, else a bottom info view when
		// an image is set, else a text popup; with none of these, nothing opens.
		ControlDefinition controlDefinition = (ControlDefinition) itemObject; // cast as a ControlDefinition
		
		// if info screen is specified in the json, open up full info screen view
		String infoScreenCodeFromDefinition = controlDefinition.infoScreen.evaluate(cycleModel.getMapForConditionalValueBasedOnRules());
		// A key that resolves to no definition falls through to the image and text checks below.
		if (infoScreenCodeFromDefinition.length() > 0) {
			InfoScreenDefinition infoScreenToOpen = StaticJsonDataManager.staticInfoScreenDefinitions.get(infoScreenCodeFromDefinition);
			if (infoScreenToOpen != null) {
				view.openNewInfoScreenFragment(infoScreenToOpen, false);
				return;
			}
		}

		String infoTextFromDefinition = controlDefinition.infoText.evaluate(cycleModel.getMapForConditionalValueBasedOnRules());
		String infoImageFromDefinition = controlDefinition.infoImage.evaluate(cycleModel.getMapForConditionalValueBasedOnRules());

        // if info image is specified in the json, open up small info view from the bottom, if info text is too, the info text appears above the image
		if (infoImageFromDefinition.length() > 0){
			// Hides the keyboard before the bottom view opens so it is not covered.
			view.resetScrollAndHideKeyboard();
            // The label and info text are resource keys; the info text may be empty, in which case
            // only the image has content.
            StringDescriptor label = new KeyStringDescriptor(controlDefinition.labelTextStringKey.evaluate(cycleModel.getMapForConditionalValueBasedOnRules()));
            StringDescriptor infoText = new KeyStringDescriptor(infoTextFromDefinition);
			view.openNewInputInfoFragment(label, infoText, new NameImageDescriptor(infoImageFromDefinition));
			return;
		}
		
		// if there is some info text in the json, show a popup view
		if (infoTextFromDefinition.length() > 0) {
			// Reached only with no info screen and no image but some info text.
			StringDescriptor labelToUse = new KeyStringDescriptor(controlDefinition.labelTextStringKey.evaluate(cycleModel.getMapForConditionalValueBasedOnRules()));
			StringDescriptor infoText = new KeyStringDescriptor(infoTextFromDefinition);
			view.showPopup(labelToUse, infoText);
		}
	}
	
	@Override
	public void interactableItemThatSupportsClickingClicked(int itemIndex, Object itemObject) {
		// Reference comparison with the image item's marker; other clicks skip to the scroll
		// logic.
		if (itemObject == ITEM_OBJECT_INFO_BUTTON) {
			// Advanced mode shows the full cycle info screen instead of a popup.
			if (isUiInAdvancedMode){
				view.openNewCycleInfoScreenFragment(cycleModel);
			}else{
				String titleToUse = cycleDefinition.cycleTitleStringKey.evaluate(cycleModel.getMapForConditionalValueBasedOnRules());
				String messageToUse = cycleDefinition.cycleInfoTextStringKeyFormat.evaluate(cycleModel.getMapForConditionalValueBasedOnRules());
				
				String screenInfoText = screenReferencesForCycle.get(currentScreenIndex).infoText.evaluate(cycleModel.getMapForConditionalValueBasedOnRules());
				// A screen-level info text replaces both the cycle title and the cycle message in
				// the popup.
				if (screenInfoText.length() > 0) {
					titleToUse = screenReferencesForCycle.get(currentScreenIndex).screenDefinition.titleStringKey.evaluate(cycleModel.getMapForConditionalValueBasedOnRules());
					messageToUse = screenInfoText;
				}
				
				view.showPopup(new KeyStringDescriptor(titleToUse), new KeyStringDescriptor(messageToUse));
				
				// Logs the cycle title and the title actually shown, joined with "/".
				StaticAnalytics.logEvent("user_action", "info_button_pressed", cycleDefinition.cycleTitleStringKey.evaluate(cycleModel.getMapForConditionalValueBasedOnRules()) + "/" + titleToUse);
			}
		}
		
		// on the first click since the screen was set up, scroll to the bottom of the screen if it has several controls
		if (!hasEditTextBeenClickedSinceScreenLastSetup) {
			// Counts the current screen reference's controls, so in advanced mode this is screen
			// 0's control count, not the whole list.
			if (screenReferencesForCycle.get(currentScreenIndex).controls.size() > 1) {
				view.scrollToBottomOfScreen();
			}
			// Set even when no scroll happened, so later clicks never scroll until the next screen
			// setup.
			hasEditTextBeenClickedSinceScreenLastSetup = true;
		}
	}
	
	@Override
	public void deviceBackButtonPressed() {
		// Device back steps to the previous screen without hiding the keyboard or logging; on
		// screen 0, which is always the case in advanced mode, it leaves.
		if (currentScreenIndex > 0) {
			int screenIndexToSetup = currentScreenIndex - 1;
			setupViewWithScreen(screenIndexToSetup);
		} else {
			view.goBackToPreviousFragmentOrCloseActivity();
		}
	}
	
	@Override
	public void setView(Object view) {
		// Re-attaches the view after the presenter is restored; the cast fails for any other type.
		this.view = (CycleContract.View) view;
	}
	
	
	// ----- private methods -----
	
	private void setupViewWithScreen(int screenIndexToSetup) {
		// Set first because every helper below reads currentScreenIndex.
		currentScreenIndex = screenIndexToSetup;
		// Resets the once-per-screen scroll behaviour in
		// interactableItemThatSupportsClickingClicked.
		hasEditTextBeenClickedSinceScreenLastSetup = false;
		
		if (isUiInAdvancedMode) {
			// Advanced mode has no step position or per-screen title, so -1, -1 and null are
			// passed.
			view.setStepXOfYText(-1, -1);
			view.setInnerTitle(null);
		} else {
			// Step numbers are one-based: index 0 of 3 visible screens is passed as 1 and 3.
			view.setStepXOfYText(screenIndexToSetup + 1, screenReferencesForCycle.size());
			
			StringDescriptor innerTitleTextToSet = new KeyStringDescriptor(screenReferencesForCycle.get(currentScreenIndex).screenDefinition.titleStringKey.evaluate(cycleModel.getMapForConditionalValueBasedOnRules()));
			view.setInnerTitle(innerTitleTextToSet);
		}
		
		// Index 0 means every item is rebuilt.
		setupControlsOnScreen(0);
		// Sets errors and both bottom buttons for the new screen.
		validateCurrentScreenUpdatePrevAndNextButtonsAndReturnIsValid();
		
		// Passed to the toolbar; forced to true on the screen without a cycle image.
		boolean isButtonAdvanced = isUiInAdvancedMode;
		
		if (!isCycleImagePresent()) {
			view.resetScrollAndHideKeyboard();
			// A zero-height spacer fills slot 0 so the controls, which start at index 1 in simple
			// mode, keep their positions.
			SpacerItemInList newItem = new SpacerItemInList(0);
			view.setItemAtIndex(0, newItem);
			isButtonAdvanced = true;
		} else {
			// Refreshes the image for this screen, as its name can depend on the screen index and
			// entered values.
			setupViewWithCycleDrawableImageAndInfoButton();
		}
	
		// top menu items
		view.setToolbar(
				isInEditingSavedCycleMode ? new IdStringDescriptor(R.string.edit) : new KeyStringDescriptor(cycleDefinition.cycleTitleStringKey.evaluate(cycleModel.getMapForConditionalValueBasedOnRules())),
				new TopLeftToolbarCloseButton(),
				new TopRightToolbarCycleScreen(isInEditingSavedCycleMode ? false : cycleDefinition.supportsAdvancedMode, isButtonAdvanced)
		);
	}
	
	/**
	 * Lays out items as: reserved top slot (simple mode), then in editing mode the name field and
	 * a spacer, then each visible control followed by a spacer. Items before
	 * onwardsIndexForReloading are counted but not replaced. Example, simple mode and not editing:
	 * A visible, B hidden, C visible puts A at 1, spacer at 2, C at 3 and spacer at 4, then clears
	 * from 5.
	 */
	private void setupControlsOnScreen(int onwardsIndexForReloading) {
		// Starting offset leaves room for the image slot in simple mode.
		int indexToPlaceNextItem = (isUiInAdvancedMode ? ITEMS_ABOVE_CONTROLS_COMPLEX_MODE : ITEMS_ABOVE_CONTROLS_SIMPLE_MODE); // item count offset

		if (isInEditingSavedCycleMode) {
			// The name field and its spacer each take one slot and are skipped when the reload
			// starts after them.
			if (indexToPlaceNextItem >= onwardsIndexForReloading) {
				view.setItemAtIndex(indexToPlaceNextItem, new StringEditTextInteractableItem(ITEM_OBJECT_SAVED_CYCLE_NAME, new IdStringDescriptor(R.string.cycle_name), savedNameOfEditedSavedCycle, null));
				view.setHeaderLabelAndInfoButtonVisibilityOfItem(ITEM_OBJECT_SAVED_CYCLE_NAME, new IdStringDescriptor(R.string.name), false);
			}
			indexToPlaceNextItem++;
			if (indexToPlaceNextItem >= onwardsIndexForReloading) {
				view.setItemAtIndex(indexToPlaceNextItem, new SpacerItemInList(HEIGHT_OF_SPACER_BETWEEN_ITEMS_DP));
			}
			indexToPlaceNextItem++;
			
		}

		// In advanced mode this is every control of every visible screen; otherwise it is the
		// current screen's controls.
		ArrayList<ControlDefinition> controlsToIterateThroughAndLoad = getAllInputsOnCurrentScreenRegardlessOfInputVisibility();
		
		for (ControlDefinition controlInList : controlsToIterateThroughAndLoad) {
			// visible controls are added with a spacer after them, hidden ones may have their value wiped
			if (cycleModel.controlShouldBeShown(controlInList)) {
				if (indexToPlaceNextItem >= onwardsIndexForReloading) { // don't replace items that don't need replacing
					addControlToScreenAtIndex(controlInList, indexToPlaceNextItem);
				}
				indexToPlaceNextItem++;
				if (indexToPlaceNextItem >= onwardsIndexForReloading) { // don't replace items that don't need replacing
					view.setItemAtIndex(indexToPlaceNextItem, new SpacerItemInList(HEIGHT_OF_SPACER_BETWEEN_ITEMS_DP));
				}
				indexToPlaceNextItem++;
			} else {
				// Hidden controls take no slot, so the next visible control moves up.
				wipeValueOfHiddenInputIfApplicable(controlInList);
			}
		}
		
		// Removes items left over from a previous, longer layout.
		view.clearItemsAtIndexOrAfter(indexToPlaceNextItem);
	}
	
	private void wipeValueOfHiddenInputIfApplicable(ControlDefinition controlDefinition) {
		// Only text inputs that are hidden and also excluded from the output code lose their
		// value; hidden inputs still in the output code keep it.
		if (controlDefinition.controlType.isTextInput && !controlDefinition.includeInOutputCode.evaluate(cycleModel.getMapForConditionalValueBasedOnRules())) {
			cycleModel.clearSavedValueOfEditText(controlDefinition.outputCode.evaluate(cycleModel.getMapForConditionalValueBasedOnRules()));
		}
	}

	private void addControlToScreenAtIndex(ControlDefinition controlDefinition, int screenIndex) {
		// A null item means no interactable view exists for this control; only its label is shown.
		ItemInList itemToAddToView = getItemInListForControl(controlDefinition);
		if (itemToAddToView != null) {
			view.setItemAtIndex(screenIndex, itemToAddToView);
		}
		
		// The info button appears when the control has an info screen key or an info text.
		boolean showInfoButton = controlDefinition.infoScreen.evaluate(cycleModel.getMapForConditionalValueBasedOnRules()).length() > 0 || controlDefinition.infoText.evaluate(cycleModel.getMapForConditionalValueBasedOnRules()).length() > 0;

		// the info button is only shown in simple mode
		if (isUiInAdvancedMode) {
			showInfoButton = false;
		}
		
		String labelTextToShow = controlDefinition.labelTextStringKey.evaluate(cycleModel.getMapForConditionalValueBasedOnRules());
		// An empty label key gives no header label.
		StringDescriptor headerLabelTextToShow = labelTextToShow.isEmpty() ? null : new KeyStringDescriptor(labelTextToShow);
		
		// In advanced mode a control without a label uses its advanced label, except expanders,
		// which keep none.
		if (isUiInAdvancedMode && headerLabelTextToShow == null && controlDefinition.controlType != ControlDefinition.ControlType.EXPANDER) {
			labelTextToShow = controlDefinition.advancedLabelTextStringKey.evaluate(cycleModel.getMapForConditionalValueBasedOnRules());
			headerLabelTextToShow = new KeyStringDescriptor(labelTextToShow);
		}
		
		if (itemToAddToView == null) {
			// Controls without an interactable item are shown as plain text using the header
			// label, which may be null.
			view.setItemAtIndex(screenIndex, new TextViewItemInList(headerLabelTextToShow, TextViewItemInList.Type.TEXT));
		} else {
			// Header and info button are attached to the item found through its control definition
			// object.
			view.setHeaderLabelAndInfoButtonVisibilityOfItem(controlDefinition, headerLabelTextToShow, showInfoButton);
		}
	}
	
	/**
	 * Maps a control type to its list item; the returned item carries the definition as its object
	 * so callbacks can cast it back.
	 */
	private ItemInList getItemInListForControl(ControlDefinition controlDefinition) {
		if (controlDefinition.controlType.isTextInput) {
			String textToStartAt = "";
			StringDescriptor footerTextToSet;
			
			// stored values are keyed by the output code
			String keyToLoadTextFor = controlDefinition.outputCode.evaluate(cycleModel.getMapForConditionalValueBasedOnRules());
			
			// retrieve any previously saved value from this key
			textToStartAt = cycleModel.getStringValueOfEditText(controlDefinition.outputCode.evaluate(cycleModel.getMapForConditionalValueBasedOnRules()), "");
			// A non-empty default text takes priority over the optional and generic placeholders.
			String defaultText = controlDefinition.editTextDefaultText.evaluate(cycleModel.getMapForConditionalValueBasedOnRules());
			
			// background text
			StringDescriptor backgroundTextToShow;
			if (defaultText.length() > 0) {
				// Placeholder reads as the default value's text, a space, then the default-value
				// label; the default text key is also passed as the second argument.
				backgroundTextToShow = new ConcatenationStringDescriptor(new KeyStringDescriptor(defaultText, defaultText), new LiteralStringDescriptor(" "), new IdStringDescriptor(R.string.defaultValue));
			} else if (controlDefinition.editTextIsOptional.evaluate(cycleModel.getMapForConditionalValueBasedOnRules())) {
				backgroundTextToShow = new IdStringDescriptor(R.string.optional);
			} else {
				backgroundTextToShow = new IdStringDescriptor(R.string.control_bgtext);
			}
			
			// create the item
			if (!keyToLoadTextFor.isEmpty()) {
				// RANGE_ANY uses the variant with an OK button; every other range type uses the
				// plain numeric field.
				if (controlDefinition.editTextRangeType == ControlDefinition.RANGE_ANY) {
					footerTextToSet = new KeyStringDescriptor(controlDefinition.footerTextIfNoTextEntered);
					
					return new NumericEditTextWithButtonInteractableItem(
							controlDefinition,
							backgroundTextToShow,
							textToStartAt,
							footerTextToSet,
							new IdStringDescriptor(R.string.ok));
				} else { // any other range type
					footerTextToSet = new KeyStringDescriptor(controlDefinition.footerTextIfNoTextEntered);
					
					return new NumericEditTextInteractableItem(
							controlDefinition,
							backgroundTextToShow,
							textToStartAt,
							footerTextToSet,
							new IdStringDescriptor(R.string.ok));
				}
			}
			
		} else if (controlDefinition.controlType.isMultiSelect) {
			// retrieve and save data in model that relies on determining the allowed controls or allowed list items
			ArrayList<StringDescriptor> listItemsStringDescriptors = controlDefinition.getStringDescriptorListOfAllDropDownOptions(cycleModel.getMapForConditionalValueBasedOnRules());
			// Falls back to index 0 when nothing is saved for this output code.
			int selectedIndexForList = cycleModel.getSavedSelectedIndexOfMultiSelectControl(controlDefinition.outputCode.evaluate(cycleModel.getMapForConditionalValueBasedOnRules()), 0, cycleModel.getMapForConditionalValueBasedOnRules());
			final ItemInList multiSelectItem = controlDefinition.controlType.isDropdown ?
					new DropdownInteractableItem(controlDefinition, listItemsStringDescriptors, selectedIndexForList, false)
					: new ToggleButtonInteractableItem(controlDefinition, listItemsStringDescriptors, selectedIndexForList);
			// The shown index is written back, so the model holds a selection for every displayed
			// multi-select even if the user never changes it.
			cycleModel.saveIndexOfMultiSelect(controlDefinition.outputCode.evaluate(cycleModel.getMapForConditionalValueBasedOnRules()), selectedIndexForList, cycleModel.getMapForConditionalValueBasedOnRules());
			
			return multiSelectItem;
			
		} else if (controlDefinition.controlType == ControlDefinition.ControlType.EXPANDER) {
			StringDescriptor expanderLabel = new IdStringDescriptor(R.string.optional);
			// Only the stored value equal to the expanded constant counts; a missing value gives a
			// contracted expander.
			boolean isInitialExpandedState = cycleModel.getStringValueOfEditText(controlDefinition.outputCode.evaluate(cycleModel.getMapForConditionalValueBasedOnRules()), "").equals(OPTIONAL_EXPANDER_EXPANDED_VALUE);
			return new ExpanderInteractableItem(controlDefinition, expanderLabel, isInitialExpandedState);
		}

		// Also reached for a text input whose output code is empty.
		return null; // no item for this control, only its label is shown
	}
	
	/**
	 * Checks every included control in the current list without stopping at the first failure, so
	 * all error texts are refreshed, then sets the bottom buttons to match.
	 */
	private boolean validateCurrentScreenUpdatePrevAndNextButtonsAndReturnIsValid() {
		boolean isOverallScreenValid = true;
		
		// iterate through all controls on screen
		for (ControlDefinition controlDefinition : getAllInputsOnCurrentScreenRegardlessOfInputVisibility()) {
			boolean includeInOutputCode = controlDefinition.includeInOutputCode.evaluate(cycleModel.getMapForConditionalValueBasedOnRules());
			if (includeInOutputCode) {
				if (!validateControlAndReturnIsValid(controlDefinition)) { // if validation fails
					isOverallScreenValid = false;
				}
			}
		}
		
		if (!isInEditingSavedCycleMode) {
			// Previous is shown only after the first step in simple mode; otherwise its text is
			// blank.
			final boolean shouldShowPreviousButton = currentScreenIndex > 0 && !isUiInAdvancedMode;
			view.setBottomNavBarLeftButton(shouldShowPreviousButton ? new IdStringDescriptor(R.string.cycle_screen_previous) : new LiteralStringDescriptor(""), shouldShowPreviousButton);
			// Next is enabled only when every included control passes.
			view.setBottomNavBarRightButton(new IdStringDescriptor(R.string.cycle_screen_next), isOverallScreenValid);
			view.setBottomNavBarButtonsCenterAligned(false);
		} else { // if in editing saved cycle mode
			// In editing mode Cancel is always enabled and OK follows validity.
			view.setBottomNavBarLeftButton(new IdStringDescriptor(R.string.cancel), true);
			view.setBottomNavBarRightButton(new IdStringDescriptor(R.string.initial_setup_ok), isOverallScreenValid);
			view.setBottomNavBarButtonsCenterAligned(true);
		}
		
		return isOverallScreenValid;
	}
	
			
	private boolean validateControlAndReturnIsValid(ControlDefinition controlDefinition) {
		boolean controlIsValid = true;
		
		// Text inputs with an empty output code store nothing and always count as valid.
		String controlKeyToLookFor = controlDefinition.outputCode.evaluate(cycleModel.getMapForConditionalValueBasedOnRules());
		if (controlDefinition.controlType.isTextInput && !controlKeyToLookFor.isEmpty()) {
			// validate the inputs
			String enteredText = cycleModel.getStringValueOfEditText(controlDefinition.outputCode.evaluate(cycleModel.getMapForConditionalValueBasedOnRules()), "");
			BigDecimal valueEnteredAsBigDecimalOrNull = null;
			// "-" and "-." are partial negative entries that are not parsed, so they never reach
			// the BigDecimal constructor.
			if (!enteredText.isEmpty() && !enteredText.equals("-") && !enteredText.equals("-.")) {
				valueEnteredAsBigDecimalOrNull = new BigDecimal(enteredText);
			}
			
			// only validate if there is actually something entered, otherwise the field may be highlighted in red without a validation message
			if (valueEnteredAsBigDecimalOrNull != null || enteredText.equals("-") || enteredText.equals("-.")) {
				StringDescriptor errorTextToShow;
				if (enteredText.equals("-") || enteredText.equals("-.")) {
					errorTextToShow = cycleModel.getErrorTextOfControlOrNull(controlDefinition, enteredText);
				} else {
					// Any other entered text is passed in BigDecimal's string form.
					errorTextToShow = cycleModel.getErrorTextOfControlOrNull(controlDefinition, valueEnteredAsBigDecimalOrNull.toString());
				}
				
				// Error text is shown only on visible controls, but hidden included controls still
				// affect overall validity.
				if (cycleModel.controlShouldBeShown(controlDefinition)) {
					view.setErrorTextOfItem(controlDefinition, errorTextToShow, false);
				}
				if (errorTextToShow != null) { // if there is an error
					controlIsValid = false;
				}
			} else {
				// nothing entered: invalid if there is no default text and the input is not optional
				
				boolean highlightIfNothingEntered = controlDefinition.highlightInRedIfEmpty.evaluate(cycleModel.getMapForConditionalValueBasedOnRules());
				// Required means no default text and not optional. Example: empty field, no
				// default, not optional gives invalid; with a default text it stays valid.
				boolean isRequired = controlDefinition.editTextDefaultText.evaluate(cycleModel.getMapForConditionalValueBasedOnRules()).equals("") && !controlDefinition.editTextIsOptional.evaluate(cycleModel.getMapForConditionalValueBasedOnRules());
				if (isRequired)
					controlIsValid = false;
				
				// Uses the configured message only when highlighting is on and a key exists;
				// otherwise an empty literal is used.
				StringDescriptor errorTextToShow = (highlightIfNothingEntered && !controlDefinition.highlightInRedIfEmptyErrorMessageKey.isEmpty()) ? new KeyStringDescriptor(controlDefinition.highlightInRedIfEmptyErrorMessageKey) : new LiteralStringDescriptor("");
				if (cycleModel.controlShouldBeShown(controlDefinition)) {
					// A null error clears the highlight when this control does not highlight empty
					// input.
					view.setErrorTextOfItem(controlDefinition, highlightIfNothingEntered ? errorTextToShow : null, false);
				}
			}
		}
		
		return controlIsValid;
	}
	
	private void setupViewWithCycleDrawableImageAndInfoButton() {
		// The current screen's image format is tried first; an empty result falls back to the
		// cycle-wide format.
		String imageNameForDisplay = cycleModel.parseWithTags(screenReferencesForCycle.get(currentScreenIndex).cycleImageFormat, currentScreenIndex);
		if (imageNameForDisplay.isEmpty()) { // otherwise use the cycle image
			imageNameForDisplay = cycleModel.parseWithTags(cycleDefinition.cycleImageFormat, currentScreenIndex);
		}
		// Example: resource directory "cycles" and image name "step1" give "cycles/step1.svg".
		final String imageToShowOnScreenResource = cycleDefinition.resourceDir + "/" + imageNameForDisplay + ".svg";
		
		// the image with its info button is only shown in simple mode
		if (!isUiInAdvancedMode) {
			// The screen image is layered over the cycle's triad image in one rounded-rect item
			// with an info button.
			ItemInList newItem = new ImageInRoundedRectItemInList(null, null, new MultiLayerImageDescriptor(
					new NameImageDescriptor(cycleDefinition.triadImage),
					new NameImageDescriptor(imageToShowOnScreenResource)), ImageInRoundedRectItemInList.Type.IMAGE_INFO_BUTTON);
			
			// set the item object so when the button is clicked, we can tell what was clicked
			newItem.itemObject = ITEM_OBJECT_INFO_BUTTON;
			
			// Always slot 0, the top slot reserved in simple mode.
			view.setItemAtIndex(0, newItem);
		}
	}


	private Boolean isCycleImagePresent(){
		// The cycle id is compared ignoring case, and only index 3 of that cycle has no image.
		if(cycleDefinition.cycleId.equalsIgnoreCase("m21autoOffCenterlts") && currentScreenIndex == 3) {
			return false;
		} else {
			return true;
		}
	}

	private Boolean isWarningRequired(){
		// Only the first step of that same cycle, and never while editing a saved cycle.
		if(cycleDefinition.cycleId.equalsIgnoreCase("m21autoOffCenterlts") && currentScreenIndex == 0 && !isInEditingSavedCycleMode) {
			return true;
		} else {
			return false;
		}
	}

	// Displays a warning pop up
	private void showWarningPopUp(){
		// The dialog needs a Context, which is taken from the view when it is a CycleFragment.
		WhiteAlertDialog whiteAlertDialog = new WhiteAlertDialog(getContextOfApp());
		whiteAlertDialog.setTitle(new IdStringDescriptor(R.string.warning).evaluate(getContextOfApp()));
		whiteAlertDialog.setMessage(new IdStringDescriptor(R.string.cycle_m21AutoOffCenterLTS_warning_text).evaluate(getContextOfApp()));
		// OK only dismisses the dialog; no presenter state changes.
		whiteAlertDialog.setPositiveButton((new IdStringDescriptor(R.string.ok).evaluate(getContextOfApp())), v -> {
			whiteAlertDialog.dismiss();
		});
		whiteAlertDialog.show();
	}
	/**
	 * returns list of controls on current screen, ignoring whether they are visible or not
	 */
	private ArrayList<ControlDefinition> getAllInputsOnCurrentScreenRegardlessOfInputVisibility() {
		// Advanced mode concatenates the controls of all visible screens in screen order, so the
		// list and validation cover the whole cycle.
		ArrayList<ControlDefinition> controlDefinitionsOnScreen = new ArrayList<>();
		if (isUiInAdvancedMode) {
			for (ScreenReferenceInCycleDefinition screenReference : screenReferencesForCycle) {
				controlDefinitionsOnScreen.addAll(screenReference.controls);
			}
		} else {
			ScreenReferenceInCycleDefinition currentScreen = screenReferencesForCycle.get(currentScreenIndex);
			controlDefinitionsOnScreen.addAll(currentScreen.controls);
		}
		return controlDefinitionsOnScreen;
	}

	private Context getContextOfApp() {
		// Any view that is not a CycleFragment yields null.
		if (view instanceof CycleFragment) {
			CycleFragment cycleFragment = (CycleFragment) view;
			return (cycleFragment.getContext());
		}
		return null;
	}
}
