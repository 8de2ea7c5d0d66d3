package com.pridavo.app.presentation.main.hometab.pregnancy.ui.wheel

import kotlinx.datetime.LocalDate as CalendarDate
import kotlinx.datetime.daysUntil
import androidx.compose.ui.geometry.Size

class WheelCalculations(
    startDate: CalendarDate,
    endDate: CalendarDate,
    today: CalendarDate,
    selectedDate: CalendarDate,
    size: Size,
    wheelDimens: WheelDimens
) {
    val dimens: WheelDimens = wheelDimens

    // Half of the measured wheel size
    val radius: Float = size.width / 2

    val moonCount: Int = 81

    // Index of the moon matching the selected date
    val selectedIndex: Int

    // Angle between two neighbouring moons
    val spacing: Float

    init {
        startDate.daysUntil(today)
        // Adding 1 counts both the start and end days, so a same-day range gives 1. A total of
        // zero makes the division below throw.
        val totalDays = startDate.daysUntil(endDate) + 1
        val daysFromStart = startDate.daysUntil(selectedDate)
        // This maps the day offset onto 81 moons with integer division: day 140 of 280 gives 140 *
        // 81 / 280 = 40.
        selectedIndex = daysFromStart * 81 / totalDays
        // There are 80 gaps between 81 moons, so the last moon lands at the start angle plus
        // wheelSweepAngle.
        spacing = wheelDimens.wheelSweepAngle / 80
    }
}
