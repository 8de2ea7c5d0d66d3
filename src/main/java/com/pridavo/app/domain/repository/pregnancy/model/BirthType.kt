package com.pridavo.app.domain.repository.pregnancy.model

import app.pregnancy.data.BirthTeam
import app.pregnancy.data.Common
import app.pregnancy.data.DeliveryType
import java.io.Serializable

/**
 * A way of giving birth with its delivery types and birth team; handed to the birth type screen.
 */
data class BirthType(
    val id: Int,
    val title: String,
    val description: String?,
    val partnerDescription: String?,
    val type: String,
    val imageUrl: String?,
    val common: List<Common>,
    val deliveryTypes: List<DeliveryType>,
    val birthTeams: List<BirthTeam>
) : Serializable
