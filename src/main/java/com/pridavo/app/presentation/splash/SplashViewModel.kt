/*
 * Decides where the app goes at startup from the update check, the remote config and the saved
 * session. The config load starts the chain: it preloads config images, then checks auth, and auth
 * decides navigation, sending onboarded users through the notification-prompt schedule. That
 * schedule reads the notificationsEnabled flag, so handleNotificationPermission must run before
 * the auth result arrives. The addFriend method reads the user posted by the auth check, and the
 * RevenueCat fetches wait for the SDK to be configured.
 */
package com.pridavo.app.presentation.splash

import android.content.SharedPreferences
import app.analytics.AnalyticsTracker
import com.pridavo.app.analytics.AppScreen
import com.pridavo.app.data.cache.PreferenceKey
import app.data.prefs.PromptTimestampStore
import com.onesignal.OneSignal
import com.revenuecat.purchases.Purchases
import com.pridavo.app.domain.repository.appconfig.model.UpdateStatus
import com.pridavo.app.domain.repository.appconfig.usecase.GetAppConfig
import com.pridavo.app.domain.repository.appconfig.usecase.GetUpdateStatus
import com.pridavo.app.domain.repository.auth.usecase.GetAuthStateUseCase
import com.pridavo.app.domain.repository.friends.usecase.AddFriend
import com.pridavo.app.domain.repository.partner.usecase.AddPartnerUseCase
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.BillingManager
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.ImageLoader as ImageBatchLoader
import com.pridavo.app.util.getLongOrNull
import com.pridavo.app.util.SingleLiveEvent
import period.ClearCalculatedPeriodData
import androidx.lifecycle.MutableLiveData
import java.util.Calendar

class SplashViewModel(
        private val getUpdateStatus: GetUpdateStatus,
        private val getAppConfig: GetAppConfig,
        private val getAuthState: GetAuthStateUseCase,
        private val addFriend: AddFriend,
        private val clearCalculatedPeriodData: ClearCalculatedPeriodData,
        private val imageLoader: ImageBatchLoader,
        private val analyticsRepository: AnalyticsTracker,
        private val localStorage: PromptTimestampStore,
        private val addPartner: AddPartnerUseCase,
        private val billingManager: BillingManager
) : BaseViewModel() {

    val updateStatus = MutableLiveData<UpdateStatus>()
    val user = MutableLiveData<User>()
    val navigation = SingleLiveEvent<SplashState>()

    override fun onViewAttached() {
        // Passing null gives the use case no parameters.
        clearCalculatedPeriodData(null)
    }

    fun checkForceUpdate() {
        getUpdateStatus(this) {
            params = GetUpdateStatus.Params()
            showError = false
            // A failed check falls back to NOT_REQUIRED, so a network error never blocks startup
            // behind a forced update.
            onResponse = { updateStatus.postValue(it) }
            onError = { updateStatus.postValue(UpdateStatus.NOT_REQUIRED) }
        }
    }

    fun getAppConfig() {
        getAppConfig(this) {
            showError = false
            // The auth check runs only after the config arrives; a config that can't be loaded (no
            // network, say) goes to sign-in, as a session that can't be checked does.
            onError = { navigation.postValue(SplashState.Idle) }
            // Null lists count as empty and entries without a URL are dropped; zodiacs give their
            // note field as the URL.
            onResponse = { config ->
                val imageUrlsToPreload =
                        (config.hormones.orEmpty().mapNotNull { it.image } +
                                config.moonPhases.orEmpty().mapNotNull { it.image } +
                                config.phases.orEmpty().mapNotNull { it.image } +
                                config.zodiacs.orEmpty().mapNotNull { it.note })

                imageLoader.loadImages(imageUrlsToPreload)
                checkAuthStatus()
            }
        }
    }

    private fun checkAuthStatus() {
        getAuthState(this) {
            showError = false
            onResponse = { state ->
                if (state.isAuthenticated) {
                    user.postValue(state.user)
                    state.user?.let {
                        // Links the push-notification identity to this user's ID before any
                        // navigation is posted.
                        OneSignal.login(it.userId.toString())
                        // Only an explicit true counts as onboarded; false or null posts Finished.
                        if (it.onboardingComplete == true) {
                            checkNotificationPromptAndNavigate()
                        } else {
                            navigation.postValue(SplashState.Finished)
                        }
                    }
                } else {
                    user.postValue(null)
                    navigation.postValue(SplashState.Idle)
                }
            }
            // A session that can't be checked (no network, say) goes to sign-in, as no session does.
            onError = { navigation.postValue(SplashState.Idle) }
        }
    }

    private fun checkNotificationPromptAndNavigate() {
        // With notifications already allowed, the prompt schedule is skipped entirely.
        if (notificationsEnabled) {
            navigation.postValue(SplashState.Loading)
            return
        }
        // A missing first-prompt timestamp counts as 0, meaning the prompt was never shown, so
        // Ready is posted at once.
        val  firstPromptData = localStorage.getFirstPromptTimestamp() ?: 0
        if (firstPromptData == 0.toLong()) {
            navigation.postValue(SplashState.Ready)
            return
        } else {
            val sharedPref: SharedPreferences = localStorage.sharedPref
            val key = PreferenceKey.MONTHS_SINCE_FIRST_NOTIFICATIONS_PROMPT_DATE.toString()
            // Holds the schedule step last recorded under this key (0, 1 or 3); a missing key
            // counts as 0.
            val  lastPromptData =
                    (if (sharedPref.contains(key)) sharedPref.getLongOrNull(key, null) else null) ?: 0L
            val  time1 = firstPromptData
            val cal = java.util.Calendar.getInstance()
            cal.setTimeInMillis(time1)
            // The prompt is shown again 1, 3 and 6 months after the first one
            val months = DateUtils.getMonthsSince(cal)
            if (months == 1.toLong()) {
                // Each milestone is due only if the previous one (0, 1, 3) is the last recorded,
                // so a step is not repeated within its month.
                if (lastPromptData == 0.toLong()) {
                    navigation.postValue(SplashState.Ready)
                } else {
                    navigation.postValue(SplashState.Loading)
                }
            } else if (months == 3.toLong()) {
                if (lastPromptData == 1.toLong()) {
                    navigation.postValue(SplashState.Ready)
                } else {
                    navigation.postValue(SplashState.Loading)
                }
            } else if (months == 6.toLong()) {
                if (lastPromptData == 3.toLong()) {
                    navigation.postValue(SplashState.Ready)
                } else {
                    navigation.postValue(SplashState.Loading)
                }
            } else {
                navigation.postValue(SplashState.Loading)
            }
            return
        }
    }

    fun handleNotificationPermission(notificationsEnabled: Boolean) {
        // Read by checkNotificationPromptAndNavigate, so it must be set before the auth response
        // arrives.
        this.notificationsEnabled = notificationsEnabled
    }

    fun addFriend(referralCode: String?) {
        // Null or empty codes are ignored and nothing is sent or tracked.
        if (referralCode.isNullOrEmpty()) return
        // Expects checkAuthStatus to have already posted a signed-in user.
        val userData = user.value!!
        this.addFriend(this) {
            showError = false
            params = AddFriend.Params(referralCode = referralCode)
            onResponse = { /* No-op */ }
        }
        // The invite is tracked under the email, then the phone number, then an empty string.
        // Tracking happens whether or not the request succeeds.
        val email = userData.email ?: userData.phoneNumber ?: ""
        analyticsRepository.trackFriendInvite(referralCode = referralCode, identity = email)
    }

    fun onUserTakeScreenShot() {
        analyticsRepository.trackScreenshot(screen = AppScreen.Splash)
    }

    fun addPartner(referralCode: String?) {
        if (referralCode.isNullOrEmpty()) return
        // Both results are ignored, so a failed partner link goes unnoticed here.
        addPartner(this) {
            showError = false
            params = AddPartnerUseCase.AddPartnerParams(partnerReferCode = referralCode)
            onResponse = {}
            onError = {}
        }
    }

    fun onRevenueCatConfigured() {
        // Purchases.sharedInstance is only usable once the SDK is configured. Both results go to
        // billingManager as the callback.
        Purchases.sharedInstance.getCustomerInfo(billingManager)
        Purchases.sharedInstance.getOfferings(billingManager)
    }

    /**
     * Stays false until handleNotificationPermission sets it.
     */
    private var notificationsEnabled = false


}
