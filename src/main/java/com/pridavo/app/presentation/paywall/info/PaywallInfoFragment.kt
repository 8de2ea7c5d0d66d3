/*
 * Runs a paywall screen: it builds a swipeable carousel of title and description pages, shows
 * weekly and annual purchase buttons with formatted prices, and closes itself once the user is
 * subscribed. Data arrives through the view model's LiveData, which the observers in onViewReady
 * turn into views and click handlers. finishFlow is the shared exit used by the footer tap, the
 * view model's finish event and the Subscribed or Unlimited status. The exit depends on the origin
 * in paywallParams: from onboarding it opens the main screen as a new task, and from anywhere else
 * it returns RESULT_OK to the caller after a one-second delay.
 */
package com.pridavo.app.presentation.paywall.info

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.revenuecat.purchases.PackageType
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentPaywallInfoBinding
import com.pridavo.app.presentation.paywall.PaywallParams
import com.pridavo.app.util.AppFeedbackHelper
import com.pridavo.app.util.BillingManager
import com.synnapps.carouselview.CarouselView
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.navigation.ScreenNavigator

@AndroidEntryPoint
class PaywallInfoFragment :
        PaywallInfoHiltFragment<FragmentPaywallInfoBinding, PaywallInfoViewModel>() {

    @Inject lateinit var navigator: ScreenNavigator

    /**
     * Read lazily from the host activity's intent on first use. If it is null, `?.origin` is null
     * too, so both exit paths take the non-onboarding branch.
     */
    private val paywallParams: PaywallParams? by lazy {
        // On API 33 and later, reading is delegated to PaywallInfoIntentReader. Older versions use
        // the untyped getParcelableExtra with the "paywall_params" key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PaywallInfoIntentReader.getPaywallParams(requireActivity().intent) as PaywallParams?
        } else {
            requireActivity().intent.getParcelableExtra("paywall_params") as PaywallParams?
        }
    }

    override fun initViews() {
        // Unlike finishFlow, the non-onboarding branch finishes the host activity at once and sets
        // no result.
        binding.toolbar.setNavigationClickListener {
            if (paywallParams?.origin == PaywallParams.Origin.Onboarding) {
                navigator.openMain().apply {
                    setNewTaskFlags()
                    finishAfterLaunch = true
                    launch()
                }
            } else navigator.activity.finish()
        }
        binding.footerText.setOnClickListener{
            finishFlow()
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // pageCount comes from the customizations list, and the view listener builds each page on
        // demand by indexing that same list by position.
        viewModel.screenCustomizations.observe(this) {
            val frameLayout = binding.frameLayout
            val carouselView =
                    layoutInflater.inflate(R.layout.custom_carousel_view_layout, null) as CarouselView
            carouselView.pageCount = it.customizations.size
            carouselView.setViewListener { position ->
                val mapHolder =
                        layoutInflater.inflate(R.layout.item_onboarding_map_holder, null) as View
                val title = mapHolder.findViewById<AppCompatTextView>(R.id.titleText)
                title.text = it.customizations[position].title
                val text = mapHolder.findViewById<AppCompatTextView>(R.id.bodyText)
                text.text = it.customizations[position].description

                mapHolder
            }
            frameLayout.addView(carouselView)
        }
        viewModel.finish.observe(this) { finishFlow() }
        // Only Subscribed and Unlimited close the screen. Every other status is ignored, so the
        // paywall stays open.
        viewModel.billingManager.subscriptionStatus.observe(this) {

            when (it) {
                BillingManager.SubscriptionStatus.Subscribed -> {
                    finishFlow()
                }
                BillingManager.SubscriptionStatus.Unlimited -> {
                    finishFlow()
                }
                else -> {}
            }
        }
        viewModel.productDetailsRevenueCat.observe(this) { list ->
            val weeklyPackage = list!!.firstOrNull { it.packageType == PackageType.WEEKLY }
            val annualPackage = list.firstOrNull { it.packageType == PackageType.ANNUAL }
            val weeklyPrice = weeklyPackage?.product?.price?.formatted
            val annuallyPrice = annualPackage?.product?.price?.formatted
            binding.firstButton.visibility = if (weeklyPrice != null) View.VISIBLE else View.GONE
            binding.firstButton.text = getString(R.string.free_trial_for_price_weekly, weeklyPrice)
            binding.firstButton.setOnClickListener {
                weeklyPackage?.let { weeklyPackage ->
                    viewModel.billingManager.purchase(requireActivity(), weeklyPackage)
                }
            }
            binding.glowButton.visibility = if (annuallyPrice != null) View.VISIBLE else View.GONE
            binding.glowButton.text = getString(R.string.free_trial_for_price_annully, annuallyPrice)
            binding.glowButton.setOnClickListener {
                annualPackage?.let { annualPackage ->
                    viewModel.billingManager.purchase(requireActivity(), annualPackage)
                }
            }
            // Tapping the body text opens the terms-of-use page, and tapping the title opens the
            // privacy policy.
            binding.bodyText.setOnClickListener {
                AppFeedbackHelper.openUrl(context as ContextWrapper?, "https://app.example/terms-of-use.html")
            }
            binding.titleText.setOnClickListener {
                AppFeedbackHelper.openUrl(context as ContextWrapper?, "https://app.example/privacy-policy.html")
            }
        }
    }

    private fun finishFlow() {
        if (paywallParams?.origin == PaywallParams.Origin.Onboarding) {
            navigator.openMain().apply {
                setNewTaskFlags()
                finishAfterLaunch = true
                launch()
            }
        } else {
            // The result intent carries "should_refresh" = false. It is posted on the main looper
            // one second later, and `activity?.let` skips it if the fragment has been detached by
            // then.
            val intent = Intent().putExtra("should_refresh", false)
            Handler(Looper.getMainLooper())
                    .postDelayed(
                            {
                                activity?.let { activity ->
                                    activity.setResult(Activity.RESULT_OK, intent)
                                    activity.finish()
                                }
                            },
                            TimeUnit.SECONDS.toMillis(1)
                    )
        }
    }
}
