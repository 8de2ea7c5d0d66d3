package app.bbt

import kotlinx.datetime.LocalDate as g_2

sealed class BbtAction {
    /**
     * Add new temperature for the given [date].
     */
    data class AddTemperature(
        val date: g_2,
    ) : BbtAction()

    /**
     * Possibly edit already saved temperature on the given [date].
     */
    data class EditTemperature(
        val date: g_2,
        val temperature: Float,
    ) : BbtAction()

    /**
     * Get more info about BBT measuring.
     */
    data object AboutBbt : BbtAction()
}
