package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.AppHost
import com.pridavo.app.JobTest
import com.pridavo.app.presentation.main.MainActivity
import com.pridavo.app.presentation.paywall.PaywallActivity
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
        // "More" on a phase element: billing answers unpaid, so the paywall opens for that element.
        host.tap("Follicular tip 1")
        assertTrue(host.waitFor { host.current() is PaywallActivity && "Follicular tip 1" in host.texts() })
    }
}
