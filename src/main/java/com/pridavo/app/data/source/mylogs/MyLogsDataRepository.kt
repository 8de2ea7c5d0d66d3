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
     * Starts true and flips on each clear or update. StateFlow drops equal values, so flipping makes
     * every clear or update emit a new value.
     */
    private val loading = MutableStateFlow(true)
    override suspend fun fetchLogs(startDate: String, endDate: String) =
        remoteDataSource.getMyLogs(startDate, endDate)

    /**
     * The flag is set only after the remote call returns; if it throws, the flag stays unchanged.
     */
    override suspend fun clearLogs(id: String) {
        remoteDataSource.clearMyLogs(id = id)
        loading.value = !loading.value
    }

    override suspend fun uploadLogs(logs: ArrayList<mylogs.MyLog>) {
        remoteDataSource.updateMyLogs(logs)
        loading.value = !loading.value
    }

    override fun getLogsFlow(): StateFlow<Boolean> {
        return loading
    }
}
