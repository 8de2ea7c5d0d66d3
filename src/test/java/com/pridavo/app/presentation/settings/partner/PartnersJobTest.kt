package com.pridavo.app.presentation.settings.partner

import com.pridavo.app.AppHost
import com.pridavo.app.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J15: from settings, a partner linked by code shows in the partners list, and is removed there. */
@RunWith(RobolectricTestRunner::class)
class PartnersJobTest : JobTest() {
    @Test
    fun aPartnerLinkedByCodeIsListedAndRemoved() {
        val partner = AppHost.otherPhoneUser().apply { firstName = "Leo" }
        val me = host.signUp(onboarded = true)

        host.tap("nav_profile")
        assertTrue(host.waitFor { runCatching { host.tap("settings") }.isSuccess })
        assertTrue(host.waitFor { "Partners" in host.texts() })
        host.tap("Partners")
        assertTrue(host.waitFor { "PARTNERS" in host.texts() })
        host.tap("firstText") // enter a partner code
        assertTrue(host.waitFor { "Apply" in host.texts() })
        host.type("codeInput", partner.referralCode)
        host.tap("actionButton")

        assertTrue(host.waitFor { "Leo" in host.texts() })
        assertEquals(listOf(me.id to partner.id), AppHost.server.partnerLinks.map { it.ownerId to it.partnerId })

        host.tap("Leo")
        assertTrue(host.waitFor { "Remove Leo?" in host.texts() })
        host.tap("Remove Leo?")
        assertTrue(host.waitFor { AppHost.server.partnerLinks.isEmpty() && "Leo" !in host.texts() })
        assertFalse("Leo" in host.texts())
    }
}
