/*
 * Keeps the user's choices in the app's shared preferences: language, controller, macro software,
 * program numbers, UI mode, first-run, popup and privacy consent, all reached through
 * App.getAppInstance().getSharedPreferences(). Language, controller and macro software each have a
 * saved key and a temp key, so a settings page can edit the temp value apart from the committed
 * one. The language, controller and macro getters repair a missing or stale value by writing a
 * default back, so a read can also write. Controller and macro checks read
 * StaticJsonDataManager.staticAllControllerDefinitions, so getSavedMacroSoftware needs the JSON
 * loaded first. Privacy-consent changes reconfigure StaticAnalytics right after the write.
 */
package com.elrovex.idt.goprobe.Helpers;

import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elrovex.idt.goprobe.App;
import com.elrovex.idt.goprobe.StaticAnalytics;
import com.elrovex.idt.goprobe.StaticJsonDataManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public final class SharedPreferencesHelper {


    // Strings for SharedPreferences:
    private static final String SHARED_PREFS_IS_FIRST_RUN_KEY = "firstRun";
    /**
     * Public so other code can use the same key; currentAppVersion() reads it and falls back to
     * DEFAULT_APP_VERSION when nothing is stored.
     */
    public static final String SHARED_PREF_CURRENT_APP_VERSION = "currentAppVersion";
    private static final String SHARED_PREF_IS_DISPLAY_COMPLEX = "complexUi";
    private static final String SHARED_PREF_RETAIN_TEMPSETTINGS_VALUES = "retainTempSettings";
    private static final String SHARED_PREF_SHOULD_POPUP_DISPLAY = "shouldPopupDisplay";
    private static final String SHARED_PREF_STRING_SELECTED_LANGUAGE_CODE_POSITION = "LanguageCode";
    private static final String SHARED_PREF_STRING_TEMP_LANGUAGE_CODE_POSITION = "tempLanguageCode";
    private static final String SHARED_PREF_STRING_SELECTED_MACRO_SOFTWARE = "SavedMacroSoftware";
    private static final String SHARED_PREF_STRING_TEMP_MACRO_SOFTWARE = "TempSavedMacroSoftware";
    private static final String SHARED_PREF_STRING_SELECTED_CONTROLLER = "SavedController";
    private static final String SHARED_PREF_STRING_TEMP_CONTROLLER = "TempSavedController";
    private static final String SHARED_PREF_STRING_SELECTED_PROGRAM_NUMBERS = "SelectedProgramNumbers";
    public static final String SHARED_PREFS_PRIVACY_NOTICE_ACCEPTED_KEY = "privacyNoticeAcceptedKey";

    public static final String DEFAULT_APP_VERSION = "4.1.0";
    public static final String DEFAULT_LANGUAGE_SELECTION = "en";


    /**
     * Only static members are used, so the private constructor blocks instances.
     */
    private SharedPreferencesHelper() {

    }
    /**
     * Order matters: the language "position" returned by the getters is an index into this list,
     * so inserting an entry in the middle shifts every stored position a caller may hold.
     */
    private static final ArrayList<Locale> localeArrayList = new ArrayList<>();
    static {
        localeArrayList.add(new Locale("en"));
        localeArrayList.add(new Locale("cs"));
        localeArrayList.add(new Locale("de"));
        localeArrayList.add(new Locale("es"));
        localeArrayList.add(new Locale("fr"));
        localeArrayList.add(new Locale("hu"));
        localeArrayList.add(new Locale("it"));
        localeArrayList.add(new Locale("ja"));
        localeArrayList.add(new Locale("ko"));
        localeArrayList.add(new Locale("nl"));
        localeArrayList.add(new Locale("pl"));
        localeArrayList.add(new Locale("pt"));
        localeArrayList.add(new Locale("sl"));
        localeArrayList.add(new Locale("sv"));
        localeArrayList.add(new Locale("th"));
        localeArrayList.add(new Locale("tr"));
        // Locale upper-cases the country, so these entries print as "zh_CN" and "zh_TW", and the
        // "_" split in the getters rebuilds them.
        localeArrayList.add(new Locale("zh", "cn"));
        localeArrayList.add(new Locale("zh", "tw"));
    }

    public static void setIsDisplayInComplexMode(boolean isDisplayInComplexMode) {
        // apply() writes asynchronously; the nested requireNonNull calls throw
        // NullPointerException if the app instance or its preferences are null, which is the
        // pattern used by almost every accessor here.
        Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).edit().putBoolean(SHARED_PREF_IS_DISPLAY_COMPLEX, isDisplayInComplexMode).apply();
    }

    /**
     * Returns the shared list itself, not a copy, so a caller that changes it changes every
     * position lookup.
     */
    public static ArrayList<Locale> getAvailableLanguageLocales() {
        return localeArrayList;
    }

    /**
     * Get the selected language, if not currently selected, set it by default from locale
     */
    public static int getSavedLanguagePosition() {
        // Null here means no language has ever been stored.
        String languageId = Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).getString(SHARED_PREF_STRING_SELECTED_LANGUAGE_CODE_POSITION, null);
        Locale locale;

        if (languageId != null) {
            // A stored id containing "ru" is treated as unset and falls to the device-default
            // path; none of the listed locales contain that substring.
            languageId = removeUnusedLanguages(languageId);
        }

        if (languageId == null) {
            // Fallback tries device language plus country, then language alone, then English.
            // Example: device de_AT is not listed, so "de" is tried and found at index 2; device
            // ru_RU ends at "en".
            locale = new Locale(Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
            if (!localeArrayList.contains(locale)) {
                locale = new Locale(locale.getLanguage());
                if (!localeArrayList.contains(locale)) {
                    locale = new Locale("en");
                }
            }
            // Stores the chosen default so the next call takes the else branch; indexOf cannot be
            // -1 here because each fallback step checked contains().
            setSelectedLanguage(localeArrayList.get(localeArrayList.indexOf(locale)).toString());
        } else {
            // Example: "zh_CN" splits into "zh" and "CN" and matches the list entry.
            if (languageId.contains("_")) {
                final String[] split = languageId.split("_");
                locale = new Locale(split[0], split[1]);
            } else {
                locale = new Locale(languageId);
            }
        }
        // Returns -1 when the stored id is not one of the listed locales.
        return localeArrayList.indexOf(locale);
    }

    private static String removeUnusedLanguages(String languageId) {
        String languageToReturn = languageId;
        if(languageToReturn.contains("ru")){
            languageToReturn = null;
        }
        return languageToReturn;
    }

    public static Locale getSavedLanguageLocale() {
        // Needs getSavedLanguagePosition to return an index inside the list.
        return localeArrayList.get(getSavedLanguagePosition());
    }

    public static void setSelectedLanguage(String itemSelected) {
        // Unlike most setters, null preferences skip the write here instead of throwing, though a
        // null app instance still throws.
        if (Objects.requireNonNull(App.getAppInstance()).getSharedPreferences() != null) {
            App.getAppInstance().getSharedPreferences().edit().putString(SHARED_PREF_STRING_SELECTED_LANGUAGE_CODE_POSITION, itemSelected).apply();
        }
    }

    // This is to allow separate reading of the spinner and its holding variable for the Settings Page.
    public static int getTempSavedLanguagePosition() {
        // Same resolution as getSavedLanguagePosition, but on the temp key, and a computed default
        // is written through setTempSelectedLanguage.
        String languageId = Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).getString(SHARED_PREF_STRING_TEMP_LANGUAGE_CODE_POSITION, null);
        Locale locale;

        if (languageId != null) {
            languageId = removeUnusedLanguages(languageId);
        }

        if (languageId == null) {
            locale = new Locale(Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
            if (!localeArrayList.contains(locale)) {
                locale = new Locale(locale.getLanguage());
                if (!localeArrayList.contains(locale)) {
                    locale = new Locale("en");
                }
            }
            setTempSelectedLanguage(localeArrayList.get(localeArrayList.indexOf(locale)).toString());
        } else {
            if (languageId.contains("_")) {
                final String[] split = languageId.split("_");
                locale = new Locale(split[0], split[1]);
            } else {
                locale = new Locale(languageId);
            }
        }
        return localeArrayList.indexOf(locale);
    }

    // This is to allow separate reading of the spinner and its holding variable for the Settings Page.
    public static Locale getTempSavedLanguageLocale() {
        return localeArrayList.get(getTempSavedLanguagePosition());
    }

    public static void setTempSelectedLanguage(String itemSelected) {
        if (Objects.requireNonNull(App.getAppInstance()).getSharedPreferences() != null) {
            App.getAppInstance().getSharedPreferences().edit().putString(SHARED_PREF_STRING_TEMP_LANGUAGE_CODE_POSITION, itemSelected).apply();
        }
    }

    public static void setSelectedController(
            String itemSelected) {
        Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).edit().putString(SHARED_PREF_STRING_SELECTED_CONTROLLER, itemSelected).apply();
    }

    public static String getSavedController() {
        // Null means no controller has been stored yet.
        String savedController = Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).getString(SHARED_PREF_STRING_SELECTED_CONTROLLER, null);
        // Resets to DEFAULT_CONTROLLER_ID when nothing is stored, or when definitions are loaded
        // and no longer hold the stored id; before loading, the map is null and any stored id is
        // accepted as is.
        if (savedController == null || (StaticJsonDataManager.staticAllControllerDefinitions != null && StaticJsonDataManager.staticAllControllerDefinitions.get(savedController) == null)) {
            setSelectedController(StaticJsonDataManager.DEFAULT_CONTROLLER_ID);
            savedController = StaticJsonDataManager.DEFAULT_CONTROLLER_ID;
        }
        return savedController;
    }

    public static void setTempSelectedController(
            String itemSelected) {
        Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).edit().putString(SHARED_PREF_STRING_TEMP_CONTROLLER, itemSelected).apply();
    }

    public static String getTempSavedController() {
        // Unlike the saved controller, the temp value is not checked and defaults to "".
        return Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).getString(SHARED_PREF_STRING_TEMP_CONTROLLER, "");
    }

    public static HashMap<String, HashMap<String, String>> getSavedProgramNumbers() {

        Gson gson = new Gson();
        String savedProgramNumbersJson = Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).getString(SHARED_PREF_STRING_SELECTED_PROGRAM_NUMBERS, null);
        // Gson returns null for a null input string, so this yields null until
        // setSavedProgramNumbers has run once.
        return gson.fromJson(savedProgramNumbersJson, new TypeToken<HashMap<String, HashMap<String, String>>>() {
        }.getType());
    }

    public static void setSavedProgramNumbers(HashMap<String, HashMap<String, String>> chosenProgramNumbers) {
        // JSONObject turns the nested maps into nested JSON objects, the same shape the Gson
        // TypeToken above reads back.
        String controllerProgramNumberString = new JSONObject(chosenProgramNumbers).toString();

        Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).edit().putString(SHARED_PREF_STRING_SELECTED_PROGRAM_NUMBERS, controllerProgramNumberString).apply();
    }

    public static void setSelectedMacroSoftware(String itemSelected) {
        Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).edit().putString(SHARED_PREF_STRING_SELECTED_MACRO_SOFTWARE, itemSelected).apply();
    }

    public static String getSavedMacroSoftware() {
        // Null means no macro software has been stored yet.
        String savedMacro = Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).getString(SHARED_PREF_STRING_SELECTED_MACRO_SOFTWARE, null);
        // Reading the controller can itself reset it to the default, so the lookup below sees a
        // valid id once definitions are loaded.
        String controllerType = getSavedController();
        // Needs staticAllControllerDefinitions loaded and holding the controller id; otherwise
        // this line throws NullPointerException.
        boolean isPrimoSupported = Objects.requireNonNull(StaticJsonDataManager.staticAllControllerDefinitions.get(controllerType)).isPrimoSupported;
        if (savedMacro == null) {
            // A first read stores and returns "inspectionPlus", the default macro software's
            // value.
            savedMacro = StaticJsonDataManager.DEFAULT_FUNCTION_TREE_ID;
            setSelectedMacroSoftware(savedMacro);
        } else {
            // A stored Primo choice with a controller lacking Primo support resets the controller
            // to the default, but the Primo value is still kept and returned.
            if (savedMacro.equals(StaticJsonDataManager.MacroSoftware.PRIMO.toString()) && !isPrimoSupported) {
                setSelectedController(StaticJsonDataManager.DEFAULT_CONTROLLER_ID);
            }
        }
        return savedMacro;
    }

    public static void setTempMacroSoftware(String itemSelected) {
        Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).edit().putString(SHARED_PREF_STRING_TEMP_MACRO_SOFTWARE, itemSelected).apply();
    }

    public static String getTempMacroSoftware() {
        return Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).getString(SHARED_PREF_STRING_TEMP_MACRO_SOFTWARE, "");
    }

    public static boolean isFirstRun() {
        // Defaults to true until setIsFirstRun(false) is stored.
        return Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).getBoolean(SHARED_PREFS_IS_FIRST_RUN_KEY, true);
    }

    public static boolean isDisplayInComplexMode() {
        return Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).getBoolean(SHARED_PREF_IS_DISPLAY_COMPLEX, false);
    }

    public static String currentAppVersion() {
        return Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).getString(SHARED_PREF_CURRENT_APP_VERSION, SharedPreferencesHelper.DEFAULT_APP_VERSION);
    }

    public static void setCurrentAppVersion(String currentAppVersion) {
        Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).edit().putString(SHARED_PREF_CURRENT_APP_VERSION, currentAppVersion).apply();
    }

    public static void setIsFirstRun(boolean isFirstRun) {
        Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).edit().putBoolean(SHARED_PREFS_IS_FIRST_RUN_KEY, isFirstRun).apply();
    }

    public static boolean shouldPopupDisplay() {
        return Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).getBoolean(SHARED_PREF_SHOULD_POPUP_DISPLAY, false);
    }

    public static void setShouldPopupDisplay(boolean shouldPopupDisplay) {
        Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).edit().putBoolean(SHARED_PREF_SHOULD_POPUP_DISPLAY, shouldPopupDisplay).apply();
    }

    /**
     * General method to set a boolean value for a given shared preferences key.
     */
    public static void setBooleanValueOfSharedPreferences(final String key, boolean value) {
        // Writes to PreferenceManager's default preferences for the app instead of going through
        // App.getSharedPreferences(), unlike the other setters.
        PreferenceManager.getDefaultSharedPreferences(App.getAppInstance()).edit().putBoolean(key, value).apply();
    }

    public static void togglePrivacyNoticeAcceptance() {
        // getPrivacyNoticeAcceptance runs first and may itself store true when the key is missing,
        // so a toggle on a fresh install ends with false stored.
        Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).edit().putBoolean(SHARED_PREFS_PRIVACY_NOTICE_ACCEPTED_KEY, !getPrivacyNoticeAcceptance()).apply();
        StaticAnalytics.configureFirebase();
    }

    public static void acceptPrivacyNoticeAcceptance() {
        Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).edit().putBoolean(SHARED_PREFS_PRIVACY_NOTICE_ACCEPTED_KEY, true).apply();
        // Analytics is reconfigured after the flag is written, and the "accepted" event is logged
        // only after that.
        StaticAnalytics.configureFirebase();
        StaticAnalytics.logEvent("Firebase", "user_action", "accepted");
    }

    public static void declinePrivacyNoticeAcceptance() {
        // The "declined" event is logged before the flag is cleared and analytics reconfigured,
        // the reverse of the accept order.
        StaticAnalytics.logEvent("Firebase", "user_action", "declined");
        Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).edit().putBoolean(SHARED_PREFS_PRIVACY_NOTICE_ACCEPTED_KEY, false).apply();
        StaticAnalytics.configureFirebase();
    }

    public static boolean getPrivacyNoticeAcceptance() {
        // A missing key counts as consent: acceptPrivacyNoticeAcceptance stores true, reconfigures
        // analytics and logs "accepted", so the first read returns true.
        if (!Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).contains(SHARED_PREFS_PRIVACY_NOTICE_ACCEPTED_KEY)) {
            acceptPrivacyNoticeAcceptance();
        }
        return App.getAppInstance().getSharedPreferences().getBoolean(SHARED_PREFS_PRIVACY_NOTICE_ACCEPTED_KEY, false);
    }

    public static void setSharedPrefRetainTempsettingsValues(Boolean retainTempsettingsValues) {
        // The Boolean is unboxed for putBoolean, so a null argument throws NullPointerException.
        Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).edit().putBoolean(SHARED_PREF_RETAIN_TEMPSETTINGS_VALUES, retainTempsettingsValues).apply();
    }

    public static Boolean getSharedPrefRetainTempsettingsValues() {
        return Objects.requireNonNull(Objects.requireNonNull(App.getAppInstance()).getSharedPreferences()).getBoolean(SHARED_PREF_RETAIN_TEMPSETTINGS_VALUES, false);
    }

}
