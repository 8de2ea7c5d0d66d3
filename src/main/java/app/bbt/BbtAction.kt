package app.bbt

import kotlinx.datetime.LocalDate

sealed class BbtAction {
    /**
     * Add new temperature for the given [date].
     */
    data class AddTemperature(
        val date: LocalDate,
    ) : BbtAction()

    /**
     * Possibly edit already saved temperature on the given [date].
     */
    data class EditTemperature(
        val date: LocalDate,
        val temperature: Float,
    ) : BbtAction()

    /**
     * Get more info about BBT measuring.
     */
    data object AboutBbt : BbtAction()
}
