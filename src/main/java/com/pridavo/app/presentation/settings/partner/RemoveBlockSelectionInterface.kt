/*
 * Receives the chosen partner deletion type and extends Serializable, so implementations can be
 * serialized.
 */
package com.pridavo.app.presentation.settings.partner

import java.io.Serializable

interface RemoveBlockSelectionInterface : Serializable {
    fun onRemoveBlockSelected(partnerDeletionType: PartnerDeletionType)
}
