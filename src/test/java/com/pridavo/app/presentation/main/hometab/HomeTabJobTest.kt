package com.pridavo.app.presentation.main.hometab

import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import com.pridavo.app.AppHost
import com.pridavo.app.JobTest
import com.pridavo.app.presentation.main.MainActivity
import com.pridavo.app.presentation.paywall.PaywallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** J6: the home tab shows the day of the cycle the user logged, its phase and tiles. */
@RunWith(RobolectricTestRunner::class)
class HomeTabJobTest : JobTest() {
    @Test
    fun theHomeTabShowsTheDayAndPhaseOfTheLoggedCycle() {
        // A period that began nine days ago (5 days, cycles of 28): today is day 10, follicular.
        val user = host.signUp()
        val start = LocalDate.now().minusDays(9)
        (0L..4L).forEach { user.periodDays.add(start.plusDays(it)) }
        user.onboardingComplete = true
        host.launch()
        assertTrue(host.waitFor { host.current() is MainActivity && "Day 10 of 28" in host.texts() })
        assertTrue(host.texts().containsAll(listOf("Today", "Follicular", "Your Follicular phase", "Charity of the day")))
        // The header's phase strip: today's phase spans its days (the 6th to the 13th) of the day strip.
        val views = { host.roots().flatMap { it.allViews.toList() }.filterIsInstance<TextView>() }
        assertTrue(host.waitFor { views().any { it.text.toString() == "FOLLICULAR" } })
        val day = views().first { it.text.matches(Regex("\\w+\n\\d+")) }.parent as View
        assertEquals(8 * day.width, (views().first { it.text.toString() == "FOLLICULAR" }.parent as View).width)
        // "More" on a phase element: billing answers unpaid, so the paywall opens for that element.
        host.tap("Follicular tip 1")
        assertTrue(host.waitFor { host.current() is PaywallActivity && "Follicular tip 1" in host.texts() })
    }
}
