/*
 * Describes one past cycle row: formatted dates, four phase lengths with ovulation defaulting to
 * five, colors, moons and an optional year.
 */
package cycle

data class PastCycleListItem(
    val cycleDatesTitleRes: Int,
    val cycleStartDate: String,
    val cycleEndDate: String,
    val cycleLengthInfo: String,
    val periodPhaseLength: Int,
    val follicularPhaseLength: Int,
    val ovulationPhaseLength: Int = 5,
    val lutealPhaseLength: Int,
    val colors: List<String>,
    val moons: List<MoonItem> = mutableListOf(),
    val year: Int?
)
