/*
 * Handles a tap on the unblock option of the remove/block sheet: reports UNBLOCK to the callback,
 * then dismisses the sheet.
 */
package com.pridavo.app.presentation.settings.partner

import android.view.View

class UnblockOptionClickListener(
    private val dialog: PartnersRemoveBlockBottomSheetFragment,
    private val callback: RemoveBlockSelectionInterface,
) : View.OnClickListener {

    override fun onClick(v: View) {
        callback.onRemoveBlockSelected(PartnerDeletionType.UNBLOCK)
        dialog.dismiss()
    }
}
