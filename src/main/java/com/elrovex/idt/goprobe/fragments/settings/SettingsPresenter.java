/*
 * Drives the settings screen, used both for the first-run setup and for later changes, by writing
 * dropdown and control rows into the view's list and reacting to the view's callbacks. start()
 * places the language, macro-software and controller dropdowns and, outside the first run, the
 * program-number controls below them; the selection handlers rebuild only the rows under the
 * dropdown that changed. Pending choices live in SharedPreferencesHelper's temp values and in each
 * shared ControllerDefinition's temp program-number map, so they survive the screen being rebuilt.
 * The okay path copies them to the saved values, logs an analytics event and restarts the
 * activity, while the cancel path clears them. Most helpers read tempSelectedController, the temp
 * macro software and controllerDefinitionList, so these must be set before rows are built.
 */
package com.elrovex.idt.goprobe.fragments.settings;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.DropdownInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.ExpanderInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.NumericEditTextInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.TwoLineDropdownInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.SpacerItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.ConcatenationStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.dynamicMvpLibrary.standardNavigation.standardToolbarButtons.TopLeftToolbarBackButton;
import com.elrovex.idt.goprobe.App;
import com.elrovex.idt.goprobe.Helpers.SettingsHelper;
import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.StaticAnalytics;
import com.elrovex.idt.goprobe.StaticJsonDataManager;
import com.elrovex.idt.goprobe.dataClasses.ControllerDefinition;
import com.elrovex.idt.goprobe.dataClasses.cycles.ControlDefinition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsPresenter implements SettingsContract.Presenter, Serializable {
    /**
     * Transient, so it is not serialized with the presenter; setView reattaches a view after the
     * presenter is restored.
     */
    private transient SettingsContract.View view;

    /**
     * Fixed at construction; the first run gets its own title, no back navigation and no
     * program-number rows.
     */
    private final boolean isFirstRun;

    /**
     * Item identities for the three dropdowns. The handlers compare the received item object with
     * == against these constants, so the same constant must be passed when an item is built.
     */
    private static final String ITEM_OBJECT_LANGUAGE_DROPDOWN = "language";
    private static final String ITEM_OBJECT_MACRO_SOFTWARE = "macro software";
    private static final String ITEM_OBJECT_CONTROL_TYPE = "control type";

    /**
     * Choices made in this session; null means unchanged, and updateSavedSettings persists only
     * the non-null ones. selectedLocale and selectedLocaleId are always set together.
     */
    private Locale selectedLocale = null;
    private String selectedLocaleId = null;
    private String selectedControllerId = null;
    private String selectedMacroSoftwareId = null;

    /**
     * Row of the controller dropdown; start() raises it to 3 on the first run, when an
     * introduction row takes index 0. It must match the index setupControlTypeDropdown writes to,
     * because updateControllerDropdownEnabledStateFor replaces the item at this index.
     */
    private int controllerTypeDropdownIndex = 2;
    /**
     * Set by every selection handler and by a valid program-number edit; cancelButtonPressed asks
     * whether to save while it is true.
     */
    private boolean changesMadeButNotSaved = false;
    /**
     * Whether the program-number section is open; addControlToScreenAtIndex and
     * getItemInListForControl read it while rows are built.
     */
    private boolean isProgramNumbersExpanded;
    /**
     * Controller whose rows, visibility rules and program numbers are shown; it starts empty and
     * is mirrored into the temp controller preference.
     */
    private String tempSelectedController = "";

    /**
     * Filled by setupControlTypeDropdown with each controller's saved program-number map, keyed by
     * controller id.
     */
    Map<String, Map<String, String>> tempProgramNumbers = new HashMap<>();//list to store temp number

    /**
     * Control rows in display order, built by getListOfControls, which only appends, so callers
     * clear the list first.
     */
    private final ArrayList<ControlDefinition> controlDefinitionArrayList = new ArrayList<>();

    /**
     * Controllers sorted by id; null until start() (outside the first run) or a dropdown handler
     * assigns it.
     */
    ArrayList<ControllerDefinition> controllerDefinitionList;

    /**
     * Set by a valid program-number edit; makes okayButtonPressed ask for confirmation before
     * saving.
     */
    private boolean hasProgramNumbersChanged = false;

    /**
     * Program-number overrides per controller id, collected by storeCurrentProgramNumbers and
     * passed to updateSavedSettings.
     */
    private final HashMap<String, HashMap<String, String>> savedProgramNumbersForEveryController = new HashMap<>();

    /**
     * Registers itself on the view at construction, so the view can call back before start().
     */
    public SettingsPresenter(SettingsContract.View view, boolean isFirstRun) {
        this.view = view;

        this.isFirstRun = isFirstRun;
        this.view.setPresenter(this);
    }

    /**
     * The first run shows the setup title, no back button and an introduction row at index 0.
     * Outside the first run it restores the pending controller and software and draws the
     * program-number controls below the dropdowns.
     */
    @Override
    public void start() {
        view.setToolbar(new KeyStringDescriptor(isFirstRun ? "initial_set_up" : "navigation_settings"), isFirstRun ? null : new TopLeftToolbarBackButton(), null);

        int offsetIfLanguageDisabled = 0;
        int offsetForSettingsScreen = 0;

        if (isFirstRun) {
            view.setItemAtIndex(0, new TextViewItemInList(new IdStringDescriptor(R.string.initial_setup_introduction), TextViewItemInList.Type.LARGE));
            offsetIfLanguageDisabled = 1;
            offsetForSettingsScreen = 1;
            controllerTypeDropdownIndex = 3;

            view.setBottomLeftButtonIsEnabled(false);
        }

        // Outside the first run both offsets are 0, so language, software and controller take rows
        // 0, 1 and 2; on the first run they take 1, 2 and 3.
        setupLanguageDropdown(offsetForSettingsScreen);
        setupMacroSoftwareDropdown(offsetIfLanguageDisabled + 1);
        setupControlTypeDropdown(offsetIfLanguageDisabled + 2);
        // Back from the controller confirmation, a software picked on the set-up screen still
        // narrows the list that the selection handler maps into.
        if (isFirstRun && selectedMacroSoftwareId != null) {
            updateControllerDropdownEnabledStateFor(selectedMacroSoftwareId, tempSelectedController);
        }
            if(!isFirstRun){
                // A controller left pending by an earlier visit wins over the saved one; an empty
                // temp value means none is pending.
                if(SharedPreferencesHelper.getTempSavedController().isEmpty()){
                    tempSelectedController = SharedPreferencesHelper.getSavedController(); // from Shared prefs
                }else if(!SharedPreferencesHelper.getTempSavedController().isEmpty()){
                    tempSelectedController = SharedPreferencesHelper.getTempSavedController();
                }

                controllerDefinitionList = orderedControllerDefinitions();
                // Gives every controller a temp map, either a copy of its saved overrides or an
                // empty map. Edits then go to the copy, and validateControlAndReturnIsValid can
                // read the map without a null check.
                for(ControllerDefinition controllerDefinition : controllerDefinitionList){
                    controllerDefinition.tempUserChangedProgramNoMap = controllerDefinition.userChangedProgramNoMap == null ? null : new HashMap<>(controllerDefinition.userChangedProgramNoMap);
                    if( controllerDefinition.tempUserChangedProgramNoMap == null){
                        controllerDefinition.tempUserChangedProgramNoMap = new HashMap<>();
                    }
                }

                String macroSoftware = SharedPreferencesHelper.getTempMacroSoftware();
                String savedController = SharedPreferencesHelper.getSavedController();
                // The retain flag is set just before the popup for an unavailable controller
                // opens. On return it is consumed once and makes the pending controller, not the
                // saved one, the starting choice.
                boolean retainTempSettings = SharedPreferencesHelper.getSharedPrefRetainTempsettingsValues();
                if (retainTempSettings){
                    SharedPreferencesHelper.setSharedPrefRetainTempsettingsValues(false);
                    savedController = SharedPreferencesHelper.getTempSavedController();
                }
                // Empty temp values fall back to the saved ones, and both are then written back as
                // temp values, because getListOfControls, setupControlsOnScreen and
                // addControlToScreenAtIndex read the temp software.
                if(macroSoftware.isEmpty()){
                    macroSoftware = SharedPreferencesHelper.getSavedMacroSoftware();
                }
                if(savedController.isEmpty()){
                    savedController = SharedPreferencesHelper.getSavedController();
                }
                SharedPreferencesHelper.setTempMacroSoftware(macroSoftware);
                SharedPreferencesHelper.setTempSelectedController(savedController);
                tempSelectedController = savedController;
                // This may swap in the first listed controller when savedController is not offered
                // for the software. It must therefore run before getListOfControls, which
                // evaluates visibility for tempSelectedController.
                updateControllerDropdownEnabledStateFor(macroSoftware, savedController);

                getListOfControls(false);
                isProgramNumbersExpanded = setupSavedProgramNumbers(SharedPreferencesHelper.getSavedProgramNumbers(),savedController );
                // With both offsets 0 here, startIndex is 2, below the first control row 3, so
                // every control row is drawn.
                setupControlsOnScreen(2 + offsetIfLanguageDisabled + offsetForSettingsScreen, false);
            }
    }

    private void setupLanguageDropdown(int indexInList) {
        // Two parallel lists with one entry per available locale, in the same order, so a dropdown
        // position maps back to getAvailableLanguageLocales by index.
        ArrayList<StringDescriptor> nameInItsOwnLanguage = new ArrayList<>();
        ArrayList<StringDescriptor> NameInEnglish = new ArrayList<>();

        int indexOfLanguages = 0;
        String native_name;
        StringDescriptor english_name;

        //Add language for  China release
        boolean ChinaRelease = "release".contains("china");

        for (Locale locale : SharedPreferencesHelper.getAvailableLanguageLocales()) {
            indexOfLanguages++;
            // When ChinaRelease holds, the zh_TW English label comes from TaiwaneseCountry.
            // Otherwise each English label is the locale's display name in the default locale, and
            // the second line is the name in the locale's own language.
            if (ChinaRelease && locale.toString().equals("zh_TW") && indexOfLanguages > 0) {
                english_name = new LiteralStringDescriptor(TaiwaneseCountry(locale, indexOfLanguages));
            } else {
                english_name = new LiteralStringDescriptor(locale.getDisplayName());
            }

            native_name = locale.getDisplayName(locale);

            NameInEnglish.add(english_name);
            nameInItsOwnLanguage.add(new LiteralStringDescriptor(native_name));
        }

        //default position

        boolean comparelocalelanguages = SharedPreferencesHelper.getTempSavedLanguageLocale().toString().equals(SharedPreferencesHelper.getSavedLanguageLocale().toString());
        // If the pending language equals the saved one, the saved position is shown; otherwise the
        // pending position is shown, so an unsaved choice survives a rebuild of the screen.
        int languagePosition = comparelocalelanguages ? SharedPreferencesHelper.getSavedLanguagePosition() : SharedPreferencesHelper.getTempSavedLanguagePosition();

        view.setItemAtIndex(indexInList, new TwoLineDropdownInteractableItem(ITEM_OBJECT_LANGUAGE_DROPDOWN, NameInEnglish, nameInItsOwnLanguage, languagePosition, true));
        view.setHeaderLabelAndInfoButtonVisibilityOfItem(ITEM_OBJECT_LANGUAGE_DROPDOWN, new IdStringDescriptor(R.string.language), false);
    }

    // Getting Taiwanese Local
    private static String TaiwaneseCountry(Locale tiwanLocale, int indexOfLanguages) {
        // indexOfLanguages is 1-based, so indexOfLanguages - 2 is the entry just before zh_TW;
        // zh_TW must not be the first entry, or the index is -1 and get throws. The text after
        // that name's last '(', with a trailing ')' removed, is taken as the country; a name
        // without '(' is used whole.
        String Country = SharedPreferencesHelper.getAvailableLanguageLocales().get(indexOfLanguages - 2).getDisplayName();
        int indexOfOpenParenthesis = Country.lastIndexOf('(');

        if (indexOfOpenParenthesis != -1) {
            Country = Country.substring(indexOfOpenParenthesis + 1);
        }

        if (Country.endsWith(")")) {
            Country = Country.substring(0, Country.length() - 1);
        }

        // Inserts ", country" before the first ')' of the zh_TW display name. Example: a previous
        // name "X (A)" gives "A", and "Y (B)" becomes "Y (B, A)".
        String Taiwanese = tiwanLocale.getDisplayName();
        int indexOfCloseParenthesis = Taiwanese.indexOf(')');

        if (indexOfCloseParenthesis != -1) {
            // Insert ", Country" before the closing parenthesis
            return Taiwanese.substring(0, indexOfCloseParenthesis) + ", " + Country + ")";
        } else {
            // No closing parenthesis found, so return an empty name
            return "";
        }
    }

    private void setupMacroSoftwareDropdown(int indexInList) {
        ArrayList<StringDescriptor> displayNameKeys = new ArrayList<>();

        int selectedIndex;
        boolean setEnabled = false;

        // The pending software wins over the saved one. Index 1 is chosen for Primo and 0
        // otherwise; this lines up only if Primo is the second constant of MacroSoftware.values(),
        // which both this list and the selection handler index into.
        if (!SharedPreferencesHelper.getTempMacroSoftware().isEmpty()) {
            selectedIndex = StaticJsonDataManager.isTempSavedMacroSoftwarePrimo() ? 1 : 0;
        } else {
            selectedIndex = StaticJsonDataManager.isSavedMacroSoftwarePrimo() ? 1 : 0;
        }

        for (StaticJsonDataManager.MacroSoftware macroSoftware : StaticJsonDataManager.MacroSoftware.values()) {
            displayNameKeys.add(new IdStringDescriptor(macroSoftware.stringID));
        }

        view.setItemAtIndex(indexInList, new DropdownInteractableItem(ITEM_OBJECT_MACRO_SOFTWARE, displayNameKeys, selectedIndex, setEnabled));
        view.setHeaderLabelAndInfoButtonVisibilityOfItem(ITEM_OBJECT_MACRO_SOFTWARE, new IdStringDescriptor(R.string.macro_software), true);
    }

    /**
     * Lists every controller sorted by id and records each one's saved program numbers in
     * tempProgramNumbers. The current controller type is selected first and is overridden by the
     * pending type when one is set; both matches compare references to the shared definitions.
     */
    private void setupControlTypeDropdown(int indexInList) {
        ArrayList<StringDescriptor> displayNameKeys = new ArrayList<>();
        ArrayList<ControllerDefinition> controllerDefinitions = orderedControllerDefinitions();
        int selectedControllerIndex = 0;
        for (int i = 0; i < controllerDefinitions.size(); i++) {
            ControllerDefinition controllerDefinition = controllerDefinitions.get(i);
            displayNameKeys.add(new KeyStringDescriptor(controllerDefinition.controllerNameKeyString));
            tempProgramNumbers.put(controllerDefinition.controllerId, controllerDefinition.userChangedProgramNoMap);
            if (StaticJsonDataManager.getCurrentControllerType() == controllerDefinition) {
                selectedControllerIndex = i;
            }

        }
        ControllerDefinition userChangedControllerType = StaticJsonDataManager.getTempControllerType();
        if (userChangedControllerType != null) {
            for (int i = 0; i < controllerDefinitions.size(); i++) {
                if (userChangedControllerType == controllerDefinitions.get(i)) {
                    selectedControllerIndex = i;
                }
            }
        }

        // Created disabled; updateControllerDropdownEnabledStateFor may later replace it at
        // controllerTypeDropdownIndex with an enabled item that lists only the controllers for the
        // chosen software.
        view.setItemAtIndex(indexInList, new DropdownInteractableItem(ITEM_OBJECT_CONTROL_TYPE, displayNameKeys, selectedControllerIndex, false));

        view.privateRegisterPresenterAsListener();

        // click first item to trigger action
        ItemInList item = view.getItemAtIndex(0);
        if (item != null) {
            View itemView = item.itemView;
            if (itemView != null) {
                itemView.callOnClick();
            }
        }

        view.setHeaderLabelAndInfoButtonVisibilityOfItem(ITEM_OBJECT_CONTROL_TYPE, new IdStringDescriptor(R.string.control_type), true);
    }

    /**
     * Rebuilds the control rows. Rows below startIndex are left alone so the dropdowns that
     * triggered the rebuild are not reset. isExpanded is true only while the program-number section
     * is expanded.
     */
    private void setupControlsOnScreen(int startIndex, Boolean isExpanded) {
        // Counting always starts at 3, the row after the three dropdowns outside the first run,
        // whatever startIndex is; startIndex only decides which rows are rewritten.
        int index = 3;//3 as this will always be starting index of the controls respecting all items has been placed before

        for (ControlDefinition controlDefinition : controlDefinitionArrayList) {
            // Visibility is evaluated again for the current temp controller and software, and each
            // visible control takes the next index.
            Map<String, String> newMap = SettingsHelper.getMapForConditionalValueBasedOnRules(tempSelectedController, SharedPreferencesHelper.getTempMacroSoftware());
            boolean controlIsVisible = controlDefinition.visible.evaluate(newMap);

            if (controlIsVisible) {
                boolean needToAddAtCurrentIndex = index >= startIndex;
                if (needToAddAtCurrentIndex) {
                    // In the expanded layout, spacer definitions become 10-high spacer rows; all
                    // other controls, and spacers when collapsed, go through
                    // addControlToScreenAtIndex.
                    if (!isExpanded || controlDefinition.controlType != ControlDefinition.ControlType.SPACER) {
                        addControlToScreenAtIndex(controlDefinition, index);
                    } else {
                        view.setItemAtIndex(index, new SpacerItemInList(10));
                    }
                }

                index++;

                // A zero-height spacer goes at the next index as a placeholder that the next
                // visible control overwrites, and the final clear removes the last one. Example:
                // with startIndex 4 and three visible controls, row 3 is kept, controls two and
                // three land at 4 and 5, and rows from 6 are cleared.
                if (index >= startIndex) {
                    view.setItemAtIndex(index, new SpacerItemInList(0));
                }
            }
        }

        view.clearItemsAtIndexOrAfter(index);
    }

    /**
     * True only when the saved map holds a non-empty entry for the controller. A null map or a
     * missing key gives false, and a key mapped to null throws NullPointerException.
     */
    private Boolean setupSavedProgramNumbers(HashMap<String, HashMap<String, String>> userSavedProgramNumbers, String currentControllerTypeTemp) {
        Boolean getProgramNumbers = false;

        if (userSavedProgramNumbers != null && userSavedProgramNumbers.containsKey(currentControllerTypeTemp)) {
            getProgramNumbers = !(Objects.requireNonNull(userSavedProgramNumbers.get(currentControllerTypeTemp)).isEmpty());
        }
        return getProgramNumbers;
    }

    /**
     * Back presses are ignored on the first run, so setup cannot be left this way; otherwise they
     * follow the cancel path.
     */
    @Override
    public void deviceBackButtonPressed() {
        if (!isFirstRun) {
            cancelButtonPressed();
        }
    }

    @Override
    public void topLeftUpButtonPressed() {
        if (!isFirstRun) {
            cancelButtonPressed();
        }
    }

    /**
     * Reattaches a view after the transient field was lost; anything that is not a
     * SettingsContract.View throws ClassCastException.
     */
    @Override
    public void setView(Object view) {
        this.view = (SettingsContract.View) view;
    }

    /**
     * Same string as the analytics event name logged by updateSavedSettings.
     */
    @Override
    public String getScreenName() {
        return isFirstRun ? "user_set_initial_settings" : "user_change_settings";
    }

    /**
     * Does nothing when the application has no shared preferences, and requireNonNull throws if
     * the application instance is null. With changed program numbers, saving waits for the
     * confirmation dialog; otherwise settings are saved at once.
     */
    @Override
    public void okayButtonPressed() {
        if (Objects.requireNonNull(App.getAppInstance()).getSharedPreferences() != null) {
            if (!isFirstRun) {
                // Temp program-number maps are collected only outside the first run, so on the
                // first run savedProgramNumbersForEveryController stays empty.
                storeCurrentProgramNumbers();
            }
            if (hasProgramNumbersChanged) {
                view.showProgramNumbersConfirmationDialog();
            } else {
                // updateSavedSettings must come before clearTempChanges.
                // storeCurrentProgramNumbers made the temp map, the saved map and the collected
                // map the same object, so clearing first would empty what is saved.
                updateSavedSettings(savedProgramNumbersForEveryController);
                clearTempChanges();
                view.hideKeyboard();
            }
        }
    }

    /**
     * For each controller with a temp map, drops entries whose value is empty or equals the key
     * (the default program number shown in the label), leaving only real overrides. Example:
     * {9810=9810, 9811="", 9812=1234} becomes {9812=1234}.
     */
    private void storeCurrentProgramNumbers() {
        for (ControllerDefinition controller : controllerDefinitionList) {
            if (controller.tempUserChangedProgramNoMap != null) {
                Map<String, String> userChangedProgramNumberMap = controller.tempUserChangedProgramNoMap;
                {
                    Iterator<Map.Entry<String, String>> iterator = userChangedProgramNumberMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        String value = entry.getValue();
                        if (value.isEmpty()) {
                            iterator.remove();
                        }
                        if (entry.getKey().equals(value)) {
                            iterator.remove();
                        }
                    }
                }

                // The same map object is stored, not a copy, so later changes to the temp map also
                // appear in both places.
                savedProgramNumbersForEveryController.put(controller.controllerId, controller.tempUserChangedProgramNoMap);
                controller.userChangedProgramNoMap = controller.tempUserChangedProgramNoMap;
            }
        }
    }

    /**
     * Persists the session's choices, logs one analytics event with the changed values, and
     * restarts the activity so that they take effect.
     */
    private void updateSavedSettings(HashMap<String, HashMap<String, String>> updatedSavedProgramNumbers) {
        Bundle analyticsParams = new Bundle();
        if (!isFirstRun) {
            SharedPreferencesHelper.setSavedProgramNumbers(updatedSavedProgramNumbers);
        }
        if (selectedLocaleId != null) {
            // Changes the JVM default locale and the application resources' configuration, so
            // strings loaded after the restart below use the new language.
            Locale.setDefault(selectedLocale);

            // update Android resources (i.e. for Android's strings)
            final Configuration configuration = new Configuration();
            configuration.locale = selectedLocale;
            Objects.requireNonNull(App.getAppInstance()).getResources().updateConfiguration(configuration, null);

            SharedPreferencesHelper.setSelectedLanguage(this.selectedLocaleId);
            analyticsParams.putString("user_set_language", this.selectedLocaleId);
        }
        if (selectedControllerId != null) {
            SharedPreferencesHelper.setSelectedController(selectedControllerId);
            analyticsParams.putString(isFirstRun ? "user_set_control_type" : "user_change_control_type", selectedControllerId);
        }
        if (selectedMacroSoftwareId != null) {
            SharedPreferencesHelper.setSelectedMacroSoftware(selectedMacroSoftwareId);
            analyticsParams.putString(isFirstRun ? "user_set_software" : "user_change_control_software", selectedMacroSoftwareId);
        }

        changesMadeButNotSaved = false;

        // On the first run, the bundle's user_set_* values are overwritten with the values now
        // stored, so all three are logged even if they were not changed in this session.
        if (isFirstRun) {
            SharedPreferencesHelper.setIsFirstRun(false);
            analyticsParams.putString("user_set_software", SharedPreferencesHelper.getSavedMacroSoftware());
            analyticsParams.putString("user_set_control_type", SharedPreferencesHelper.getSavedController());
            analyticsParams.putString("user_set_language", SharedPreferencesHelper.getSavedLanguageLocale().toString());
        }

        Objects.requireNonNull(StaticAnalytics.getFirebaseAnalytics()).logEvent(isFirstRun ? "user_set_initial_settings" : "user_change_settings", analyticsParams);

        view.restartActivity();
    }

    @Override
    public void cancelButtonPressed() {
        if (!isFirstRun) {
            if (changesMadeButNotSaved) {
                view.showDoYouWantToSaveChangesDialog();
            } else {
                view.goBackToPreviousFragmentOrDoNothing();
            }
        }
    }

    @Override
    public void saveChangesDialogYesButtonPressed() {
        okayButtonPressed();
    }

    @Override
    public void saveChangesDialogNoButtonPressed() {
        // Discards pending choices before leaving, so the next visit starts from the saved values.
        clearTempChanges();
        view.hideKeyboard();
        view.goBackToPreviousFragmentOrDoNothing();
    }

    private void clearTempChanges() {
        //clear your temp changes before pressing OK above, before navigating back to the settings page again.(call after pressing OK)
        SharedPreferencesHelper.setTempSelectedLanguage(SharedPreferencesHelper.getSavedLanguageLocale().toString());
        // An empty temp software or controller means none is pending; start() and
        // setupMacroSoftwareDropdown then fall back to the saved value.
        SharedPreferencesHelper.setTempMacroSoftware("");
        SharedPreferencesHelper.setTempSelectedController("");
        SharedPreferencesHelper.setSharedPrefRetainTempsettingsValues(false);

        if (controllerDefinitionList != null) {
            for (ControllerDefinition controller : controllerDefinitionList) {
                if (controller.tempUserChangedProgramNoMap != null) {
                    // Cleared in place; after storeCurrentProgramNumbers the same object is also
                    // the controller's saved map and the entry in
                    // savedProgramNumbersForEveryController.
                    controller.tempUserChangedProgramNoMap.clear();
                }
            }
        }
    }

    @Override
    public void programNumbersConfirmationDialogYesButtonPressed() {
        // Saves without calling clearTempChanges; the restart in updateSavedSettings rebuilds the
        // screen.
        updateSavedSettings(savedProgramNumbersForEveryController);
    }

    @Override
    public void programNumbersConfirmationNoButtonPressed() {
        // Leaves without saving. The in-memory maps set by storeCurrentProgramNumbers are replaced
        // from preferences the next time orderedControllerDefinitions runs, provided saved program
        // numbers exist.
        view.goBackToPreviousFragmentOrDoNothing();
    }

    @Override
    public void interactableItemThatSupportsMultiSelectSelectionChanged(int itemIndexInList, Object itemObject, int newlySelectedItemIndex) {
        // The index maps straight into getAvailableLanguageLocales, the list the dropdown was
        // built from; the pending id is stored so that a rebuilt screen keeps the choice.
        if (itemObject == ITEM_OBJECT_LANGUAGE_DROPDOWN) {
            // update Java
            selectedLocale = SharedPreferencesHelper.getAvailableLanguageLocales().get(newlySelectedItemIndex);

            // update settings
            selectedLocaleId = selectedLocale.toString();
                SharedPreferencesHelper.setTempSelectedLanguage(selectedLocaleId);


            changesMadeButNotSaved = true;

        } else if (itemObject == ITEM_OBJECT_CONTROL_TYPE) {
            // If software was not changed this session, the pending software, else the saved one,
            // decides which controllers the dropdown lists, as it did when start() built it.
            String macroSoftwareId = selectedMacroSoftwareId != null ? selectedMacroSoftwareId : (!SharedPreferencesHelper.getTempMacroSoftware().isEmpty() ? SharedPreferencesHelper.getTempMacroSoftware() : SharedPreferencesHelper.getSavedMacroSoftware());
            // May still be null on the first run, since start() fills it only outside the first
            // run.
            if (controllerDefinitionList == null) {
                controllerDefinitionList = orderedControllerDefinitions();
            }
            // update Java
            ArrayList<String> displayNames = supportedSoftwareOptionsControllerId(macroSoftwareId);
            // The dropdown shows only the controllers offered for that software, so the index maps
            // through the same filtered list. Example: if Primo supports a and c out of a, b and
            // c, index 1 gives c.
            selectedControllerId = displayNames.get(newlySelectedItemIndex);
            tempSelectedController = selectedControllerId;

            // update settings
            SharedPreferencesHelper.setTempSelectedController(tempSelectedController);
            changesMadeButNotSaved = true;
            if(!isFirstRun) {
                controlDefinitionArrayList.clear();
                getListOfControls(false);
                //Settings re-arangement
                isProgramNumbersExpanded = setupSavedProgramNumbers(SharedPreferencesHelper.getSavedProgramNumbers(),tempSelectedController);
                // Rebuilds only the rows below the controller dropdown.
                setupControlsOnScreen(itemIndexInList + 1, false);
            }
            boolean controllerUnavailable;
            {
                // For these two controller ids the rows are cleared and a confirmation popup
                // opens; the retain flag makes start() reuse the pending controller when the
                // screen is rebuilt.
                controllerUnavailable = selectedControllerId.equals("makino_singapore");
                if (!controllerUnavailable) {
                    controllerUnavailable = selectedControllerId.equals("makino_elrovex");
                }
            }
            if (controllerUnavailable) {
                controlDefinitionArrayList.clear();
                //Temp settings to screens
                SharedPreferencesHelper.setSharedPrefRetainTempsettingsValues(true);
                view.openNewConfirmationScreenPopupScreen(true);
            }

        } else if (itemObject == ITEM_OBJECT_MACRO_SOFTWARE) {
            String oldMacroSoftwareId = selectedMacroSoftwareId;
            // The index maps into MacroSoftware.values(), the list the dropdown was built from,
            // and the constant's name becomes the pending software id.
            selectedMacroSoftwareId = StaticJsonDataManager.MacroSoftware.values()[newlySelectedItemIndex].toString();
                SharedPreferencesHelper.setTempMacroSoftware(selectedMacroSoftwareId);

            changesMadeButNotSaved = true;
            if (controllerDefinitionList == null) {
                controllerDefinitionList = orderedControllerDefinitions();
            }

            // Switching from Primo to Inspection Plus keeps the current controller when the new
            // list has it and otherwise takes the first. Switching from Inspection Plus to Primo
            // always takes the first Primo controller. On the first change in a session nothing is
            // remapped here, and updateControllerDropdownEnabledStateFor falls back to the first
            // entry if needed.
            if (oldMacroSoftwareId != null) {
                if (oldMacroSoftwareId.equals(StaticJsonDataManager.MacroSoftware.PRIMO.toString()) && selectedMacroSoftwareId.equals(StaticJsonDataManager.MacroSoftware.INSPECTION_PLUS.toString())) {
                    ArrayList<String> displayNames = supportedSoftwareOptionsControllerId(selectedMacroSoftwareId);
                    int position = displayNames.indexOf(tempSelectedController);

                    if (position < 0 || position >= displayNames.size()) {
                        tempSelectedController = supportedSoftwareOptionsControllerId(selectedMacroSoftwareId).get(0);
                    } else {
                        tempSelectedController = supportedSoftwareOptionsControllerId(selectedMacroSoftwareId).get(position);
                    }

                } else if (oldMacroSoftwareId.equals(StaticJsonDataManager.MacroSoftware.INSPECTION_PLUS.toString()) && selectedMacroSoftwareId.equals(StaticJsonDataManager.MacroSoftware.PRIMO.toString())) {
                    tempSelectedController = supportedSoftwareOptionsControllerId(selectedMacroSoftwareId).get(0);
                }
            } else if (tempSelectedController == null) {
                tempSelectedController = SharedPreferencesHelper.getTempSavedController();
            }

            updateControllerDropdownEnabledStateFor(selectedMacroSoftwareId, tempSelectedController);

            if (!isFirstRun) {
                controlDefinitionArrayList.clear();
                getListOfControls(false);
                // The software dropdown is at itemIndexInList and the controller dropdown is one
                // below it, so the rows are redrawn from two below, for the possibly changed
                // controller.
                setupControlsOnScreen(itemIndexInList + 2, false);

            }
        }
    }

    @Override
    public void interactableItemThatSupportsHeaderLabelAndInfoButtonInfoButtonClicked(int itemIndexInList, Object itemObject) {

        // The control list is emptied for every item, including one that opens no screen.
        controlDefinitionArrayList.clear();

        if (itemObject == ITEM_OBJECT_MACRO_SOFTWARE) {
            view.openNewMacroSoftwareInfoScreen();
        } else if (itemObject == ITEM_OBJECT_CONTROL_TYPE) {
            view.openNewInfoScreenFragment(StaticJsonDataManager.staticInfoScreenDefinitions.get("compatibility") , true);
        }
    }

    @Override
    public void interactableItemThatSupportsTrueOrFalseInputValueChanged(int itemIndexInList, Object itemObject, boolean newValue) {
        // A ControlDefinition item here is taken as the expander. Its new state rebuilds the list,
        // with spacers when expanded, and redraws the rows below it.
        boolean isExpander = itemObject instanceof ControlDefinition;
        if (isExpander) {
            isProgramNumbersExpanded = newValue;
            controlDefinitionArrayList.clear();
            getListOfControls(newValue);


            ControlDefinition spacerControl;
            try {
                spacerControl = new ControlDefinition(emptySpacer(), null);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            // Two spacers sharing one instance are appended after the controls; in the expanded
            // layout setupControlsOnScreen draws them as 10-high spacers when their visibility
            // rule passes.
            controlDefinitionArrayList.add(spacerControl);
            controlDefinitionArrayList.add(spacerControl);



            setupControlsOnScreen(itemIndexInList + 1, newValue);


        }
    }

    /**
     * Builds the JSON for a spacer ControlDefinition; a JSONException is rethrown unchecked.
     */
    private JSONObject emptySpacer() {
        JSONObject spacerObject = new JSONObject();
        try {
            spacerObject.put("controlType", "spacer");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return spacerObject;

    }

    @Override
    public void interactableItemThatSupportsStringInputValueChanged(int itemIndexInList, Object itemObject, String newValue) {
        // Stores the typed text, even an empty one, under the control's default program number in
        // the selected controller's temp map, then revalidates the screen;
        // storeCurrentProgramNumbers later drops empty values and values equal to the default.
        boolean isNumericalInput = itemObject instanceof ControlDefinition;
        if (isNumericalInput) {
            ControlDefinition interactableItemObject = (ControlDefinition) itemObject;

            for (ControllerDefinition controller : controllerDefinitionList) {
                if (controller.controllerId.equals(tempSelectedController)) {
                    String key = SettingsHelper.defaultProgramNoForCurrentlySelectedController(interactableItemObject.defaultProgramNo, tempSelectedController);
                    if (controller.tempUserChangedProgramNoMap == null) {
                        controller.tempUserChangedProgramNoMap = new HashMap<>();
                    }
                    controller.tempUserChangedProgramNoMap.put(key, newValue);
                }
            }

            validateCurrentScreenUpdatePrevAndNextButtonsAndReturnIsValid();
        }
    }

    private void addControlToScreenAtIndex(ControlDefinition controlDefinition, int index) {
        ItemInList interactableItem = getItemInListForControl(controlDefinition);
        if (interactableItem != null) {
            view.setItemAtIndex(index, interactableItem);
        }

        // The label key comes from the control's conditional rule for the current controller and
        // software; an empty result leaves no label.
        String controlLabelTag = controlDefinition.labelTextStringKey.evaluate(SettingsHelper.getMapForConditionalValueBasedOnRules(tempSelectedController, SharedPreferencesHelper.getTempMacroSoftware()));

        StringDescriptor controlLabel;

        if (!controlLabelTag.isEmpty()) {
            controlLabel = new KeyStringDescriptor(controlLabelTag);
        } else {
            controlLabel = null;
        }

        // A control with a default program number gets it appended to the label: a space, the
        // default text, a space, the number and ')'. Example: key 9810 ends the label with "
        // 9810)".
        if (!controlDefinition.defaultProgramNo.isEmpty()) {
            String key = SettingsHelper.defaultProgramNoForCurrentlySelectedController(controlDefinition.defaultProgramNo, tempSelectedController);
            controlLabel = new ConcatenationStringDescriptor(
                    controlLabel,
                    new LiteralStringDescriptor(" "),
                    new KeyStringDescriptor("program_number_info_panel_default_text"),
                    new LiteralStringDescriptor(" "),
                    new LiteralStringDescriptor(key),
                    new LiteralStringDescriptor(")"));
        }

        // A control without an item gets a text row, and one with an item gets its header label,
        // both only while the section is expanded. Otherwise nothing is written at index, and the
        // row keeps what was there before.
        if (interactableItem == null && isProgramNumbersExpanded) {
            view.setItemAtIndex(index, new TextViewItemInList(controlLabel, TextViewItemInList.Type.ITALIC));
        } else if(isProgramNumbersExpanded){
            view.setHeaderLabelAndInfoButtonVisibilityOfItem(controlDefinition, controlLabel, false);
        }
    }

    /**
     * Text inputs get an edit field only when they have a default program number and the section
     * is expanded. The field is empty when the stored number equals the default and is otherwise
     * prefilled with the override. Expanders show the current expanded state, and every other case
     * gets null.
     */
    private ItemInList getItemInListForControl(ControlDefinition controlDefinition) {
        if (controlDefinition.controlType.isTextInput) {
            if (!(controlDefinition.defaultProgramNo.isEmpty()) && isProgramNumbersExpanded) {

                String key = SettingsHelper.defaultProgramNoForCurrentlySelectedController(controlDefinition.defaultProgramNo, tempSelectedController);
                String prefilledtextForEdittext = SettingsHelper.programNoForCurrentlySelectedController(controlDefinition.defaultProgramNo, tempSelectedController);

                if (key.equals(prefilledtextForEdittext)) {
                    return new NumericEditTextInteractableItem(
                            controlDefinition,
                            new LiteralStringDescriptor(""),
                            "",
                            new KeyStringDescriptor(controlDefinition.footerTextIfNoTextEntered),
                            new IdStringDescriptor(R.string.ok));
                } else {//here if user changed program number before
                    return new NumericEditTextInteractableItem(
                            controlDefinition,
                            new LiteralStringDescriptor(""),
                            prefilledtextForEdittext,
                            new KeyStringDescriptor(controlDefinition.footerTextIfNoTextEntered),
                            new IdStringDescriptor(R.string.ok));
                }
            }
        } else {
            if (controlDefinition.controlType == ControlDefinition.ControlType.EXPANDER) {
                return new ExpanderInteractableItem(
                        controlDefinition,
                        new IdStringDescriptor(R.string.program_numbers_onboarding),
                        isProgramNumbersExpanded);
            }
        }
        return null;
    }

    // temp for controller dropdown
    private void updateControllerDropdownEnabledStateFor(String newMacroSoftware, String newControllerId) {
        ArrayList<StringDescriptor> displayNameKeys = supportedSoftwareOptionsControllerNameKeyString(newMacroSoftware);
        ArrayList<String> displayNameValues = supportedSoftwareOptionsControllerId(newMacroSoftware);

        // A controller that is not offered for the software (indexOf gives -1) is replaced by the
        // first listed one, which also becomes the pending selection to save. Example: ids [a, c]
        // and controller b give index 0 and controller a. An empty list, from any other software
        // id, makes get(0) throw.
        int selectedIndex = Math.max(displayNameValues.indexOf(newControllerId), 0);

        if (selectedIndex == 0 && selectedIndex != displayNameValues.indexOf(newControllerId)) {
            tempSelectedController = displayNameValues.get(0);
            selectedControllerId = tempSelectedController;
        }

        // The new item is enabled and replaces whatever sits at controllerTypeDropdownIndex.
        view.setItemAtIndex(controllerTypeDropdownIndex,
                new DropdownInteractableItem(
                        ITEM_OBJECT_CONTROL_TYPE,
                        displayNameKeys,
                        selectedIndex,
                        true));

        view.setHeaderLabelAndInfoButtonVisibilityOfItem(ITEM_OBJECT_CONTROL_TYPE, new IdStringDescriptor(R.string.control_type), true);
    }

    /**
     * Names here and ids in supportedSoftwareOptionsControllerId use the same filter over lists
     * sorted the same way, so index i names the same controller in both. Primo lists only
     * Primo-supported controllers, Inspection Plus lists all of them, and any other id lists none.
     * Calling orderedControllerDefinitions also resets the shared program-number maps.
     */
    private ArrayList<StringDescriptor> supportedSoftwareOptionsControllerNameKeyString(String macroSoftware) {
        ArrayList<StringDescriptor> displayNameStringDescriptors = new ArrayList<>();
        ArrayList<ControllerDefinition> controllerDefinitions = orderedControllerDefinitions();
        boolean isInspectionPlus = macroSoftware.equals(StaticJsonDataManager.MacroSoftware.INSPECTION_PLUS.toString());
        boolean isPrimo = macroSoftware.equals(StaticJsonDataManager.MacroSoftware.PRIMO.toString());
        if (isPrimo) {
            for (int i = 0; i < controllerDefinitions.size(); i++) {
                ControllerDefinition controller = controllerDefinitions.get(i);
                if (controller.isPrimoSupported) {
                    displayNameStringDescriptors.add(new KeyStringDescriptor(controller.controllerNameKeyString));
                }
            }
        } else if (isInspectionPlus) {
            for (int i = 0; i < controllerDefinitions.size(); i++) {
                ControllerDefinition controller = controllerDefinitions.get(i);
                displayNameStringDescriptors.add(new KeyStringDescriptor(controller.controllerNameKeyString));
            }
        }
        return displayNameStringDescriptors;
    }

    /**
     * Reads controllerDefinitionList, which must already be assigned; each caller here runs after
     * an assignment.
     */
    private ArrayList<String> supportedSoftwareOptionsControllerId(String macroSoftware) {
        ArrayList<String> controllerId = new ArrayList<>();

        boolean isInspectionPlus = macroSoftware.equals(StaticJsonDataManager.MacroSoftware.INSPECTION_PLUS.toString());
        boolean isPrimo = macroSoftware.equals(StaticJsonDataManager.MacroSoftware.PRIMO.toString());
        if (isPrimo) {
            for (int i = 0; i < controllerDefinitionList.size(); i++) {
                ControllerDefinition controller = controllerDefinitionList.get(i);
                if (controller.isPrimoSupported) {
                    controllerId.add(controller.controllerId);
                }
            }
        } else if (isInspectionPlus) {
            for (int i = 0; i < controllerDefinitionList.size(); i++) {
                ControllerDefinition controller = controllerDefinitionList.get(i);
                controllerId.add(controller.controllerId);
            }
        }

        return controllerId;
    }

    /**
     * Side effect: resets the shared static definitions' saved maps to the persisted maps and the
     * temp maps to copies of them (null when nothing is saved), which discards any unsaved temp
     * edits.
     */
    private ArrayList<ControllerDefinition> orderedControllerDefinitions() {

        HashMap<String, HashMap<String, String>> savedPoNumbers = SharedPreferencesHelper.getSavedProgramNumbers();

        ArrayList<ControllerDefinition> controllerDefinitionList = new ArrayList<>();

        // When saved numbers exist, each shared definition's maps are reset from them; a
        // controller with no saved entry gets null for both.
        for (Map.Entry<String, ControllerDefinition> entry : StaticJsonDataManager.staticAllControllerDefinitions.entrySet()) {
            if (savedPoNumbers != null) {
                entry.getValue().userChangedProgramNoMap = savedPoNumbers.get(entry.getKey());
                entry.getValue().tempUserChangedProgramNoMap = entry.getValue().userChangedProgramNoMap == null ? null : new HashMap<>(entry.getValue().userChangedProgramNoMap);
            }
            controllerDefinitionList.add(entry.getValue());
        }
        // A case-insensitive sort by id gives the same order on every call, whatever the map's
        // iteration order, and the dropdown indexes rely on this. Example: ids b, A and c sort to
        // A, b, c.
        Collections.sort(controllerDefinitionList, (controller1, controller2) -> controller1.controllerId.compareToIgnoreCase(controller2.controllerId));
        return controllerDefinitionList;
    }

    /**
     * Appends, in the settings map's iteration order, each control visible for the current temp
     * controller and software. When newValue is true, a spacer definition comes before each
     * visible control except the expander. Example: a visible expander, p1 and p2 become expander,
     * spacer, p1, spacer, p2.
     */
    private void getListOfControls(Boolean newValue) {
        // Iterate over the keys and values of the map
        for (Map.Entry<String, ControlDefinition> entry : StaticJsonDataManager.staticAllSettingsDefinitions.entrySet()) {

            String macroSoftware = SharedPreferencesHelper.getTempMacroSoftware();
            ControlDefinition controlDefinition = entry.getValue();

            Map<String, String> conditionalVisibleMap = SettingsHelper.getMapForConditionalValueBasedOnRules(tempSelectedController, macroSoftware);
            boolean controlIsVisible = controlDefinition.visible.evaluate(conditionalVisibleMap);

            //An if-statement to insert the spacers in
            if (controlIsVisible) {
                if (newValue) {
                    JSONObject emptyObject = new JSONObject();
                    try {
                        emptyObject.put("controlType", "spacer");
                    } catch (JSONException e) {
                        // A failure here is only printed, and that spacer is left out.
                        e.printStackTrace();
                    }
                    try {
                        this.controlDefinitionArrayList.add(new ControlDefinition(emptyObject, null));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Removes the spacer just added in front of an expander.
                    if (entry.getValue().controlType == ControlDefinition.ControlType.EXPANDER) {
                        this.controlDefinitionArrayList.remove(controlDefinitionArrayList.size() - 1);
                    }
                }
                this.controlDefinitionArrayList.add(entry.getValue());
            }
        }
    }

    /**
     * Enables the OK button only when every control is valid. A valid state marks program numbers
     * as changed and unsaved, even when the typed value equals the default.
     */
    private void validateCurrentScreenUpdatePrevAndNextButtonsAndReturnIsValid() {
        boolean screenIsValid = true;

        for (ControlDefinition controlDefinition : controlDefinitionArrayList) {
            if (!validateControlAndReturnIsValid(controlDefinition)) {
                screenIsValid = false;
            }
        }

        view.setBottomRightButtonIsEnabled(new IdStringDescriptor(R.string.initial_setup_ok), screenIsValid);

        if (screenIsValid) {
            hasProgramNumbersChanged = true;
            changesMadeButNotSaved = true;
        }
    }

    /**
     * A text input is valid when the selected controller's temp entry is missing, empty, or
     * exactly four digits 0-9; anything else shows the range 0000 - 9999. Examples: "0123" passes,
     * while "123" and "12a4" fail. A missing entry leaves the error text as it was, and the
     * selected controller's temp map must not be null. Non-text controls are always valid.
     */
    private boolean validateControlAndReturnIsValid(ControlDefinition controlDefinition) {
        if (controlDefinition.controlType.isTextInput) {
            String enteredProgramNumber = "";
            for (ControllerDefinition controller : controllerDefinitionList) {
                if (controller.controllerId.equals(tempSelectedController)) {
                    String pnKey = SettingsHelper.defaultProgramNoForCurrentlySelectedController(controlDefinition.defaultProgramNo, tempSelectedController);
                    enteredProgramNumber = (controller.tempUserChangedProgramNoMap.get(pnKey));
                }
            }
            if (enteredProgramNumber != null) {
                if (enteredProgramNumber.isEmpty()) {
                    view.setErrorTextOfItem(controlDefinition, null, false);
                    return true;

                } else if (enteredProgramNumber.length() == 4 && enteredProgramNumber.matches("[0-9]+")) {
                    view.setErrorTextOfItem(controlDefinition, null, false);
                    return true;
                } else {
                    view.setErrorTextOfItem(controlDefinition, new LiteralStringDescriptor("0000 - 9999"), false);
                    return false;
                }
            }
        }
        return true;
    }
}
