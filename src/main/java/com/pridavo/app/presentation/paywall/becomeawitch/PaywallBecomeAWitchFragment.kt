/*
 * Shows the skip-action paywall screen with an uppercased toolbar title, and shows the launch
 * message in the body when one was given. The title text leads to a delayed close and the button
 * leads to the pricing screen.
 */
package com.pridavo.app.presentation.paywall.becomeawitch

import android.view.View
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentPaywallBecomeAWitchBinding
import com.pridavo.app.presentation.paywall.PaywallParams
import java.util.Locale

class PaywallBecomeAWitchFragment :
    PaywallBecomeAWitchHiltFragment<FragmentPaywallBecomeAWitchBinding, BecomeAWitchViewModel>() {

    private val paywallParams by lazy {
        // The !! throws if the activity was started without "paywall_params". PaywallActivity
        // navigates here itself only when that extra is present with showSkipAction true.
        requireActivity().intent.getParcelableExtra<PaywallParams>("paywall_params")!!
    }

    override fun initViews() {
        // Locale.ROOT keeps the uppercasing independent of the device language.
        binding.toolbar.setTitle(getString(R.string.paywall_grant_toolbar).uppercase(Locale.ROOT))

        binding.titleText.setOnClickListener(DelayedCloseClickListener(this))
        // Without a message, the body keeps the visibility set in its layout.
        paywallParams.message?.let {
            binding.bodyText.text = it
            binding.bodyText.visibility = View.VISIBLE
        }

        binding.button.setOnClickListener(BecomeAWitchClickListener(this))
    }

    companion object {
        const val defaultIndex = 0
    }
}
