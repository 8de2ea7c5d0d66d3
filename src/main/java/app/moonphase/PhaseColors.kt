package app.moonphase

/**
 * The two end colours (hex) that each cycle phase's day colours are interpolated between.
 */
object PhaseColors {
    val periodColors = listOf("#FF87D8", "#E8456B")
    val follicularColors = listOf("#FFC6A8", "#FFE9A8")
    val ovulationColors = listOf("#C6F2A2", "#7FE0C0")
    val lutealColors = listOf("#A8C8FF", "#B79CFF")
}
