/*
 * Declares log access: a boolean state flow, a fetch by two strings, clearing by key and batch
 * upload.
 */
package app.mylogs

import com.pridavo.app.domain.repository.mylogs.model.MyLogs
import kotlinx.coroutines.flow.StateFlow

interface MyLogsRepository {
    fun getLogsFlow(): StateFlow<Boolean>

    suspend fun fetchLogs(first: String, second: String): List<MyLogs>

    suspend fun clearLogs(key: String)

    suspend fun uploadLogs(logs: ArrayList<mylogs.MyLog>)
}
