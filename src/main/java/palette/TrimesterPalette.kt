package palette

import com.pridavo.app.domain.repository.pregnancy.model.Trimester

/**
 * The two gradient colors each pregnancy trimester is drawn with.
 */
object TrimesterPalette {

    fun colors(trimester: Trimester): List<String> = when (trimester) {
        Trimester.First -> listOf("#FFC6A8", "#FF8FA3")
        Trimester.Second -> listOf("#FF8FA3", "#B79CFF")
        Trimester.Third -> listOf("#B79CFF", "#7EA8FF")
    }
}
