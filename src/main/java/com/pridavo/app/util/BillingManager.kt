/*
 * Turns purchase SDK callbacks into observable LiveData: offerings fill the package list, and
 * purchase results or customer info set a subscription status. The instance passes itself as the
 * purchase callback, and its overloaded onReceived and onError methods serve the offerings and
 * customer-info callback interfaces too. Customer info without the required active entitlement
 * falls back to the premium-user use case. Purchase attempts and outcomes are reported to
 * analytics.
 */
package com.pridavo.app.util

import app.analytics.AnalyticsTracker
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.PurchaseState
import com.revenuecat.purchases.models.StoreTransaction
import com.pridavo.app.domain.repository.base.usecase.DefaultUseCaseRunner
import com.pridavo.app.domain.repository.base.usecase.UseCaseRunner
import com.pridavo.app.domain.repository.paywall.usecase.IsPremiumUser
import logging.AppLogger

class BillingManager(
    private val isPremiumUser: IsPremiumUser,
    private val analyticsRepository: AnalyticsTracker
) :
    UseCaseRunner by DefaultUseCaseRunner(),
    PurchaseCallback,
    ReceiveOfferingsCallback,
    ReceiveCustomerInfoCallback {

    /**
     * Subscribed comes from a completed purchase or an active entitlement, Unlimited only from the
     * premium-user fallback.
     */
    enum class SubscriptionStatus {
        Subscribed,
        Unlimited,
        Expired,
        Error
    }

    private val packagesLiveData = MutableLiveData<List<Package>>()
    val packages: MutableLiveData<List<Package>> = packagesLiveData

    private val subscriptionStatusLiveData = MutableLiveData<SubscriptionStatus>()
    val subscriptionStatus: MutableLiveData<SubscriptionStatus> = subscriptionStatusLiveData

    /**
     * Only PURCHASED counts as success, and any other state sets Error and is tracked as a
     * failure. Product, price and currency are sent as the literal "unknown".
     */
    override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
        if (storeTransaction.purchaseState == PurchaseState.PURCHASED) {
            subscriptionStatusLiveData.value = SubscriptionStatus.Subscribed
            analyticsRepository.trackPurchaseSuccess(
                userId = Purchases.sharedInstance.appUserID,
                productId = "unknown",
                price = "unknown",
                currency = "unknown"
            )
        } else {
            subscriptionStatusLiveData.value = SubscriptionStatus.Error
            analyticsRepository.trackPurchaseFailed(Purchases.sharedInstance.appUserID)
        }
    }

    /**
     * Offerings failures are only logged, so the package list keeps its previous value.
     */
    override fun onError(error: PurchasesError) {
        AppLogger.e("BillingManager - Offerings error: $error")
    }

    /**
     * A cancelled purchase is handled like any other failure: it sets Error and tracks a failed
     * purchase.
     */
    override fun onError(error: PurchasesError, userCancelled: Boolean) {
        subscriptionStatusLiveData.value = SubscriptionStatus.Error
        analyticsRepository.trackPurchaseFailed(Purchases.sharedInstance.appUserID)
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        // Only an entitlement with exactly this key counts.
        val activeEntitlements = customerInfo.entitlements.active.filter {
            it.key == "stardust_live"
        }

        if (activeEntitlements.isNotEmpty()) {
            subscriptionStatusLiveData.value = SubscriptionStatus.Subscribed
        } else {
            // Runs through the delegated use-case runner: true gives Unlimited, false gives
            // Expired, and a failure gives Error.
            isPremiumUser.execute(this) {
                onResponse = { isSubscribed: Boolean ->
                    if (isSubscribed) subscriptionStatusLiveData.value = SubscriptionStatus.Unlimited
                    else subscriptionStatusLiveData.value = SubscriptionStatus.Expired
                }

                onError = {
                    subscriptionStatusLiveData.value = SubscriptionStatus.Error
                }
            }
        }
    }

    override fun onReceived(offerings: Offerings) {
        // With no current offering, the package list stays unchanged.
        offerings.current?.let { currentOffering ->
            packagesLiveData.value = currentOffering.availablePackages
        }
    }

    fun purchase(activity: FragmentActivity, packageToPurchase: Package) {
        Purchases.sharedInstance.purchase(
            purchaseParams = PurchaseParams.Builder(activity, packageToPurchase).build(),
            callback = this
        )

        // Tracked right after the purchase starts, before its outcome reaches onCompleted or
        // onError.
        analyticsRepository.trackPurchaseTry(productId = packageToPurchase.product.id)
    }
}
