package com.pridavo.app.domain.repository.partner.model

import com.pridavo.app.data.source.partner.remote.model.PartnerState

/**
 * A partner (or a user partnering with the user) and the state of that link.
 */
data class PartnerInfo(
    val partnerId: Int,
    val username: String?,
    val firstName: String?,
    val lastName: String?,
    val avatar: String?,
    val partnerState: PartnerState?
)
