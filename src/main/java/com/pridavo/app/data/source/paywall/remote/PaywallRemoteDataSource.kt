/*
 * Calls the paywall subscription API and turns its response into the domain
 * PaywallSubscriptionInfo with the injected mapper. The repository then reads isPremiumUser from
 * the result.
 */
package com.pridavo.app.data.source.paywall.remote

import com.pridavo.app.domain.repository.paywall.model.PaywallSubscriptionInfo
import mapper.PaywallSubscriptionInfoResponseMapper
import remote.BaseRemoteDataSource
import app.paywall.api.PaywallSubscriptionApi

class PaywallRemoteDataSource(
  private val service: PaywallSubscriptionApi,
  private val paywallSubscriptionInfoResponseMapper: PaywallSubscriptionInfoResponseMapper,
) : BaseRemoteDataSource() {
  suspend fun getPaywallSubscriptionInfo(): PaywallSubscriptionInfo {
    return service.fetchSubscriptionInfo(true).run {
      paywallSubscriptionInfoResponseMapper.map(this)
    }
  }
}
