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
        // The splash and home log the user in to push (OneSignal.login), which needs the SDK set up.
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this, appPreferences))
    }

    companion object {
        /** A placeholder: no real OneSignal app id is kept here. */
        const val ONESIGNAL_APP_ID = "00000000-0000-0000-0000-000000000000"
    }
}
