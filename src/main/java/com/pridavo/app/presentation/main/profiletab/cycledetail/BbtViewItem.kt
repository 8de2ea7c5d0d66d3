/*
 * Wraps BasalBodyTempWidget for the cycle detail list, passing the BBT state through and
 * forwarding each call-to-action BbtAction to the caller's handler.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.bbt.BbtAction
import app.bbt.BbtState
import com.pridavo.app.presentation.main.bbt.BasalBodyTempWidget

@Composable
internal fun BbtViewItem(
    bbtState: BbtState,
    onBbtCtaClick: (BbtAction) -> Unit,
) {
    BasalBodyTempWidget(
        state = bbtState,
        ctaActionHandler = remember(onBbtCtaClick) {
            { action: BbtAction -> onBbtCtaClick(action) }
        },
    )
}
