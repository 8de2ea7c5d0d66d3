/*
 * Builds the sign-in screen: on Android 12 and later it first checks app-link approval, then
 * renders a terms and privacy sentence with two tappable links and wires the sign-in and sign-up
 * buttons. The observer reacts to authState: an authenticated user configures RevenueCat once per
 * process and then opens the splash screen as a new task, while any other state re-enables the
 * first button. Closing the screenshot dialog reports a screenshot event through the view model.
 */
package com.pridavo.app.presentation.auth

import android.content.Intent
import android.content.pm.verify.domain.DomainVerificationManager
import android.content.pm.verify.domain.DomainVerificationUserState
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import com.appsflyer.AppsFlyerLib
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.pridavo.app.R
import com.pridavo.app.databinding.ActivityAuthBinding
import com.pridavo.app.util.ActivityHolder
import com.pridavo.app.util.AppFeedbackHelper
import com.pridavo.app.util.appendWithSpace
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.ScreenNavigator

@AndroidEntryPoint
class AuthActivity : AuthActivityBase<ActivityAuthBinding, AuthViewModel>() {

  @Inject
  lateinit var navigator: ScreenNavigator

  @Inject
  lateinit var domainVerifier: ActivityHolder

  override fun initViews() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      val context = domainVerifier.activity
      val userState = context.getSystemService(DomainVerificationManager::class.java)
        .getDomainVerificationUserState(context.packageName)
      // Keeps only hosts the user has neither approved nor had verified; a null user state becomes
      // an empty map, so nothing is opened.
      val notSelectedDomains = userState?.hostToStateMap.orEmpty().filterValues {
        it == DomainVerificationUserState.DOMAIN_STATE_NONE
      }
      // An app link host that isn't approved yet sends the user to the "open by default" settings
      if (notSelectedDomains.isNotEmpty()) {
        for (s in notSelectedDomains.keys) {
          // Only a host belonging to the app's own site opens settings, and the break keeps it to
          // one launch even if several hosts match.
          if (s.contains("app-site.example")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
              val intent = Intent().apply {
                action = "android.settings.APP_OPEN_BY_DEFAULT_SETTINGS"
                data = Uri.parse("package:" + context.packageName)
              }
              AppFeedbackHelper.startActivitySafely(context, intent)
            }
            break
          }
        }
      }
    }
    // A zero highlight colour hides the tap flash; LinkMovementMethod is what makes the spans
    // respond to taps.
    binding.textView.highlightColor = 0
    binding.textView.movementMethod = LinkMovementMethod.getInstance()
    val currentTextColor = binding.textView.currentTextColor

    // Each link is drawn in the text's existing colour rather than a default link colour.
    val clickableSpan = { link: String ->
      ColoredLinkSpan(this, link, currentTextColor)
    }

    val input = SpannableStringBuilder()
    input.appendWithSpace(getString(R.string.auth_terms_prefix))
    // Recorded before appending, so the span starts exactly at the keyword and ends at the
    // builder's current length.
    val privacyStart = input.length
    input.appendWithSpace(getString(R.string.auth_terms_keyword))
    // INCLUSIVE_EXCLUSIVE lets text inserted at the start join the link but not text appended
    // after it.
    input.setSpan(clickableSpan("https://app-site.example/terms-of-use.html"),
      privacyStart,
      input.length,
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    input.appendWithSpace(getString(R.string.auth_privacy_prefix))
    val policyStart = input.length
    // Plain append, because this keyword ends the sentence.
    input.append(getString(R.string.auth_privacy_keyword))
    input.setSpan(clickableSpan("https://app-site.example/privacy-policy.html"),
      policyStart,
      input.length,
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // SpannedString takes an immutable copy of the built text and its spans.
    binding.textView.text = SpannedString(input)
    binding.firstButton.setOnClickListener(SignInClickListener(this))
    binding.secondButton.setOnClickListener(SignUpClickListener(this))
  }

  override fun initObservers() {
    super.initObservers()
    viewModel.authState.observe(this) {
      if (it.isAuthenticated) {
        it.user?.let { authUser ->
          if (!Purchases.isConfigured) {
            Purchases.configure(
              PurchasesConfiguration.Builder(
                applicationContext, "REVENUECAT_API_KEY"
              ).appUserID(authUser.userId.toString()).build()
            )
            Purchases.sharedInstance.collectDeviceIdentifiers()
            Purchases.sharedInstance.setAppsflyerID(
              AppsFlyerLib.getInstance().getAppsFlyerUID(applicationContext)
            )
            // Runs only after configure, because sharedInstance needs a configured Purchases.
            viewModel.onRevenueCatConfigured()
          }
        }
        // Reached even when user is null, so splash opens for any authenticated state.
        val launcher = navigator.openSplash()
        launcher.setNewTaskFlags()
        launcher.finishAfterLaunch = true
        launcher.launch()
      } else {
        // Any unauthenticated state re-enables firstButton so sign-in can be retried.
        binding.firstButton.isEnabled = true
      }
    }
  }

  override fun onDialogClosed() {
    viewModel.onScreenCaptured()
  }
}
