// Stand-in for Firebase Analytics (not served here): keeps user properties and logged events in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public final Map<String, String> userProperties = new HashMap<>();
    public final List<String> events = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    /**
     * Params are dropped in this stub, unlike Firebase Analytics, which logs them.
     */
    public void logEvent(String name, Bundle params) {
        events.add(name);
    }
}
