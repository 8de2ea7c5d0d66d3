package com.pridavo.app.presentation.main.bbt

import com.pridavo.app.JobTest
import com.pridavo.app.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** J11: a temperature is saved for today from the log screen's BBT card and shows there. */
@RunWith(RobolectricTestRunner::class)
class BbtJobTest : JobTest() {
    @Test
    fun aTemperatureSavedForTodayShowsOnTheLogScreen() {
        val user = host.signUp(onboarded = true)
        host.tap("nav_add_edit_symptoms")
        assertTrue(host.waitFor { "Add temperature" in host.texts() })
        host.tap("Add temperature")
        assertTrue(host.waitFor { host.current() is AddEditBbtActivity && "Save" in host.texts() })
        host.tap("Save")
        assertTrue(host.waitFor { host.current() is MainActivity && "92.0 °F" in host.texts() })
        assertEquals("92.0", user.bbt[LocalDate.now()])
        assertTrue("Edit temperature" in host.texts())
    }
}
