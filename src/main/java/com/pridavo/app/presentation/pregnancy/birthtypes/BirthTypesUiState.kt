/*
 * Screen state holding the selected birth type, null until arguments arrive.
 */
package com.pridavo.app.presentation.pregnancy.birthtypes

import com.pridavo.app.domain.repository.pregnancy.model.BirthType

data class BirthTypesUiState(
    val birthType: BirthType? = null,
)
