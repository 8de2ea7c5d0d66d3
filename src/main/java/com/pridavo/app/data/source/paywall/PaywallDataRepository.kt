/*
 * Works out whether the user is premium from two sources: RevenueCat's customer entitlements and
 * the backend's paywall flag. If the two disagree, it asks RevenueCat to sync purchases, and it
 * reports premium when either source says so.
 */
package com.pridavo.app.data.source.paywall

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import com.pridavo.app.data.source.paywall.remote.PaywallRemoteDataSource
import com.pridavo.app.domain.repository.paywall.model.PaywallSubscriptionInfo
import app.paywall.port.SubscriptionInfoProvider
import base.BaseRepository

class PaywallDataRepository(
  private val remoteDataSource: PaywallRemoteDataSource,
) : BaseRepository(), SubscriptionInfoProvider {
  override suspend fun fetchSubscriptionInfo(): PaywallSubscriptionInfo {
    var revenueCatCustomer: CustomerInfo? = null
    Purchases.sharedInstance.getCustomerInfoWith { revenueCatCustomer = it }
    // A null customer, or one with no active entitlements, counts as not premium.
    val simplePremiumStatus = revenueCatCustomer?.entitlements?.active?.isNotEmpty() == true

    val backendPremiumStatus = with(remoteDataSource.getPaywallSubscriptionInfo()) {
      isPremiumUser
    }


    // Sync purchases when RevenueCat and the backend disagree on the premium status.
    if (simplePremiumStatus != backendPremiumStatus) {
      Purchases.sharedInstance.syncPurchases()
    }
    // Either source is enough, so RevenueCat false and backend true still returns premium true.
    return PaywallSubscriptionInfo(
      simplePremiumStatus || backendPremiumStatus
    )
  }

}
