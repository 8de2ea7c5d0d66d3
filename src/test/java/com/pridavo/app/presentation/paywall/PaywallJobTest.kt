package com.pridavo.app.presentation.paywall

import androidx.fragment.app.FragmentActivity
import com.pridavo.app.JobTest
import com.pridavo.app.presentation.main.MainActivity
import com.pridavo.app.presentation.paywall.info.PaywallInfoFragment
import com.pridavo.app.util.BillingManager
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.TestStoreProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J16: the paywall opens from settings and shows its offers; a purchase leaves the user unpaid. */
@RunWith(RobolectricTestRunner::class)
class PaywallJobTest : JobTest() {
    private fun shows(text: String) = host.waitFor { text in host.texts() }

    @Test
    fun aPurchaseOnThePaywallLeavesTheUserUnpaid() {
        host.signUp(onboarded = true)
        host.tap("nav_profile")
        assertTrue(host.waitFor { runCatching { host.tap("settings") }.isSuccess })
        assertTrue(shows("Not subscribed"))
        host.tap("Subscribe")
        assertTrue(host.waitFor { host.current() is PaywallActivity })
        // The customizations the server stand-in serves.
        assertTrue(shows("Daily tarot"))

        // The store (not reachable here) offers a weekly plan, as RevenueCat would hand it over.
        val info = (host.current() as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<PaywallInfoFragment>().single()
        // Billing (RevenueCat through the server stand-in) answers: no entitlement, not premium.
        val status = info.viewModel.billingManager.subscriptionStatus
        assertTrue(host.waitFor { status.value != null })
        assertEquals(BillingManager.SubscriptionStatus.Expired, status.value)
        // A product as the store lists it (the SDK refuses its own TestStoreProduct at the purchase call).
        val weekly: StoreProduct = object : StoreProduct by TestStoreProduct("weekly", "Weekly", "Weekly", "Weekly plan", Price("$4.99", 4_990_000, "USD"),
            Period(1, Period.Unit.WEEK, "P1W"), null, null) {}
        val plan = Package("\$rc_weekly", PackageType.WEEKLY, weekly, "default")
        info.viewModel.billingManager.onReceived(Offerings(Offering("default", "Default", emptyMap(), listOf(plan)), emptyMap()))
        assertTrue(shows("Free trial, then $4.99 a week"))

        host.tap("Free trial, then $4.99 a week")
        host.idle(3000)
        // Billing answers unpaid: the paywall stays, and closing it returns to settings, not subscribed.
        assertTrue(host.current() is PaywallActivity)
        assertNotEquals(BillingManager.SubscriptionStatus.Subscribed, status.value)
        host.back()
        assertTrue(host.waitFor { host.current() is MainActivity })
        assertTrue(shows("Not subscribed"))
    }
}
