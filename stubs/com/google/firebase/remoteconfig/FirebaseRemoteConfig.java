// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig of
// com.google.firebase:firebase-config, which no registry here serves. Only what the app's code
// calls. Nothing is fetched here, so every key reads as the SDK's static default for a key
// without a value: the empty string.
package com.google.firebase.remoteconfig;

/** The app's remote configuration. */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue() {
            @Override
            public String asString() {
                return "";
            }
        };
    }
}
