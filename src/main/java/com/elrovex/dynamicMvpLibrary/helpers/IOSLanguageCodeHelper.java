/*
 * Translates a Locale into the locale code used as a key for localised values, which
 * ResHelper.FirebaseOverridedStringProvider reads from a JSON map. The static fields hold language
 * and country codes taken from Locale itself. The single static method compares the input's
 * language against them in a fixed order, and also its country when the language is Chinese.
 * Languages not listed fall back to the English code.
 */
package com.elrovex.dynamicMvpLibrary.helpers;

import java.util.Locale;

/**
 * Maps the app locales to the locale codes used for the localised values stored in Firebase.
 */

public class IOSLanguageCodeHelper {

    /**
     * Each value is read back through Locale.getLanguage() rather than written as a bare literal,
     * so it has the same normalised form that getLanguage() gives for the locale being matched.
     */
    private static String englishLocale = new Locale("en").getLanguage();
    private static String czechLocale = new Locale("cs").getLanguage();
    private static String germanLocale = new Locale("de").getLanguage();
    private static String spanishLocale = new Locale("es").getLanguage();
    private static String frenchLocale = new Locale("fr").getLanguage();
    private static String hungarianLocale = new Locale("hu").getLanguage();
    private static String italianLocale = new Locale("it").getLanguage();
    private static String japaneseLocale = new Locale("ja").getLanguage();
    private static String koreanLocale = new Locale("ko").getLanguage();
    private static String dutchLocale = new Locale("nl").getLanguage();
    private static String polishLocale = new Locale("pl").getLanguage();
    private static String portugeseLocale = new Locale("pt").getLanguage();
    private static String russianLocale = new Locale("ru").getLanguage();
    private static String slovenianLocale = new Locale("sl").getLanguage();
    private static String swedishLocale = new Locale("sv").getLanguage();
    private static String thaiLocale = new Locale("th").getLanguage();
    private static String turkishLocale = new Locale("tr").getLanguage();
    private static String chineseLocale = new Locale("zh").getLanguage();
    /**
     * getCountry() returns the region in upper case, so these hold "CN" and "TW". That is the form
     * a zh_CN or zh_TW locale reports, which the case-sensitive equals() below needs.
     */
    private static String chineseSimplifiedVariant = new Locale("zh", "cn").getCountry();
    private static String chineseTraditionalVariant = new Locale("zh", "tw").getCountry();

    /**
     * These are the codes returned to callers and must match the keys in the stored JSON maps
     * exactly. Most are bare language codes, Czech alone adds a region, and the two Chinese codes
     * add both a script and a region.
     */
    private static final String FIREBASE_LOCALE_CODE_ENGLISH = "en";
    private static final String FIREBASE_LOCALE_CODE_CZECH = "cs_CZ";
    private static final String FIREBASE_LOCALE_CODE_GERMAN = "de";
    private static final String FIREBASE_LOCALE_CODE_SPANISH = "es";
    private static final String FIREBASE_LOCALE_CODE_FRENCH = "fr";
    private static final String FIREBASE_LOCALE_CODE_HUNGARIAN = "hu";
    private static final String FIREBASE_LOCALE_CODE_ITALIAN = "it";
    private static final String FIREBASE_LOCALE_CODE_JAPANESE = "ja";
    private static final String FIREBASE_LOCALE_CODE_KOREAN = "ko";
    private static final String FIREBASE_LOCALE_CODE_DUTCH = "nl";
    private static final String FIREBASE_LOCALE_CODE_POLISH = "pl";
    private static final String FIREBASE_LOCALE_CODE_PORTUGESE = "pt";
    private static final String FIREBASE_LOCALE_CODE_RUSSIAN = "ru";
    private static final String FIREBASE_LOCALE_CODE_SLOVENIAN = "sl";
    private static final String FIREBASE_LOCALE_CODE_SWEDISH = "sv";
    private static final String FIREBASE_LOCALE_CODE_THAI = "th";
    private static final String FIREBASE_LOCALE_CODE_TURKISH = "tr";
    private static final String FIREBASE_LOCALE_CODE_CHINESE_SIMPLIFIED = "zh_Hans_CN";
    private static final String FIREBASE_LOCALE_CODE_CHINESE_TRADITIONAL = "zh_Hant_TW";

    /**
     * Tests the language in declaration order and returns on the first match. Except for Chinese,
     * the country is ignored, so pt_BR gives "pt" and de_AT gives "de". A null locale throws
     * NullPointerException at getLanguage().
     */
    public static String getIOSLanguageCodeForLocale(Locale locale) {
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if (language.equals(englishLocale)) {
            return FIREBASE_LOCALE_CODE_ENGLISH;
        } else if (language.equals(czechLocale)) {
            return FIREBASE_LOCALE_CODE_CZECH;
        } else if (language.equals(germanLocale)) {
            return FIREBASE_LOCALE_CODE_GERMAN;
        } else if (language.equals(spanishLocale)) {
            return FIREBASE_LOCALE_CODE_SPANISH;
        } else if (language.equals(frenchLocale)) {
            return FIREBASE_LOCALE_CODE_FRENCH;
        } else if (language.equals(hungarianLocale)) {
            return FIREBASE_LOCALE_CODE_HUNGARIAN;
        } else if (language.equals(italianLocale)) {
            return FIREBASE_LOCALE_CODE_ITALIAN;
        } else if (language.equals(japaneseLocale)) {
            return FIREBASE_LOCALE_CODE_JAPANESE;
        } else if (language.equals(koreanLocale)) {
            return FIREBASE_LOCALE_CODE_KOREAN;
        } else if (language.equals(dutchLocale)) {
            return FIREBASE_LOCALE_CODE_DUTCH;
        } else if (language.equals(polishLocale)) {
            return FIREBASE_LOCALE_CODE_POLISH;
        } else if (language.equals(portugeseLocale)) {
            return FIREBASE_LOCALE_CODE_PORTUGESE;
        } else if (language.equals(russianLocale)) {
            return FIREBASE_LOCALE_CODE_RUSSIAN;
        } else if (language.equals(slovenianLocale)) {
            return FIREBASE_LOCALE_CODE_SLOVENIAN;
        } else if (language.equals(swedishLocale)) {
            return FIREBASE_LOCALE_CODE_SWEDISH;
        } else if (language.equals(thaiLocale)) {
            return FIREBASE_LOCALE_CODE_THAI;
        } else if (language.equals(turkishLocale)) {
            return FIREBASE_LOCALE_CODE_TURKISH;
        } else if (language.equals(chineseLocale) && country.equals(chineseSimplifiedVariant)) {
            return FIREBASE_LOCALE_CODE_CHINESE_SIMPLIFIED;
        } else if (language.equals(chineseLocale) && country.equals(chineseTraditionalVariant)) {
            return FIREBASE_LOCALE_CODE_CHINESE_TRADITIONAL;
        } else {
            // Every language not listed, and Chinese without CN or TW, maps to English, so callers
            // always get a non-null code.
            return FIREBASE_LOCALE_CODE_ENGLISH;
        }
    }

}
