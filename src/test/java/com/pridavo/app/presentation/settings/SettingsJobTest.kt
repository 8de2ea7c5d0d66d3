/*
 * Walks a signed-up, onboarded account from the profile tab into settings, renames it, then signs
 * out and back in. Each step taps, then waits for expected text or activity before the next tap,
 * so every assertion follows the screen it depends on. The checks cover both what the screens show
 * and the account objects the server holds, including its user count.
 */
package com.pridavo.app.presentation.settings

import com.pridavo.app.AppHost
import com.pridavo.app.JobTest
import com.pridavo.app.presentation.auth.AuthActivity
import com.pridavo.app.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J14: a setting changed in settings is stored and shows again; signing out and in finds the same account. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest : JobTest() {
    /**
     * Returns the wait's result instead of asserting, so each caller wraps it in assertTrue and a
     * missed text fails at that step.
     */
    private fun shows(text: String) = host.waitFor { text in host.texts() }

    @Test
    fun theUserRenamesHerselfSignsOutAndFindsTheSameAccountAgain() {
        val user = host.signUp(onboarded = true)
        host.tap("nav_profile")
        // The settings icon may not be tappable right away, so the tap is retried inside waitFor
        // until it stops throwing.
        assertTrue(host.waitFor { runCatching { host.tap("settings") }.isSuccess })
        assertTrue(shows("Log out"))

        host.tap("Name")
        assertTrue(shows("Save"))
        // An empty name is not sent.
        host.type("textView", " ")
        host.tap("button")
        assertTrue(shows("Please enter a name"))
        host.tap("OK")
        host.type("textView", "Luna")
        host.tap("button")
        // Saved, the screen closes and settings show the new name.
        assertTrue(host.waitFor { host.texts().containsAll(listOf("Log out", "Luna")) })
        // The new name must reach the account object returned by signUp, not only the screen.
        assertEquals("Luna", user.username)

        host.tap("Log out")
        assertTrue(shows("Yes"))
        host.tap("Yes")
        assertTrue(host.waitFor { host.current() is AuthActivity })
        // Taken after sign-out, this count lets the check after sign-in show that no new account
        // was created.
        val accounts = AppHost.server.users().size
        host.tap("Sign in")
        assertTrue(host.waitFor { host.current() is MainActivity })
        assertEquals(accounts, AppHost.server.users().size)
        host.tap("nav_profile")
        assertTrue(host.waitFor { runCatching { host.tap("settings") }.isSuccess })
        // Settings reopened after signing in again still show "Luna", so the name was kept on the
        // account.
        assertTrue(host.waitFor { host.texts().containsAll(listOf("Log out", "Luna")) })
    }
}
