/*
 * Closes the remove/block sheet on tap without reporting any choice, since the stored callback is
 * never called.
 */
package com.pridavo.app.presentation.settings.partner

import android.view.View

class DismissRemoveBlockSheetListener(
    private val dialog: PartnersRemoveBlockBottomSheetFragment,
    private val callback: RemoveBlockSelectionInterface,
) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
