/*
 * Suspend operations to read logs in a date range, clear logs by id and upload logs.
 */
package com.pridavo.app.data.source.mylogs

import com.pridavo.app.domain.repository.mylogs.model.MyLogs

interface MyLogsDataSource {
    suspend fun getMyLogs(startDate: String, endDate: String): List<MyLogs>
    suspend fun clearMyLogs(id: String)
    suspend fun updateMyLogs(logs: ArrayList<mylogs.MyLog>)
}
