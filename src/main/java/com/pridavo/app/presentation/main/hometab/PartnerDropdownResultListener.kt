/*
 * Reads the selected partner index from a fragment result and passes it to the tab's view model; a
 * missing index arrives as -1.
 */
package com.pridavo.app.presentation.main.hometab

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class PartnerDropdownResultListener(private val fragment: HomeTabFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val index = bundle.getInt("KEY_INDEX", -1)
        fragment.viewModel.partnerDropdownSelected(index)
    }
}
