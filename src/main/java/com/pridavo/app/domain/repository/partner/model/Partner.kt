package com.pridavo.app.domain.repository.partner.model

/**
 * The partner added with a share code.
 */
data class Partner(
    val partnerId: Int
)
