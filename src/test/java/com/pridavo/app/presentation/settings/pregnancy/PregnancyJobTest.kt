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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** J17: a pregnancy started from the last period shows its week at home; ending it goes back to the cycle tabs. */
@RunWith(RobolectricTestRunner::class)
class PregnancyJobTest : JobTest() {
    private fun tab(): Fragment? = (host.current() as? MainActivity)?.supportFragmentManager
        ?.findFragmentById(R.id.fragmentContainer)?.childFragmentManager?.primaryNavigationFragment

    private fun tapWhenShown(text: String) {
        assertTrue(text, host.waitFor { text in host.texts() })
        host.tap(text)
    }

    /** The date picker on screen, turned to [date] as the user turns it. */
    private fun pick(date: LocalDate) {
        fun views(v: View): Sequence<View> = sequence { yield(v); if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i))) }
        host.roots().flatMap { views(it).toList() }.filterIsInstance<DatePicker>().first()
            .updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
    }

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
        host.tap("Continue")
        assertTrue(host.waitFor { user.activePregnancy() != null })
        assertEquals(start.plusDays(280), user.activePregnancy()!!.dueDate)

        // The app closed and opened again shows the pregnancy home and menu.
        host.current()!!.finish()
        host.launch()
        assertTrue(host.waitFor { tab() is PregnancyHomeTabFragment && "Week 9, 4 days" in host.texts() })

        // 38 weeks on, the home offers to end the pregnancy: a date, then a reason.
        user.activePregnancy()!!.lastPeriodStart = LocalDate.now().minusWeeks(38)
        host.current()!!.finish()
        host.launch()
        tapWhenShown("I had the baby")
        assertTrue(host.waitFor { host.current() is EndPregnancyActivity && "End cycle" in host.texts() })
        val end = LocalDate.now().minusDays(1)
        pick(end)
        host.tap("End cycle")
        tapWhenShown("We had a miscarriage")
        tapWhenShown("Birth")
        assertTrue(host.waitFor { tab() is HomeTabFragment })
        val ended = user.pregnancies.single()
        assertEquals(listOf(false, end, "birth"), listOf(ended.active, ended.endDate, ended.endReason))
    }
}
