package symptomlog

import com.pridavo.app.domain.repository.logs.model.LogSpecialType

/**
 * One loggable symptom: its id and what the logs API says about it.
 */
data class SymptomLogValue(
    val symptom: Int,
    val data: Data
) {
    /**
     * key is the group the value belongs to (the log's version), logType its symptom type.
     */
    data class Data(
        val key: String?,
        val title: String?,
        val description: String?,
        val logType: String?,
        val specialType: LogSpecialType?,
        val imageUrl: String?
    )
}
