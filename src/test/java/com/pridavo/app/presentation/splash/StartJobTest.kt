package com.pridavo.app.presentation.splash

import com.pridavo.app.AppHost
import com.pridavo.app.JobTest
import com.pridavo.app.presentation.auth.AuthActivity
import com.pridavo.app.presentation.main.MainActivity
import com.pridavo.app.presentation.onboarding.OnboardingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J1: the start checks the version, loads the config, checks the session and routes. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest : JobTest() {
    @Test
    fun withNoSessionTheSplashOpensSignIn() {
        host.launch()
        assertTrue(host.current() is SplashActivity)
        assertTrue(host.waitFor { host.current() is AuthActivity })
    }

    @Test
    fun aVersionBelowTheServersMinimumShowsTheRequiredUpdateDialog() {
        AppHost.server.minimumVersionAndroid = "99.0.0"
        try {
            host.launch()
            assertTrue(host.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
            host.idle(1000)
            assertTrue(host.current() is SplashActivity)
        } finally {
            AppHost.server.minimumVersionAndroid = "1.0.0"
        }
    }

    @Test
    fun aSignedInUserGoesToOnboardingUntilItIsDoneThenToMain() {
        host.launch()
        assertTrue(host.waitFor { host.current() is AuthActivity })
        host.tap("Sign up")
        assertTrue(host.waitFor { host.current() is OnboardingActivity })

        AppHost.server.users().last().onboardingComplete = true
        host.launch()
        // Notifications are allowed on this host, so no prompt is due.
        assertTrue(host.waitFor { host.current() is MainActivity })
    }

    /** Starts with the server stand-in stopped, as with no network: the splash still moves on, to sign-in. */
    private fun startWithNoServerOpensSignIn() {
        AppHost.server.stop()
        try {
            host.launch()
            assertTrue(host.waitFor { host.current() is AuthActivity })
        } finally {
            AppHost.startServer()
        }
    }

    @Test
    fun aSessionThatCantBeCheckedOfflineOpensSignIn() {
        // The kept session can't be checked.
        host.signUp()
        startWithNoServerOpensSignIn()
    }

    @Test
    fun withNoServerAFirstStartOpensSignIn() {
        // Nothing is cached yet, so the config can't be loaded.
        startWithNoServerOpensSignIn()
    }
}
