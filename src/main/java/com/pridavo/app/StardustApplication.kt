package com.pridavo.app

import androidx.lifecycle.ProcessLifecycleOwner
import app.config.AppPreferences
import app.di.AppLifecycleObserver
import app.di.BaseApplication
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
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this, appPreferences))
    }
}
