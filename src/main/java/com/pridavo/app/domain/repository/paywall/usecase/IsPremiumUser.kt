/*
 * A use case that fetches subscription info from the provider and reduces it to one premium flag.
 */
package com.pridavo.app.domain.repository.paywall.usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import app.paywall.port.SubscriptionInfoProvider

class IsPremiumUser(private val repository: SubscriptionInfoProvider) :
    CoroutineUseCase<Unit, Boolean>() {

    override val tag: UseCaseTag = UseCaseTag.IsPremiumUser

    override suspend fun doExecuteFlow(params: Unit?): Boolean {
        val response = repository.fetchSubscriptionInfo()
        // A null response yields false, so missing info counts as not premium.
        return response?.isPremiumUser == true
    }
}
