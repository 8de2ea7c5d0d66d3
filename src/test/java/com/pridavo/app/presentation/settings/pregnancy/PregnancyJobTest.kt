package com.pridavo.app.presentation.settings.pregnancy

import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import com.pridavo.app.JobTest
import com.pridavo.app.R
import com.pridavo.app.presentation.main.MainActivity
import com.pridavo.app.presentation.main.hometab.HomeTabFragment
import com.pridavo.app.presentation.main.hometab.pregnancy.PregnancyHomeTabFragment
import com.pridavo.app.presentation.settings.pregnancy.endpregnancy.EndPregnancyActivity
import kotlinx.datetime.toKotlinLocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.Pregnancy
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** J17: a pregnancy started from the last period shows its week at home; the profile changes the due date; ending it goes back to the cycle tabs. */
@RunWith(RobolectricTestRunner::class)
class PregnancyJobTest : JobTest() {
    private fun tab(): Fragment? = (host.current() as? MainActivity)?.supportFragmentManager
        ?.findFragmentById(R.id.fragmentContainer)?.childFragmentManager?.primaryNavigationFragment

    private fun tapWhenShown(text: String) {
        // A goal tile further down the grid is scrolled to, as the user does.
        assertTrue(text, host.waitFor { text in host.texts() || host.scrollTo(text) })
        host.tap(text)
    }

    private fun picker(): DatePicker {
        fun views(v: View): Sequence<View> = sequence { yield(v); if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i))) }
        return host.roots().flatMap { views(it).toList() }.filterIsInstance<DatePicker>().first()
    }

    /** The date picker on screen, turned to [date] as the user turns it. */
    private fun pick(date: LocalDate) = picker().updateDate(date.year, date.monthValue - 1, date.dayOfMonth)

    @Test
    fun aPregnancyFromTheLastPeriodShowsItsWeekAndEndsBackInTheCycleTabs() {
        val user = host.signUp(onboarded = true)
        host.tap("nav_profile")
        assertTrue(host.waitFor { runCatching { host.tap("settings") }.isSuccess })
        listOf("Change", "I'm pregnant").forEach(::tapWhenShown)
        assertTrue(host.waitFor { "Congratulations!" in host.texts() })
        host.tap("Remind me")
        // The last period began 66 days ago: 9 weeks and 4 days.
        val start = LocalDate.now().minusDays(66)
        assertTrue(host.waitFor { "First day of your last period" in host.texts() })
        pick(start)
        host.tap("Continue")
        assertTrue(host.waitFor { "Creator mode" in host.texts() })
        // Due 280 days on, most likely from two days before to three after.
        val (early, late) = listOf(278L, 283L).map { start.plusDays(it).format(DateTimeFormatter.ofPattern("MMM dd", Locale.US)) }
        val likely = "Your baby is most likely to arrive between $early - $late"
        assertTrue(host.waitFor { likely in host.texts() || host.scrollTo(likely) })
        host.tap("Continue")
        assertTrue(host.waitFor { user.activePregnancy() != null })
        assertEquals(start.plusDays(280), user.activePregnancy()!!.dueDate)

        // The app closed and opened again shows the pregnancy home and menu.
        host.current()!!.finish()
        host.launch()
        assertTrue(host.waitFor { tab() is PregnancyHomeTabFragment && "Week 9, 4 days" in host.texts() })

        // The profile's calendar icon changes the due date; the stand-in keeps it and the profile shows it.
        host.tap("nav_profile")
        assertTrue(host.waitFor { "DIVINE CREATOR" in host.texts() })
        host.tap("Change due date")
        assertTrue(host.waitFor { "Update" in host.texts() })
        val due = start.plusDays(287)
        pick(due)
        host.tap("CONTINUE")
        assertTrue(host.waitFor { user.activePregnancy()!!.dueDate == due })
        assertTrue(host.waitFor { due.format(DateTimeFormatter.ofPattern("MMM dd", Locale.US)) in host.texts() })

        // 38 weeks on, the home offers to end the pregnancy: a date, then a reason.
        user.activePregnancy()!!.lastPeriodStart = LocalDate.now().minusWeeks(38)
        host.current()!!.finish()
        host.launch()
        tapWhenShown("I had the baby")
        assertTrue(host.waitFor { host.current() is EndPregnancyActivity && "End cycle" in host.texts() })
        // No day before the last period nor after today can be picked: the end dates the code refuses.
        val bounds = listOf(picker().minDate, picker().maxDate).map { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate() }
        assertEquals(listOf(user.activePregnancy()!!.lastPeriodStart, LocalDate.now()), bounds)
        val end = LocalDate.now().minusDays(1)
        pick(end)
        host.tap("End cycle")
        tapWhenShown("We had a miscarriage")
        tapWhenShown("Birth")
        assertTrue(host.waitFor { tab() is HomeTabFragment })
        val ended = user.pregnancies.single()
        assertEquals(listOf(false, end, "birth"), listOf(ended.active, ended.endDate, ended.endReason))

        // Starting again a day after the end asks first; the alert shows its icon, not its file name.
        host.tap("nav_profile")
        assertTrue(host.waitFor { runCatching { host.tap("settings") }.isSuccess })
        listOf("Change", "I'm pregnant").forEach(::tapWhenShown)
        assertTrue(host.waitFor { "Start pregnancy mode" in host.texts() })
        assertTrue(host.texts().none { "ic_open_new" in it })
    }

    /** Onboarding as a pregnant user: after the birth date, the pregnancy home, not the last period's questions. */
    @Test
    fun aPregnantUsersOnboardingGoesFromTheBirthDateToThePregnancyHome() {
        val user = host.signUp()
        tapWhenShown("I'm pregnant")
        tapWhenShown("Remind me")
        assertTrue(host.waitFor { "First day of your last period" in host.texts() })
        host.tap("Continue")
        assertTrue(host.waitFor { "Creator mode" in host.texts() })
        host.tap("Continue")
        // The birth date screen has loaded the user once its picker shows the default year.
        assertTrue(host.waitFor { "${LocalDate.now().year - 16}" in host.texts() })
        host.tap("Continue")
        assertTrue(host.waitFor { tab() is PregnancyHomeTabFragment })
        assertTrue(user.onboardingComplete)
        // The last period's picker, left as it opened, gave the day four weeks ago.
        assertEquals(LocalDate.now().minusDays(28), user.activePregnancy()!!.lastPeriodStart)
    }

    /** The header's week for a selected day: a pregnancy week's days 1 to 6 count as the week before, from its 7th day on as the week; past the due date, the last week. */
    @Test
    fun theHeaderCountsAWeekFromItsSeventhDay() {
        // An account that is pregnant when main opens.
        val user = host.signUp()
        val start = LocalDate.now().minusDays(66)
        user.pregnancies.add(Pregnancy(1, start))
        user.onboardingComplete = true
        host.current()!!.finish()
        host.launch()
        assertTrue(host.waitFor(30_000) { tab() is PregnancyHomeTabFragment && "Week 9, 4 days" in host.texts() })
        val viewModel = (tab() as PregnancyHomeTabFragment).viewModel
        // A day as the hormones graph's slider selects it: the 10th week's first day, its 7th, a day past the due date.
        val weeks = listOf(63L, 69L, 300L).map { days ->
            viewModel.onSelectedDayChange(start.plusDays(days).toKotlinLocalDate())
            viewModel.uiState.pregnancyHeaderUi.weekInfoArgs.toList()
        }
        assertEquals(listOf(listOf(9), listOf(10), listOf(40)), weeks)
    }
}
