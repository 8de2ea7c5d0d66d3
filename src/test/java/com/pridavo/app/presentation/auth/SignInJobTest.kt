package com.pridavo.app.presentation.auth

import android.content.Intent
import com.pridavo.app.AppHost
import com.pridavo.app.JobTest
import com.pridavo.app.presentation.onboarding.OnboardingActivity
import io.evdadex.android.Evdadex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J3: sign up, sign in again through the hosted flow, and the terms and privacy links. */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest : JobTest() {
    @Test
    fun aNewUserSignsUpAndLaterSignsInToTheSameAccount() {
        host.launch()
        assertTrue(host.waitFor { host.current() is AuthActivity })
        val before = AppHost.server.users().size
        host.tap("Sign up")
        assertTrue(host.waitFor { host.current() is OnboardingActivity })
        // The count rising by exactly one shows that sign-up created a single user, taken as the
        // last one in the list.
        assertEquals(before + 1, AppHost.server.users().size)
        val user = AppHost.server.users().last()

        // The hosted session ends; the next start asks to sign in, and signing in finds the same user.
        Evdadex.a.m()
        host.launch()
        assertTrue(host.waitFor { host.current() is AuthActivity })
        host.tap("Sign in")
        assertTrue(host.waitFor { host.current() is OnboardingActivity })
        // The count staying at before + 1 means sign-in created no new user, and the matching id
        // shows it reached the earlier account.
        assertEquals(before + 1, AppHost.server.users().size)
        assertEquals(user.id, AppHost.server.users().last().id)
    }

    @Test
    fun theTermsAndPrivacyLinksOpen() {
        host.launch()
        assertTrue(host.waitFor { host.current() is AuthActivity })
        host.tap("Terms of Use")
        host.tap("Privacy Policy")
        host.idle(0)
        // Only ACTION_VIEW intents are kept, and their order must follow the tap order, Terms
        // before Privacy.
        assertEquals(listOf("https://app-site.example/terms-of-use.html", "https://app-site.example/privacy-policy.html"),
            host.opened.filter { it.action == Intent.ACTION_VIEW }.map { it.dataString })
    }
}
