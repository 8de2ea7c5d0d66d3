/*
 * Handles the button on the skip-action screen. It logs the tap through the fragment's view model,
 * then navigates to the pricing screen on the fragment's nav controller.
 */
package com.pridavo.app.presentation.paywall.becomeawitch

import android.view.View
import androidx.navigation.fragment.findNavController
import com.pridavo.app.R

class BecomeAWitchClickListener(private val fragment: PaywallBecomeAWitchFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.onBecomeAWitchTapped()

        fragment.findNavController().navigate(R.id.paywallPricingOptionFragment, null, null)
    }
}
