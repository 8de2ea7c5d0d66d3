package com.pridavo.app.presentation.settings.partner

import com.pridavo.app.AppHost
import com.pridavo.app.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J15: from settings, a partner linked by code shows in the partners list, and is removed there; one who linked to me is blocked and unblocked. */
@RunWith(RobolectricTestRunner::class)
class PartnersJobTest : JobTest() {
    @Test
    fun aPartnerLinkedByCodeIsListedAndRemoved() {
        val partner = AppHost.otherPhoneUser().apply { firstName = "Leo" }
        val me = host.signUp(onboarded = true)

        openPartners()
        host.tap("firstText") // enter a partner code
        assertTrue(host.waitFor { "Apply" in host.texts() })
        host.type("codeInput", partner.referralCode)
        host.tap("actionButton")

        assertTrue(host.waitFor { "Leo" in host.texts() })
        assertEquals(listOf(me.id to partner.id), AppHost.server.partnerLinks.filter { it.ownerId == me.id }.map { it.ownerId to it.partnerId })

        host.tap("Leo")
        assertTrue(host.waitFor { "Remove Leo?" in host.texts() })
        host.tap("Remove Leo?")
        assertTrue(host.waitFor { AppHost.server.partnerLinks.none { it.ownerId == me.id } && "Leo" !in host.texts() })
        assertFalse("Leo" in host.texts())
    }

    @Test
    fun aPartnerWhoLinkedToMeIsBlockedAndUnblocked() {
        val partner = AppHost.otherPhoneUser().apply { firstName = "Leo" }
        val me = host.signUp(onboarded = true)
        // Leo enters my code on his phone: he views me, and I see him under "viewed by".
        AppHost.otherPhonePost(partner, "partner", "{\"code\":\"${me.referralCode}\"}")
        openPartners()
        assertTrue(host.waitFor { "Leo" in host.texts() })

        host.tap("Leo")
        assertTrue(host.waitFor { "Block Leo?" in host.texts() })
        host.tap("Block Leo?")
        assertTrue(host.waitFor { AppHost.server.partnerLinks.single { it.partnerId == me.id }.state == "blocked" && "Unblock" in host.texts() })

        host.tap("Leo")
        assertTrue(host.waitFor { "Unblock Leo?" in host.texts() })
        host.tap("Unblock Leo?")
        assertTrue(host.waitFor { AppHost.server.partnerLinks.single { it.partnerId == me.id }.state == "active" && "Remove" in host.texts() })
        assertEquals(partner.id, AppHost.server.partnerLinks.single { it.partnerId == me.id }.ownerId)
    }

    /** The code screen's rule: an empty code is refused on the phone, a wrong one by the server. */
    @Test
    fun anEmptyOrWrongPartnerCodeIsAnswered() {
        val me = host.signUp(onboarded = true)
        openPartners()
        host.tap("firstText")
        assertTrue(host.waitFor { "Apply" in host.texts() })
        host.tap("actionButton")
        assertTrue(host.waitFor { "Please enter a partner code" in host.texts() })
        host.tap("OK")
        host.type("codeInput", "ZZZZZZ")
        host.tap("actionButton")
        assertTrue(host.waitFor { "HTTP 404 Not Found" in host.texts() })
        assertTrue(AppHost.server.partnerLinks.none { it.ownerId == me.id })
    }

    private fun openPartners() {
        host.tap("nav_profile")
        assertTrue(host.waitFor { runCatching { host.tap("settings") }.isSuccess })
        assertTrue(host.waitFor { "Partners" in host.texts() })
        host.tap("Partners")
        assertTrue(host.waitFor { "PARTNERS" in host.texts() })
    }
}
