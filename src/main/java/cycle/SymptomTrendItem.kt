/*
 * Groups the symptom bubbles shown for one cycle phase.
 */
package cycle

import com.pridavo.app.presentation.main.profiletab.model.CyclePhase

data class SymptomTrendItem(
    val phase: CyclePhase,
    val symptomBubbles: List<SymptomBubble>
)
