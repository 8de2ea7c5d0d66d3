package symptom

import symptomlog.SymptomLogValue

/**
 * The loggable symptoms of one group, in the order the API returned them.
 */
data class SymptomLogEntry(
    val dateKey: String,
    val values: List<SymptomLogValue>
)
