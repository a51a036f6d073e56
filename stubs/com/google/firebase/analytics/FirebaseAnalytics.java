// Stand-in for Firebase Analytics, which no registry here serves. It sends nothing anywhere: it
// keeps, on this device, the events and screen names it is given while collection is enabled.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<String> loggedEvents = new ArrayList<>();
    private final List<Bundle> loggedParameters = new ArrayList<>();
    private boolean collectionEnabled = true;
    private String currentScreenName;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void logEvent(String name, Bundle parameters) {
        if (collectionEnabled) {
            loggedEvents.add(name);
            loggedParameters.add(parameters);
        }
    }

    @Deprecated
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        if (collectionEnabled) {
            currentScreenName = screenName;
        }
    }
}
