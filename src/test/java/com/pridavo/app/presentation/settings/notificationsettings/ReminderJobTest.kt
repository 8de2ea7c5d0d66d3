package com.pridavo.app.presentation.settings.notificationsettings

import android.app.TimePickerDialog
import com.pridavo.app.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J18: the birth control reminder's time, set in the notification settings, is stored through the pill-reminder API and shows again. */
@RunWith(RobolectricTestRunner::class)
class ReminderJobTest : JobTest() {
    private fun shows(text: String) = host.waitFor { text in host.texts() }

    @Test
    fun theReminderTimeIsStoredAndShowsAgain() {
        val user = host.signUp(onboarded = true)
        host.tap("nav_profile")
        assertTrue(host.waitFor { runCatching { host.tap("settings") }.isSuccess })
        assertTrue(shows("Reminders"))
        host.tap("Reminders")
        // No reminder yet: it shows off, at 08:00.
        assertTrue(shows("08.00 AM"))

        // The reminder's switch (the first row's).
        host.tap("toggle")
        host.tap("quietHoursRow")
        (ShadowDialog.getLatestDialog() as TimePickerDialog).updateTime(21, 30)
        host.tap("OK")
        assertTrue(shows("09.30 PM"))
        host.tap("saveButton")
        assertTrue(shows("Log out"))
        assertTrue(user.pillReminderEnabled)
        assertEquals("21:30", user.pillReminderTime?.take(5))

        host.tap("Reminders")
        assertTrue(shows("09.30 PM"))
    }
}
