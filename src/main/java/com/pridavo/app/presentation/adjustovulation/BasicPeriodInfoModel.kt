/*
 * Immutable holder for one period's start, end and ovulation PeriodDay values.
 */
package com.pridavo.app.presentation.adjustovulation

import app.calendar3.PeriodDay

data class BasicPeriodInfoModel(
    val startDay: PeriodDay,
    val endDay: PeriodDay,
    val ovulationDay: PeriodDay
)
