package com.pridavo.app.presentation.main.hometab

import android.os.Bundle
import androidx.fragment.app.I_2

class PartnerDropdownResultListener(private val fragment: HomeTabFragment) : I_2 {
    override fun a(bundle: Bundle, requestKey: String) {
        // -1 is passed on when the bundle has no KEY_INDEX.
        val index = bundle.getInt("KEY_INDEX", -1)
        fragment.viewModel.partnerDropdownSelected(index)
    }
}
