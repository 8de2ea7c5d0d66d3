package com.pridavo.app.presentation.main.addsymptoms

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pridavo.app.JobTest
import com.pridavo.app.presentation.dialog.ProgressDialog
import com.pridavo.app.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInContent
import standin.server.UserRec
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** J10: the user logs symptoms and a note for a day and saves; the main shell shows its progress message. */
@RunWith(RobolectricTestRunner::class)
class AddSymptomsJobTest : JobTest() {
    private val today = LocalDate.now()
    private fun logId(title: String) = StandInContent.logs.first { it.version == "period" && it.title == title }.id

    private fun signedUpInMain(): UserRec {
        val user = host.signUp()
        (0L..4L).forEach { user.periodDays.add(today.minusDays(9).plusDays(it)) }
        user.onboardingComplete = true
        host.launch()
        assertTrue(host.waitFor { host.current() is MainActivity })
        return user
    }

    /** Taps the day's cell in its month of the calendar (the months before and after show the same numbers). */
    private fun tapCalendarDay(date: LocalDate) {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        fun header(v: View) = all(v).filterIsInstance<TextView>().map { it.text.toString() }.filter { Regex("[A-Z][a-z]+ \\d{4}").matches(it) }
        val month = date.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US))
        val cell = host.roots().flatMap(::all).filterIsInstance<TextView>().filter { it.isShown && it.text.toString() == "${date.dayOfMonth}" }
            .first { c -> generateSequence(c.parent as? View) { it.parent as? View }.map(::header).first { it.isNotEmpty() } == listOf(month) }
        generateSequence<View>(cell) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    @Test
    fun twoSymptomsAndANoteAreSavedAndTheCalendarsDaySheetShowsThem() {
        val user = signedUpInMain()
        // The calendar, opened once before the save, keeps its days; the save brings them up to date.
        host.tap("nav_calendar")
        assertTrue(host.waitFor { "Reset period" in host.texts() })
        host.tap("nav_home")
        host.tap("nav_add_edit_symptoms")
        assertTrue(host.waitFor { "Cramps" in host.texts() && "Note" in host.texts() })
        host.tap("Cramps")
        host.tap("Headache")
        host.tap("Bloating")
        host.tap("Bloating")
        host.type("inputNote", "Felt tired today")
        host.tap("saveButton")

        // The stand-in keeps the day's logs; the main shell shows its progress message.
        assertTrue(host.waitFor { user.logs[today]?.size == 3 })
        assertEquals(mapOf(logId("Cramps") to null, logId("Headache") to null, logId("Note") to "Felt tired today"), user.logs[today])
        assertTrue(host.waitFor { (host.current() as MainActivity).binding.progressMessage.isShown && "Done" in host.texts() })
        host.tap("Not sure")

        host.tap("nav_calendar")
        assertTrue(host.waitFor { "1" in host.texts() } && host.scrollTo(today.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US)), viewLists = true))
        host.idle(2000)
        tapCalendarDay(today)
        // The sheet's tile list shows its first tile (the others are swiped to), then the note.
        assertTrue(host.waitFor { host.texts().containsAll(listOf(today.format(DateTimeFormatter.ofPattern("EEEE, MMM dd", Locale.US)), "Note", "Cramps", "Felt tired today")) })
        // No loading dialog is left over the sheet (nor the error of a forecast that never ends).
        host.idle(15000)
        assertNull((host.current() as MainActivity).supportFragmentManager.findFragmentByTag(ProgressDialog::class.java.simpleName))
        assertTrue("Java heap space" !in host.texts())
    }

    @Test
    fun savingWithNothingSelectedClearsTheDaysLogs() {
        val user = signedUpInMain()
        user.logs[today] = linkedMapOf(logId("Cramps") to null)
        host.tap("nav_add_edit_symptoms")
        assertTrue(host.waitFor { "Cramps" in host.texts() })
        host.idle(2000)
        host.tap("Cramps")
        host.tap("saveButton")
        assertTrue(host.waitFor { user.logs[today].isNullOrEmpty() })
        assertTrue(host.waitFor { "Done" in host.texts() })
    }

    @Test
    fun periodStartedAsksWhenThePeriodStartedAndStoresIt() {
        val user = signedUpInMain()
        host.tap("nav_add_edit_symptoms")
        assertTrue(host.waitFor { "Period started" in host.texts() })
        host.tap("Period started")
        assertTrue(host.waitFor { "When did your period start?" in host.texts() })
        // The sheet's SAVE, over the screen's own Save.
        host.tap("saveButton")
        assertTrue(host.waitFor { "When did your period start?" !in host.texts() && today in user.periodDays })
    }
}
