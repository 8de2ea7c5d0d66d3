package com.pridavo.app.presentation.main.profiletab

import com.pridavo.app.JobTest
import com.pridavo.app.presentation.main.MainActivity
import com.pridavo.app.presentation.main.profiletab.cycledetail.PastCycleDetailActivity
import com.pridavo.app.presentation.paywall.PaywallActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * J12: the profile shows the insight cards, the symptom trends and the past cycles that the stand-in
 * computed from two logged periods and the logged symptoms; a past cycle opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest : JobTest() {
    @Test
    fun theProfileShowsCardsTrendsAndThePastCycleDetail() {
        val user = host.signUp()
        val first = LocalDate.now().minusDays(37)
        val second = LocalDate.now().minusDays(9)
        (0L..4L).forEach { user.periodDays.add(first.plusDays(it)); user.periodDays.add(second.plusDays(it)) }
        // Cramps (6) on the second day of both periods, a headache (7) in the first.
        user.logs[first.plusDays(1)] = linkedMapOf(6 to null, 7 to null)
        user.logs[second.plusDays(1)] = linkedMapOf(6 to null)
        user.onboardingComplete = true
        host.launch()
        assertTrue(host.waitFor { host.current() is MainActivity })
        host.tap("nav_profile")

        assertTrue(host.waitFor { host.scrollTo("Your cycles last 28 days on average (1 complete cycles).") })
        assertTrue(host.scrollTo("Cramps is the symptom you log most: on 2 days.", horizontal = true))
        // The symptom trends of the period phase: a bubble of each symptom logged in it.
        assertTrue(host.scrollTo("SYMPTOM TRENDS") && host.scrollTo("Headache") && "Cramps" in host.texts())

        // The past cycle's row names it with its dates.
        val day = DateTimeFormatter.ofPattern("MMM dd")
        val dates = "${first.format(day)} – ${first.plusDays(27).format(day)}"
        assertTrue(host.scrollTo("Previous cycle: $dates"))
        host.tap("Previous cycle: $dates")
        assertTrue(host.waitFor { host.current() is PastCycleDetailActivity &&
            host.texts().containsAll(listOf(dates, "5 period days", "Ovulation on day 14")) })
        assertTrue(host.scrollTo("Headache") && "Cramps" in host.texts())
        host.back()

        // A bubble opens the symptom's phase details; an unpaid user meets the paywall instead.
        assertTrue(host.waitFor { host.current() is MainActivity && host.scrollTo("Cramps") })
        host.tap("Cramps")
        assertTrue(host.waitFor { host.current() is PaywallActivity && "Cramps" in host.texts() })
        host.back()

        // The symptom card's "More" opens the sheet with the symptom's description.
        assertTrue(host.waitFor { host.current() is MainActivity && host.scrollTo("More") })
        host.tap("More")
        assertTrue(host.waitFor { host.texts().containsAll(listOf("Your top symptom", "Cramps (symptom)")) })
    }
}
