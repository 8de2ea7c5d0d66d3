/*
 * Three states a period selection can take: idle, selected or unselected.
 */
package com.pridavo.app.domain.repository.period.model

enum class PeriodSelectionState {
    IDLE,
    SELECTED,
    UNSELECTED
}
