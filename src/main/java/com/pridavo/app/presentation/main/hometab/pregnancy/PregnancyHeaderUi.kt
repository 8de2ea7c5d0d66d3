/*
 * Holds the display state for the pregnancy home header as one immutable value. It carries the
 * selected date and its formatted text, a drawable and a string resource with integer format
 * arguments, and two visibility flags. Because one property is an array, equals and hashCode are
 * written by hand so that instances with the same array contents compare equal.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.datetime.LocalDate as CalendarDate

data class PregnancyHeaderUi(
    val selectedDate: CalendarDate,
    val selectedDatePretty: String = "",
    @DrawableRes
    val babyImageRes: Int = 2131167115,
    @StringRes
    val weekInfoTextRes: Int = 2131952199,
    val weekInfoArgs: Array<Int> = arrayOf(2, 5),
    val weekInfoVisible: Boolean = true,
    val showEndPregnancyButton: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PregnancyHeaderUi

        if (selectedDate != other.selectedDate) return false
        if (selectedDatePretty != other.selectedDatePretty) return false
        if (babyImageRes != other.babyImageRes) return false
        if (weekInfoTextRes != other.weekInfoTextRes) return false
        // contentEquals compares the arrays element by element, whereas != on arrays compares
        // references, so two copies that both hold arrayOf(2, 5) would otherwise differ.
        if (!weekInfoArgs.contentEquals(other.weekInfoArgs)) return false
        if (weekInfoVisible != other.weekInfoVisible) return false
        if (showEndPregnancyButton != other.showEndPregnancyButton) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectedDate.hashCode()
        result = 31 * result + selectedDatePretty.hashCode()
        result = 31 * result + babyImageRes
        result = 31 * result + weekInfoTextRes
        // contentHashCode keeps hashCode consistent with the content-based equals; each step
        // multiplies by 31 before adding the next property's hash.
        result = 31 * result + weekInfoArgs.contentHashCode()
        result = 31 * result + weekInfoVisible.hashCode()
        result = 31 * result + showEndPregnancyButton.hashCode()
        return result
    }
}
