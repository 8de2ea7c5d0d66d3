// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue of
// com.google.firebase:firebase-config, which no registry here serves. Only what the app's code
// calls.
package com.google.firebase.remoteconfig;

/** One value of the remote configuration. */
public interface FirebaseRemoteConfigValue {
    String asString();
}
