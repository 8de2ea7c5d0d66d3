/*
 * Navigates to the cycle-length update screen through the fragment's NavController, using the same
 * argument-free action as CycleLengthButtonClickListener.
 */
package com.pridavo.app.presentation.adjustovulation

import android.view.View
import androidx.navigation.fragment.findNavController

class CycleLengthClickListener(
    val fragment: AdjustOvulationFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController()
            .navigate(AdjustOvulationFragmentDirections.actionAdjustOvulationFragmentToUpdateCycleLengthFragment())
    }
}
