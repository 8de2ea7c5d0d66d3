/*
 * Adds a suspending single-row insert to the BaseDao operations bound to the app_constants table.
 */
package app.cache.dao

import app.constants2.AppConstantsEntity
import com.pridavo.app.data.source.base.local.dao.BaseDao

abstract class AppConstantsDao : BaseDao<AppConstantsEntity>("app_constants") {

    abstract suspend fun insert(entity: AppConstantsEntity): Long
}
