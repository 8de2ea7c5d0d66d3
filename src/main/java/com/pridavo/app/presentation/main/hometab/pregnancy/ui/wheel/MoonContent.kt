package com.pridavo.app.presentation.main.hometab.pregnancy.ui.wheel

import kotlinx.datetime.LocalDate as CalendarDate

class MoonContent(
    startDate: CalendarDate,
    endDate: CalendarDate,
    val calculations: WheelCalculations,
    val wheelDimens: WheelDimens
) {
    /**
     * Calculates the angular positions of moons on the wheel.
     *
     * @return List of angular positions in degrees.
     */
    fun moonPositions(): List<Float> {
        // Moon i sits at wheelStartAngle + i * spacing degrees, so with a spacing of 3, moon 3 is
        // 9 degrees past the start. A moonCount of zero returns an empty list.
        var positions = emptyList<Float>()
        for (i in 0 until calculations.moonCount) {
            val spacing = calculations.spacing
            val startAngle = calculations.dimens.wheelStartAngle

            val position = startAngle + (spacing * i)

            positions = positions + position
        }
        return positions
    }
}
