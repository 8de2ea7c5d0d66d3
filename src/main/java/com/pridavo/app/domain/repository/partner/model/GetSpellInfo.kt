package com.pridavo.app.domain.repository.partner.model

/**
 * The spell a partner cast on the user for a date.
 */
data class GetSpellInfo(
    val id: Int,
    val userId: Int,
    val partnerId: Int,
    val date: String?,
    val title: String?,
    val link: String?,
    val note: String?,
    val rank: Int?
)
