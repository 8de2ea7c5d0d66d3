/*
 * Loads the current user once, at construction, into the user LiveData. It exposes the billing
 * manager's subscription status unchanged and sends the cancel-membership analytics event when the
 * fragment asks.
 */
package com.pridavo.app.presentation.settings.paywall

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.BillingManager
import usecase.GetUserUseCase

class ManageSubscriptionViewModel(
    billingManager: BillingManager,
    private val getUser: GetUserUseCase,
    private val analyticsRepository: AnalyticsTracker
) : BaseViewModel() {
    val user = MutableLiveData<User>()
    /**
     * This holds the billing manager's own LiveData reference, so every observer of it sees the
     * same status stream.
     */
    val subscription = billingManager.subscriptionStatus

    init {
        getCurrentUser()
    }

    private fun getCurrentUser() {
        getUser.execute(this) {
            onResponse = { response ->
                user.value = response
            }
        }
    }

    fun onCancelMembershipTapped() {
        analyticsRepository.service.track("Cancel Membership Tapped")
    }
}
