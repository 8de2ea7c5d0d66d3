// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics of
// com.google.firebase:firebase-crashlytics, which no registry here serves. Only what the app's
// code calls; reports go to the device log instead of Crashlytics.
package com.google.firebase.crashlytics;

import android.util.Log;

/** Records log lines and non-fatal exceptions of the app. */
public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal", throwable);
    }
}
