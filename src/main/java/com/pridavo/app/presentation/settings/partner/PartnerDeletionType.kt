/*
 * Lists the three actions: remove, block or unblock a partner.
 */
package com.pridavo.app.presentation.settings.partner

enum class PartnerDeletionType {
    REMOVE, BLOCK, UNBLOCK
}
