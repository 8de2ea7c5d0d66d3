/*
 * Exposes the auth state and triggers sign-in, sign-up, RevenueCat fetches and screenshot
 * analytics for the auth screen. onViewAttached fetches the state and posts it into authState, a
 * SingleLiveEvent the activity observes. The activity calls onRevenueCatConfigured only after
 * configuring Purchases.
 */
package com.pridavo.app.presentation.auth

import app.analytics.AnalyticsTracker
import syncdata.AuthState
import com.revenuecat.purchases.Purchases
import com.pridavo.app.analytics.AppScreen
import com.pridavo.app.domain.repository.auth.usecase.GetAuthStateUseCase
import com.pridavo.app.domain.repository.auth.usecase.RequestSignInUseCase
import com.pridavo.app.domain.repository.auth.usecase.RequestSignUpUseCase
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.BillingManager
import com.pridavo.app.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.url.AppUrl

@HiltViewModel
class AuthViewModel @Inject constructor(
  private val getAuthState: GetAuthStateUseCase,
  private val requestSignIn: RequestSignInUseCase,
  private val requestSignUp: RequestSignUpUseCase,
  private val analyticsRepository: AnalyticsTracker,
  private val billingManager: BillingManager
) : BaseViewModel() {

  val authState = SingleLiveEvent<AuthState>()

  override fun onViewAttached() {
    getAuthState.execute(this) {
      showError = false
      onResponse = {
        it.user?.let { user ->

        }
        authState.postValue(it)
      }
      onError = {  }
    }
  }

  fun requestSignIn() {
    // Sign-in and sign-up send the same callback, so both flows return through one entry point.
    requestSignIn.execute(
      RequestSignInUseCase.Params(
        callback = AppUrl.EvdadexUrl.EVDADEX.toString()
      )
    )
  }

  fun requestSignUp() {
    requestSignUp.execute(
      RequestSignUpUseCase.Params(
        callback = AppUrl.EvdadexUrl.EVDADEX.toString()
      )
    )
  }

  fun onRevenueCatConfigured() {
    // billingManager receives both the customer info and the offerings results.
    Purchases.sharedInstance.getCustomerInfo(billingManager)
    Purchases.sharedInstance.getOfferings(billingManager)
  }

  fun onScreenCaptured() {
    // Logged with the Auth screen tag so screenshots are attributed to this screen.
    analyticsRepository.trackScreenshot(AppScreen.Auth)
  }
}
