/*
 * Names three special log cases: ovulation, a single-day period, and period creation.
 */
package com.pridavo.app.domain.repository.logs.model

enum class LogSpecialType {
    OVULATION,
    SINGLE_DAY_PERIOD,
    CREATE_PERIOD
}
