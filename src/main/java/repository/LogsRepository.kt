/*
 * Pages through symptom log entries, filtered by log types and by dates.
 */
package repository

import symptom.SymptomLogEntry

interface LogsRepository {
    suspend fun getLogsByTypes(
        types: List<String>,
        dates: List<String>,
        page: Int,
        pageSize: Int
    ): List<SymptomLogEntry>
}
