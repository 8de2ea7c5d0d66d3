/*
 * Supplies the paywall screen's data: it requests the screen customizations once on creation
 * through GetPaywallInfo and exposes the billing manager's packages. loading is set true before
 * the request and cleared only when the response callback stores the customizations.
 */
package com.pridavo.app.presentation.paywall.info

import app.analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.revenuecat.purchases.Package
import com.pridavo.app.domain.repository.subscription.model.SubscriptionScreenCustomizations
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.BillingManager
import com.pridavo.app.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import subscriptionusecase.GetPaywallInfo

@HiltViewModel
class PaywallInfoViewModel
@Inject
constructor(
        private val getSubscriptionScreenCustomizations: GetPaywallInfo,
        val billingManager: BillingManager,
        private val analyticsRepository: AnalyticsTracker
) : BaseViewModel() {
    // The fragment treats any value posted here as a request to leave the screen.
    val finish = SingleLiveEvent<Boolean>()
    // This is the billing manager's own LiveData, so package updates reach the fragment directly.
    val productDetailsRevenueCat: LiveData<List<Package>> = billingManager.packages

    private val _screenCustomizations = MutableLiveData<SubscriptionScreenCustomizations>()
    val screenCustomizations: LiveData<SubscriptionScreenCustomizations>
        get() = _screenCustomizations

    init {
        loading.value = true
        getSubscriptionScreenCustomization()
    }

    private fun getSubscriptionScreenCustomization() {

        getSubscriptionScreenCustomizations.execute(this) {
            // The customizations are stored before loading is cleared, so observers see the data
            // by the time the loading state ends.
            onResponse = { customizations ->
                _screenCustomizations.value = customizations
                loading.value = false
            }
        }
    }
}
