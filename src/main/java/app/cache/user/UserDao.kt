package app.cache.user

import app.common.BaseIndexHolder
import com.pridavo.app.data.source.base.local.dao.BaseDao
import userentity.Query
import userentity.UserEntity

abstract class UserDao : BaseDao<UserEntity>("user") {

    abstract suspend fun upsert(entity: BaseIndexHolder)

    /**
     * The stored user with its related rows, or null when none is stored.
     */
    abstract fun getUser(): Query?
}
