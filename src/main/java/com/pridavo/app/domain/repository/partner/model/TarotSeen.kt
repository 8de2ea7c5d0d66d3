package com.pridavo.app.domain.repository.partner.model

/**
 * Whether a partner has seen the user's tarot of a date.
 */
data class TarotSeen(
    val partnerId: Int,
    val partnerName: String?,
    val date: String?,
    val seen: Boolean,
    val note: String?
)
