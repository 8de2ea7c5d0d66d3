package com.pridavo.app.presentation.pregnancy.deliverytype

import com.pridavo.app.domain.repository.pregnancy.model.DeliveryType

/**
 * A null deliveryType means no argument has been applied yet.
 */
data class DeliveryTypeUiState(
    val deliveryType: DeliveryType? = null
)
