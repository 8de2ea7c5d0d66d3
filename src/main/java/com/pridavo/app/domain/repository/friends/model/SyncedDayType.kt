/*
 * Fixed set of day kinds: period start, middle and end, a normal day, and ovulation.
 */
package com.pridavo.app.domain.repository.friends.model

enum class SyncedDayType {
    START_PERIOD,
    PERIOD,
    END_PERIOD,
    NORMAL_DAY,
    OVULATION;
}
