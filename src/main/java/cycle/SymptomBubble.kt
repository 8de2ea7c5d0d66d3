/*
 * Carries one symptom bubble's id, texts, optional icon URL and position.
 */
package cycle

import com.pridavo.app.presentation.main.profiletab.model.SymptomBubblePosition

data class SymptomBubble(
    val id: Int,
    val title: String,
    val description: String,
    val iconUrl: String?,
    val order: SymptomBubblePosition
)
