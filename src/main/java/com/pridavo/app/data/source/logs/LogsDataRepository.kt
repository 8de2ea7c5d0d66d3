/*
 * Fetches one page of symptom log values and groups them into one SymptomLogEntry per date key.
 */
package com.pridavo.app.data.source.logs

import base.BaseRepository
import repository.LogsRepository
import symptom.SymptomLogEntry
import com.pridavo.app.data.source.logs.remote.LogsRemoteDataSource

class LogsDataRepository(
    private val remoteDataSource: LogsRemoteDataSource,
) : BaseRepository(), LogsRepository {
    override suspend fun getLogsByTypes(
        types: List<String>,
        dates: List<String>,
        page: Int,
        pageSize: Int
    ): List<SymptomLogEntry> {
        return remoteDataSource.getLogsForTypes(types, dates, page, pageSize)
            .groupBy { it.data.key }
            .mapNotNull {
                SymptomLogEntry(
                    dateKey = it.key ?: return@mapNotNull null,
                    values = it.value
                )
            }
    }
}
