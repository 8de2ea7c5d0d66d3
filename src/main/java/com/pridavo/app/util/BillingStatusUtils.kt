package com.pridavo.app.util

import com.pridavo.app.util.BillingManager.SubscriptionStatus

/**
 * A user is premium while subscribed through the store or granted unlimited access.
 */
fun SubscriptionStatus.isPremium(): Boolean =
    this == SubscriptionStatus.Subscribed || this == SubscriptionStatus.Unlimited

object BillingStatusUtils {

    fun isPremium(status: SubscriptionStatus): Boolean = status.isPremium()

    /**
     * Whether the subscription gives access to the paid components.
     */
    fun isActive(status: SubscriptionStatus): Boolean = status.isPremium()
}
