package com.pridavo.app.presentation.main.bbt

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.pridavo.app.JobTest
import com.pridavo.app.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** J11: a temperature is picked and saved for today from the log screen's BBT card, shows there, and is edited. */
@RunWith(RobolectricTestRunner::class)
class BbtJobTest : JobTest() {
    private fun picker() = host.roots().flatMap { root -> generateSequence(listOf(root)) { l -> l.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }.flatten() }
            .filterIsInstance<NumberPicker>().first(View::isShown)

    /** Turns the screen's temperature wheel, as the user drags it a few pixels at a time, until it shows the value (in tenths). */
    private fun turnTo(tenths: Int) {
        val picker = picker()
        repeat(2000) { if (picker.value != tenths) picker.scrollBy(0, if (picker.value < tenths) -5 else 5) }
        host.idle(300)
    }

    @Test
    fun aTemperaturePickedForTodayShowsOnTheLogScreenAndIsEdited() {
        val user = host.signUp(onboarded = true)
        host.tap("nav_add_edit_symptoms")
        assertTrue(host.waitFor { "Add temperature" in host.texts() })
        host.tap("Add temperature")
        assertTrue(host.waitFor { host.current() is AddEditBbtActivity && "Save" in host.texts() })
        turnTo(986)
        host.tap("Save")
        assertTrue(host.waitFor { host.current() is MainActivity && "98.6 °F" in host.texts() })
        assertEquals("98.6", user.bbt[LocalDate.now()])

        // The edit opens on the stored value; the new one replaces it.
        host.tap("Edit temperature")
        assertTrue(host.waitFor { host.current() is AddEditBbtActivity && "Save" in host.texts() })
        assertEquals(986, picker().value)
        turnTo(971)
        host.tap("Save")
        assertTrue(host.waitFor { host.current() is MainActivity && "97.1 °F" in host.texts() })
        assertEquals("97.1", user.bbt[LocalDate.now()])
    }
}
