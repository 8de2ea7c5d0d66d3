/*
 * Reports clicks on the partner dropdown to the home tab's view model.
 */
package com.pridavo.app.presentation.main.hometab

import android.view.View

class PartnerDropdownClickListener(
    private val fragment: HomeTabFragment,
) : View.OnClickListener {
    override fun onClick(v: View) = with(fragment) {
        viewModel.partnerDropdownClicked()
    }
}
