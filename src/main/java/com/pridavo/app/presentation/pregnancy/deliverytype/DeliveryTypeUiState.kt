/*
 * Immutable screen state, where a null delivery type means there is nothing to show.
 */
package com.pridavo.app.presentation.pregnancy.deliverytype

import app.pregnancy.data.DeliveryType

data class DeliveryTypeUiState(
    val deliveryType: DeliveryType? = null
)
