/*
 * Handles a tap on the block option of the remove/block sheet: reports BLOCK to the callback, then
 * dismisses the sheet.
 */
package com.pridavo.app.presentation.settings.partner

import android.view.View

class BlockOptionClickListener(
    private val dialog: PartnersRemoveBlockBottomSheetFragment,
    private val callback: RemoveBlockSelectionInterface,
) : View.OnClickListener {

    override fun onClick(v: View) {
        callback.onRemoveBlockSelected(PartnerDeletionType.BLOCK)
        dialog.dismiss()
    }
}
