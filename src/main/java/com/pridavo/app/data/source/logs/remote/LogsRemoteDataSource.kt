/*
 * Requests one page of logs for the given types and dates from LogsApi and maps each response item
 * to a SymptomLogValue.
 */
package com.pridavo.app.data.source.logs.remote

import mapper.LogsResponseMapper
import app.network.logs.LogsApi
import symptomlog.SymptomLogValue

class LogsRemoteDataSource(
    private val service: LogsApi,
    private val logsResponseMapper: LogsResponseMapper
) {
    suspend fun getLogsForTypes(
        types: List<String>,
        dates: List<String>,
        page: Int,
        pageSize: Int
    ): List<SymptomLogValue> {
        val response = service.fetchLogs(
            keys = dates,
            types = types,
            page = page,
            pageSize = pageSize,
            pullAll = true
        )
        // Items the mapper turns into null are skipped, so a page can hold fewer than pageSize
        // values.
        return response.mapNotNull {
            logsResponseMapper.map(it)
        }
    }
}
