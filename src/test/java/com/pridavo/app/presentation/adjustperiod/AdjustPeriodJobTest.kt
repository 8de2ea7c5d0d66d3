package com.pridavo.app.presentation.adjustperiod

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pridavo.app.AppHost
import com.pridavo.app.JobTest
import com.pridavo.app.R
import com.pridavo.app.presentation.adjustovulation.AdjustOvulationActivity
import com.pridavo.app.presentation.main.MainActivity
import com.pridavo.app.presentation.widget.calendar.widgets.CalendarWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** J9: the period is moved on the adjust calendar and saved, then an earlier cycle's ovulation day is moved. */
@RunWith(RobolectricTestRunner::class)
class AdjustPeriodJobTest : JobTest() {
    /** Scrolls the screen's calendar to the day's month, as the user does, and taps the day. */
    private fun tapDay(date: LocalDate) {
        val calendar = host.current()!!.findViewById<CalendarWidget>(R.id.calendarWidget)
        calendar.scrollToDate(kotlinx.datetime.LocalDate(date.year, date.monthValue, date.dayOfMonth))
        host.idle(1000)
        fun days(v: View): List<View> = if (!v.isShown) emptyList() else listOfNotNull(v.takeIf { (it as? TextView)?.text?.toString() == date.dayOfMonth.toString() }) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { days(g.getChildAt(it)) } } ?: emptyList())
        // The user scrolls on until the day shows.
        val list = generateSequence(listOf<View>(calendar)) { l -> l.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        repeat(8) { if (days(calendar).isEmpty()) { list.scrollBy(0, 100); host.idle(300) } }
        generateSequence(days(calendar).first()) { it.parent as? View }.first { it.isClickable }.performClick()
        host.idle(500)
    }

    /** Signs up a user with these logged period days and opens the calendar's Reset period. */
    private fun openAdjustPeriod(periodDays: List<LocalDate>): standin.server.UserRec {
        val user = host.signUp()
        user.periodDays.addAll(periodDays)
        user.onboardingComplete = true
        host.launch()
        assertTrue(host.waitFor { host.current() is MainActivity })
        host.tap("nav_calendar")
        assertTrue(host.waitFor { "Reset period" in host.texts() })
        host.tap("Reset period")
        assertTrue(host.waitFor { host.current() is AdjustPeriodActivity && "ADJUST PERIOD" in host.texts() })
        host.idle(1000)
        return user
    }

    /** Cancel, then back at once: the screen closes, and the cancel's delayed finish finds no screen to run on. */
    @Test
    fun backRightAfterCancelClosesTheScreen() {
        openAdjustPeriod((0L..4L).map { LocalDate.now().minusDays(9 - it) })
        host.tap("Cancel")
        host.back()
        host.idle(2000)
        assertTrue(host.current() is MainActivity)
    }

    @Test
    fun thePeriodMovesToTheDaysTappedAndAnEarlierOvulationDayMoves() {
        // Two logged periods, 28 days apart; today is day 10 of the second.
        val today = LocalDate.now()
        val user = openAdjustPeriod((0L..4L).flatMap { listOf(today.minusDays(37 - it), today.minusDays(9 - it)) })

        // The period ended three days ago: its five days end there.
        tapDay(today.minusDays(3))
        host.tap("Done")
        assertTrue(host.waitFor(20_000) { host.current() is MainActivity && "Day 8 of 28" in host.texts() })
        assertEquals((3L..7L).map { today.minusDays(it) }.toSet() + (33L..37L).map { today.minusDays(it) }, user.periodDays.toSet())

        // The first cycle's ovulation moves to its twelfth day.
        host.tap("nav_calendar")
        host.idle(2000)
        host.tap("Adjust ovulation")
        assertTrue(host.waitFor { host.current() is AdjustOvulationActivity && "ADJUST OVULATION" in host.texts() })
        // The user waits for the cycles to load (the progress dialog to go) before tapping a day.
        host.idle(1000)
        assertTrue(host.waitFor(20_000) { (host.current() as AdjustOvulationActivity).supportFragmentManager.findFragmentByTag("ProgressDialog") == null })
        tapDay(today.minusDays(26))
        // The save's answer comes late (the server is busy for half a second): by then the progress animation,
        // which runs at once here, has run out and its finish is on the way.
        val lock = AppHost.server.javaClass.getDeclaredField("lock").apply { isAccessible = true }.get(AppHost.server)
        kotlin.concurrent.thread { synchronized(lock) { Thread.sleep(600) } }
        Thread.sleep(100)
        host.tap("Done")
        assertTrue(host.waitFor(20_000) { host.current() is MainActivity && "Reset period" in host.texts() })
        // The late answer ends the animation again, whose delayed finish then finds the screen gone.
        host.idle(3000)
        assertEquals(11, user.ovulationOverrides[today.minusDays(37)])
    }
}
