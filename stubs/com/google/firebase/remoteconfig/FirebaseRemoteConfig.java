// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig of
// com.google.firebase:firebase-config, which no registry here serves. Only what the app's code
// calls. Values come from the defaults set with setDefaultsAsync (none unless someone sets them);
// a key without a value reads as the SDK's static default, the empty string.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

/** The app's remote configuration: a map of keys to values. */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> values = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Sets the values read while nothing was fetched. */
    public synchronized void setDefaultsAsync(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        final String value = values.containsKey(key) ? values.get(key) : "";
        return new FirebaseRemoteConfigValue() {
            @Override
            public String asString() {
                return value;
            }
        };
    }
}
