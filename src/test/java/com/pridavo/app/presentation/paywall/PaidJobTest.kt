package com.pridavo.app.presentation.paywall

import com.pridavo.app.AppHost
import com.pridavo.app.JobTest
import com.pridavo.app.presentation.main.MainActivity
import com.pridavo.app.presentation.main.hometab.phasemore.PhaseMoreActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInContent
import java.time.LocalDate

/** J6, J14: a subscriber's home opens the crystal ball's symptoms; settings manage her subscription. */
@RunWith(RobolectricTestRunner::class)
class PaidJobTest : JobTest() {
    private fun shows(vararg texts: String) = host.waitFor { host.texts().containsAll(texts.toList()) }

    @Test
    fun aSubscriberOpensTheCrystalBallAndManagesHerSubscription() {
        // RevenueCat grants the app's entitlement to the first user of this class's server stand-in
        // (user 2: account 1 comes first), before the app first asks for her.
        AppHost.server.entitlements["2"] = setOf("stardust_live")
        val user = host.signUp()
        val today = LocalDate.now()
        (0L..4L).forEach { user.periodDays.add(today.minusDays(9).plusDays(it)) }
        user.logs[today] = linkedMapOf(StandInContent.logs.first { it.version == "period" && it.title == "Bloating" }.id to null)
        user.onboardingComplete = true
        user.username = "Luna"
        host.launch()
        assertTrue(host.waitFor { host.current() is MainActivity } && shows("In your Follicular phase you often log these.", "Bloating"))
        // Unlocked: the symptom opens its page, not the paywall as for the unpaid user.
        host.tap("Bloating")
        assertTrue(host.waitFor { host.current() is PhaseMoreActivity })
        host.back()
        host.idle(1000)

        host.tap("nav_profile")
        assertTrue(host.waitFor { runCatching { host.tap("settings") }.isSuccess })
        assertTrue(shows("Cancel subscription"))
        host.tap("Cancel subscription")
        assertTrue(shows("Your plan: \$3.99/mo", "Renews for Luna"))
        host.tap("cancelButton")
        assertTrue(shows("Cancel subscription", "Log out"))
    }
}
