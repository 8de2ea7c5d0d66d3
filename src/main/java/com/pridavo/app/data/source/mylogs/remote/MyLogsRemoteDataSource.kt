/*
 * Forwards each log operation to the service. Fetched responses pass through the response mapper,
 * while clear and update return nothing.
 */
package com.pridavo.app.data.source.mylogs.remote

import com.pridavo.app.data.source.mylogs.MyLogsDataSource
import com.pridavo.app.domain.repository.mylogs.model.MyLogs
import remote.BaseRemoteDataSource
import mylogsapi.MyLogsService
import mylogsmapper.MyLogsResponseMapper

class MyLogsRemoteDataSource(
    private val service: MyLogsService,
    private val myLogsResponseMapper: MyLogsResponseMapper
) : BaseRemoteDataSource(),
    MyLogsDataSource {

    /**
     * Date strings are passed to the service as given, with no formatting.
     */
    override suspend fun getMyLogs(startDate: String, endDate: String) =
        myLogsResponseMapper.mapNotNull(service.getMyLogs(startDate, endDate))

    override suspend fun clearMyLogs(id: String) {
        // The same three true flags are sent on both clear and update calls.
        service.clearMyLogs(id, true, true, true)
    }

    override suspend fun updateMyLogs(logs: ArrayList<mylogs.MyLog>) {
        service.updateMyLogs(logs, true, true, true)
    }
}
