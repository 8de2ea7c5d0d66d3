package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.AppHost
import com.pridavo.app.JobTest
import com.pridavo.app.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** J7: the partner card on home nudges the partner and casts a spell; the dropdown switches to the partner's phase and tarot. */
@RunWith(RobolectricTestRunner::class)
class PartnersOnHomeJobTest : JobTest() {
    @Test
    fun thePartnerIsNudgedSpelledAndShownOnHome() {
        // The partner's period began twenty days ago (day 21 of 28, luteal); mine nine days ago.
        val partner = AppHost.otherPhoneUser()
        partner.firstName = "Robin"
        (0L..4L).forEach { partner.periodDays.add(LocalDate.now().minusDays(20 - it)) }
        val me = host.signUp()
        (0L..4L).forEach { me.periodDays.add(LocalDate.now().minusDays(9 - it)) }
        me.onboardingComplete = true
        host.launch()
        assertTrue(host.waitFor { host.current() is MainActivity && "Day 10 of 28" in host.texts() })
        // The partner is added while the app runs: his partners link, opened over main.
        host.open("https://app-site.example/partners?code=${partner.referralCode}")
        assertTrue(host.waitFor { host.current() is MainActivity && "Robin has not seen your card yet" in host.texts() })

        host.tap("glowButton") // the partner card's nudge
        assertTrue(host.waitFor { (me.id to partner.id) in AppHost.server.nudges })

        host.tap("contentViewCastASpell")
        assertTrue(host.waitFor { "A spell of luck" in host.texts() })
        host.tap("A spell of luck")
        host.idle(500)
        host.tap("button") // Continue
        assertTrue(host.waitFor { AppHost.server.spells.any { it.userId == me.id && it.partnerId == partner.id } })
        assertEquals("A spell of luck", AppHost.server.spells.last().text)
        assertTrue(host.waitFor { "Continue" in host.texts() })
        host.tap("Continue") // on the success screen: back to the spells
        host.idle(1000)
        host.back()

        assertTrue(host.waitFor { "Robin has not seen your card yet" in host.texts() })
        host.tap("ninthText") // the partner dropdown
        assertTrue(host.waitFor { "Robin (Partner)" in host.texts() })
        host.tap("Robin (Partner)")
        assertTrue(host.waitFor { host.texts().containsAll(listOf("VIEWING PARTNER", "Robin's Luteal", "Day 21 of 28", "Spell cast! 1% chance")) })
    }
}
