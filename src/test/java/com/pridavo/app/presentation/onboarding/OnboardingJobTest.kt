package com.pridavo.app.presentation.onboarding

import android.app.NotificationManager
import android.content.Context
import com.pridavo.app.AppHost
import com.pridavo.app.JobTest
import com.pridavo.app.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.YearMonth

/** J4: a new user goes through onboarding; the server holds the answers and main opens. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest : JobTest() {
    private fun shows(text: String) = host.waitFor { text in host.texts() }

    @Test
    fun aNewUserAnswersEachStepAndOnboardingEndsInMain() {
        // As on a fresh install on Android 13+, notifications are not yet allowed: the prompt is due.
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(notifications).setNotificationsEnabled(false)
        val user = host.signUp()

        host.tap("Track my cycle")
        assertTrue(shows("When were you born?"))
        host.tap("nextBtn")
        assertTrue(shows("When did your last period start?"))
        // The screen first shows how: it selects five days one by one and clears them again.
        host.idle(6000)
        // The birth date's progress dialog has gone with its screen: the days can be tapped.
        assertEquals(null, (host.current() as OnboardingActivity).supportFragmentManager.findFragmentByTag("ProgressDialog"))
        // The calendar opens on last month: the 10th to the 14th.
        for (day in 10..14) host.tap("$day")
        host.tap("actionButton")
        assertTrue(shows("Next"))
        host.tap("nextBtn")
        assertTrue(shows("Combined pill"))
        host.tap("Combined pill")
        host.tap("nextBtn")
        assertTrue(shows("Would you like to get a weekly reminder?"))
        host.tap("Yes")
        assertTrue(shows("Set reminder"))
        host.tap("Set reminder")
        assertTrue(shows("Allow notifications to hear about your next period and your reminders."))
        host.tap("Skip")
        // The paywall follows; leaving it opens main.
        assertTrue(host.waitFor { host.current()?.javaClass?.simpleName == "PaywallActivity" })
        host.back()
        assertTrue(host.waitFor { host.current() is MainActivity })

        assertTrue(user.onboardingComplete)
        assertEquals(LocalDate.now().minusYears(16), user.birthday)
        assertEquals(5, user.periodLength)
        assertEquals((10..14).map { YearMonth.now().minusMonths(1).atDay(it) }, user.periodDays.toList())
        assertEquals(28, user.cycleLength)
        assertEquals("COMBINED_PILL", user.birthControlKey)
        assertTrue(user.pillReminderEnabled && user.pillReminderTime!!.startsWith("08:00"))
    }
}
