package com.pridavo.app

import androidx.lifecycle.ProcessLifecycleOwner
import app.config.AppPreferences
import app.di.AppLifecycleObserver
import app.di.BaseApplication

/**
 * The application: BaseApplication builds the singleton component and injects this instance
 * before onCreate goes on.
 */
class StardustApplication : BaseApplication() {

    lateinit var appPreferences: AppPreferences

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this, appPreferences))
    }
}
