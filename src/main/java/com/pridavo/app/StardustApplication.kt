package com.pridavo.app

import androidx.lifecycle.ProcessLifecycleOwner
import app.config.AppPreferences
import app.di.AppLifecycleObserver
import app.di.BaseApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.onesignal.OneSignal

/**
 * The application: BaseApplication builds the singleton component and injects this instance
 * before onCreate goes on.
 */
class StardustApplication : BaseApplication() {

    lateinit var appPreferences: AppPreferences

    override fun onCreate() {
        super.onCreate()
        // Push: the splash logs the user in to OneSignal, which needs the SDK set up first.
        OneSignal.initWithContext(this, "<ONESIGNAL_APP_ID>")
        // Remote config: the values the app ships with, until a fetch from Firebase replaces them.
        com.google.firebase.FirebaseApp.initializeApp(this)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this, appPreferences))
    }
}
