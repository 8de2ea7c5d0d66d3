/*
 * Opens the calendar for a user whose five period days began nine days ago, swipes to that month,
 * taps the first day and checks its details sheet.
 */
package com.pridavo.app.presentation.main.periodtab

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pridavo.app.AppHost
import com.pridavo.app.JobTest
import com.pridavo.app.presentation.main.MainActivity
import com.pridavo.app.presentation.main.periodtab.daydetails.PeriodDayDetailsBottomSheetFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** J8: the calendar shows the logged period by month; tapping a day opens its details. */
@RunWith(RobolectricTestRunner::class)
class PeriodCalendarJobTest : JobTest() {
    /** The texts of the day details sheet (a dialog of the calendar's child fragment). */
    private fun detailsTexts(): List<String> {
        // Depth-first and parent before children; it stops where a fragment has no children.
        fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        // Returns an empty list until the sheet exists, so the waitFor below keeps polling rather
        // than failing.
        val sheet = all((host.current() as FragmentActivity).supportFragmentManager.fragments)
            .filterIsInstance<PeriodDayDetailsBottomSheetFragment>().firstOrNull() ?: return emptyList()
        // The sheet's dialog window sits outside the activity's view tree, so its texts are
        // gathered from its own decor view.
        fun texts(v: View): List<String> = listOfNotNull((v as? TextView)?.text?.toString()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
        // Empty while the dialog or its window is not yet created.
        return sheet.dialog?.window?.decorView?.let(::texts).orEmpty()
    }

    @Test
    fun theCalendarShowsTheMonthOfTheLoggedPeriodAndTappingItsFirstDayOpensItsDetails() {
        val user = host.signUp()
        val start = LocalDate.now().minusDays(9)
        (0L..4L).forEach { user.periodDays.add(start.plusDays(it)) }
        user.onboardingComplete = true
        host.launch()
        assertTrue(host.waitFor { host.current() is MainActivity })
        host.tap("nav_calendar")
        // For example, if today is the 5th, the start falls in the previous month, which is why
        // the scroll is needed.
        val month = start.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US))
        // The calendar opens on the month two weeks ahead; the user swipes back to the period's.
        assertTrue(host.waitFor { "Reset period" in host.texts() } && host.scrollTo(month, viewLists = true))

        host.tap(start.dayOfMonth.toString())
        val day = start.format(DateTimeFormatter.ofPattern("EEEE, MMM dd", Locale.US))
        // "Period day 1" holds because the tapped day is the first of the five logged.
        assertTrue(host.waitFor { detailsTexts().containsAll(listOf(day, "Period day 1")) })
    }
}
