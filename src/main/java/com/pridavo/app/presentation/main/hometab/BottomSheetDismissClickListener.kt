/*
 * Dismisses the given partners bottom sheet whenever the attached view is clicked.
 */
package com.pridavo.app.presentation.main.hometab

import android.view.View

class BottomSheetDismissClickListener(
    private val bottomSheet: PartnersListBottomSheetFragment,
) : View.OnClickListener {
    override fun onClick(v: View) = with(bottomSheet) {
        dismiss()
    }
}
