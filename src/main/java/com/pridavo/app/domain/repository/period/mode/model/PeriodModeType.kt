/*
 * Three mode types; PeriodMode parcels them by name, so renaming one changes what it reads back.
 */
package com.pridavo.app.domain.repository.period.mode.model

enum class PeriodModeType {
    NONE, UNKNOWN, UNPREDICTABLE
}
