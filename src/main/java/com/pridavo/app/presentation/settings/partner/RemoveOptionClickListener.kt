/*
 * Handles a tap on the remove option of the remove/block sheet: reports REMOVE to the callback,
 * then dismisses the sheet.
 */
package com.pridavo.app.presentation.settings.partner

import android.view.View

class RemoveOptionClickListener(
    private val dialog: PartnersRemoveBlockBottomSheetFragment,
    private val callback: RemoveBlockSelectionInterface,
) : View.OnClickListener {

    override fun onClick(v: View) {
        callback.onRemoveBlockSelected(PartnerDeletionType.REMOVE)
        dialog.dismiss()
    }
}
