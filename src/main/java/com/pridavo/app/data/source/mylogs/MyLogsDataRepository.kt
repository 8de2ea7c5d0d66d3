package com.pridavo.app.data.source.mylogs

import com.pridavo.app.domain.repository.mylogs.model.MyLogs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.mylogs.MyLogsRepository
import base.BaseRepository

class MyLogsDataRepository(
    private val remoteDataSource: MyLogsDataSource
) : BaseRepository(), MyLogsRepository {

    /**
     * Starts true and is only ever set to true. StateFlow drops equal values, so a clear or update
     * emits nothing new.
     */
    private val loading = MutableStateFlow(true)
    override suspend fun fetchLogs(startDate: String, endDate: String) =
        remoteDataSource.getMyLogs(startDate, endDate)

    /**
     * The flag is set only after the remote call returns; if it throws, the flag stays unchanged.
     */
    override suspend fun clearLogs(id: String) {
        remoteDataSource.clearMyLogs(id = id)
        loading.value = true
    }

    override suspend fun uploadLogs(logs: ArrayList<mylogs.MyLog>) {
        remoteDataSource.updateMyLogs(logs)
        loading.value = true
    }

    override fun getLogsFlow(): StateFlow<Boolean> {
        return loading
    }
}
