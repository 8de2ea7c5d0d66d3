/*
 * Hosts the paywall flow. On start it reads the "paywall_params" extra and sends a "Paywall
 * Viewed" event tagged with the launching screen. It then swaps the nav graph's start destination
 * for either the skip-action screen or the pricing screen. A back press from onboarding opens the
 * main screen, and from anywhere else it finishes the activity. The nav properties are lazy, so
 * they must first be read only once the layout holding the nav fragment is in place.
 */
package com.pridavo.app.presentation.paywall

import app.analytics.AnalyticsTracker
import androidx.activity.addCallback
import androidx.core.content.IntentCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.pridavo.app.R
import com.pridavo.app.databinding.ActivityPaywallBinding
import javax.inject.Inject
import app.navigation.ScreenNavigator

class PaywallActivity : PaywallHiltActivity<ActivityPaywallBinding, PaywallViewModel>() {

    @Inject
    lateinit var navigator: ScreenNavigator
    @Inject
    lateinit var analyticsRepository: AnalyticsTracker

    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.paywall_navmap_nav_fragment) as NavHostFragment
    }

    private val navController by lazy {
        supportFragmentManager.findFragmentById(R.id.paywall_navmap_nav_fragment) as NavHostFragment
        navHostFragment.navController
    }

    /**
     * This is null when the intent has no "paywall_params" extra, and every use below then falls
     * back to the Home origin with no skip action.
     */
    private val paywallParams by lazy {
        IntentCompat.getParcelableExtra(this.intent, "paywall_params", PaywallParams::class.java)
    }

    override fun onDialogClosed() {
        viewModel.trackScreenShotCaptured()
    }

    override fun initViews() {
        onBackPressedDispatcher.addCallback(this) {
            // When the user came from onboarding, back runs the navigator's openMain chain with
            // new-task flags instead of only finishing.
            if (paywallParams?.origin == PaywallParams.Origin.Onboarding) {
                navigator.openMain()
                    .setNewTaskFlags()
                    .finishAfterLaunch()
                    .launch()
            } else {
                navigator.activity.finish()
            }
        }

        // A missing params object counts as Home, so the source sent is "home".
        val screenId = when (paywallParams?.origin ?: PaywallParams.Origin.Home) {
            PaywallParams.Origin.Onboarding -> "onboarding"
            PaywallParams.Origin.Home -> "home"
            PaywallParams.Origin.Settings -> "settings"
            PaywallParams.Origin.PregnancyHome -> "pregnancy home"
            PaywallParams.Origin.Profile -> "profile"
            PaywallParams.Origin.PregnancyProfile -> "pregnancy profile"
        }
        val eventName = "Paywall Viewed"
        val props = mapOf("source" to screenId)
        analyticsRepository.service.track(eventName, props)

        // Popping up to and including the start destination leaves the chosen screen as the only
        // back stack entry, with nothing from the graph left underneath it.
        navController.navigate(
            if (paywallParams?.showSkipAction == true) {
                R.id.paywallBecomeAWitchFragment
            } else {
                R.id.paywallPricingOptionFragment
            },
            null,
            NavOptions.Builder().setPopUpTo(navController.graph.startDestinationId, true).build()
        )
    }

    companion object {
        const val defaultIndex = 0
    }
}
