/*
 * Builds the wheel's MoonContent once, at construction, by feeding the dates, moon count and
 * dimensions into WheelCalculations. It also derives the moon radius from the same dimensions.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy.ui.wheel

import kotlinx.datetime.LocalDate as CalendarDate
import androidx.compose.ui.geometry.Size

class WheelLayout(
    startDate: CalendarDate,
    endDate: CalendarDate,
    today: CalendarDate,
    selectedDate: CalendarDate,
    dateFormatter: (CalendarDate) -> String,
    wheelDimens: WheelDimens,
    moonCount: Size
) {
    /**
     * Dividing a Dp by 2 keeps the Dp unit, so the radius is half of wheelDimens.moonWidth.
     */
    val moonRadius = wheelDimens.moonWidth / 2
    /**
     * The calculation and the content both receive the caller's wheelDimens.
     */
    val pickerState: MoonContent = MoonContent(
        startDate = startDate,
        endDate = endDate,
        calculations = WheelCalculations(startDate, endDate, today, selectedDate, moonCount, wheelDimens),
        wheelDimens = wheelDimens
    )
}
