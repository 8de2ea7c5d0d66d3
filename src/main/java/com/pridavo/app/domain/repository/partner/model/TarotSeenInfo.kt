/*
 * Wraps the list of TarotSeen entries as one value object.
 */
package com.pridavo.app.domain.repository.partner.model

data class TarotSeenInfo(
    val tarotSeen: List<TarotSeen>
)
