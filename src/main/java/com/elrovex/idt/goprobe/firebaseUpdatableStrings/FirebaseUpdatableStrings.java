package com.elrovex.idt.goprobe.firebaseUpdatableStrings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;
import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper;

import java.util.Locale;

/**
 * Routes ResHelper string lookups to Firebase Remote Config, keyed by resource name together with
 * the saved language locale.
 */
public class FirebaseUpdatableStrings {
    public FirebaseUpdatableStrings() {
    }

    /**
     * fetch(21600L) accepts cached values up to 21600 seconds (6 hours) old. activate runs on
     * completion whether or not the fetch succeeded, and the provider below is installed before
     * either finishes.
     */
    public static void configureAndUpdateFirebaseUpdatableStrings() {

        // Start the fetch of the latest info in the background
        FirebaseRemoteConfig.getInstance().fetch(21600L)
                .addOnCompleteListener(task -> FirebaseRemoteConfig.getInstance().activate());

        // Tell the app to use Firebase to get the updatable strings
        ResHelper.overridedStringProvider = new ResHelper.FirebaseOverridedStringProvider() {

            /**
             * Get the strings needed from firebase for the text locale
             * @param valueKey String name of the resource item (android string or custom dynamic string)
             * @return String the value to use
             */
            @Override
            protected String getValueStoredInRemoteConfig(String valueKey) {
                return FirebaseRemoteConfig.getInstance().getString(valueKey);
            }

            @Override
            protected Locale getSavedLanguageLocale() {
                return SharedPreferencesHelper.getSavedLanguageLocale();
            }

        };
    }
}
