/*
 * Holds one FirebaseAnalytics instance. initialiseAnalytics must create it before either logEvent
 * overload is called, because both dereference it with !!.
 */
package com.elrovex.idt.goprobe

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.elrovex.idt.goprobe.Helpers.SharedPreferencesHelper

/**
 * Helper class for logging Firebase events.
 */
object StaticAnalytics {

    @JvmStatic
    var firebaseAnalytics: FirebaseAnalytics? = null
        private set

    fun initialiseAnalytics(context: Context?) {
        // A null context throws NullPointerException here.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
    }

    @JvmStatic
    fun configureFirebase() {
        // The safe call does nothing before initialisation. After initialisation, collection
        // follows the saved privacy-notice acceptance.
        firebaseAnalytics?.setAnalyticsCollectionEnabled(
            SharedPreferencesHelper.getPrivacyNoticeAcceptance()
        )
    }

    @JvmStatic
    fun logEvent(category: String?, action: String?, value: String?) {
        val item = Bundle()
        // If action or value is missing, the category is still logged, with an empty Bundle.
        if (action != null && value != null) {
            item.putString(action, value)
        }
        firebaseAnalytics!!.logEvent(category!!, item)
    }

    @JvmStatic
    fun logEvent(event: String?, vararg parametersAndValues: String?) {
        // A null or empty event name logs nothing.
        if (!event.isNullOrEmpty()) {
            val item = Bundle()

            // Arguments are read as key/value pairs. With five arguments, indexes 0 and 2 are
            // used, giving pairs (0,1) and (2,3), and the unpaired last argument is dropped. Zero
            // or one argument adds nothing.
            for (paramValueIndex in 0 until parametersAndValues.size - 1 step 2) {
                // A pair with a null or empty key or value is skipped.
                if (!parametersAndValues[paramValueIndex].isNullOrEmpty() && !parametersAndValues[paramValueIndex + 1].isNullOrEmpty()) {
                    item.putString(parametersAndValues[paramValueIndex], parametersAndValues[paramValueIndex + 1])
                }
            }
            firebaseAnalytics!!.logEvent(event, item)
        }
    }
}
