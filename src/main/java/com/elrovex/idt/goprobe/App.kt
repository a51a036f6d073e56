/*
 * An Application subclass run once per process. onCreate forces night mode, publishes the instance
 * and a private SharedPreferences file, starts analytics, applies the saved locale and clears
 * temporary settings. On each configuration change the saved locale is applied again, so a system
 * change does not replace the stored language.
 */
package com.elrovex.idt.goprobe

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Configuration

import androidx.appcompat.app.AppCompatDelegate

import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper

import java.util.Locale

class App : Application() {
    var sharedPreferences: SharedPreferences? = null
        private set

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        // Set early in onCreate so it is non-null for everything that runs after it. Before
        // onCreate it stays null.
        appInstance = this
        sharedPreferences = getSharedPreferences(COM_ELROVEX_GOPROBE_TAG, MODE_PRIVATE)
        StaticAnalytics.initialiseAnalytics(this)
        updateAppLocale()
        // Runs on every process start, so the temporary software and controller choices are
        // cleared each time the app is launched again.
        resetSettingsValues()
    }

    private fun resetSettingsValues() {
        SharedPreferencesHelper.setTempMacroSoftware("")
        SharedPreferencesHelper.setTempSelectedController("")
        SharedPreferencesHelper.setSharedPrefRetainTempsettingsValues(false)
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateAppLocale()
    }

    private fun updateAppLocale() {
        val locale = SharedPreferencesHelper.getSavedLanguageLocale()
        val resources = resources
        val configuration = Configuration(resources.configuration)
        // The locale is set on a copy of the configuration. Locale.setDefault then also changes
        // java.util formatting across the whole process.
        configuration.setLocale(locale)
        Locale.setDefault(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        @JvmStatic
        var appInstance: App? = null
            private set
        private const val COM_ELROVEX_GOPROBE_TAG = "com.elrovex.goprobe"
    }
}
