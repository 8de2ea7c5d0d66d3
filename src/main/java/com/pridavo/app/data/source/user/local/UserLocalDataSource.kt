/*
 * Clears the stored user, then maps the given user to an entity aggregate and upserts only its
 * user entity.
 */
package com.pridavo.app.data.source.user.local

import datasource.BaseLocalDataSource
import app.cache.user.UserDao
import usermapper.UserAggregateMapper
import com.pridavo.app.domain.repository.user.model.User

class UserLocalDataSource(
    val dao: UserDao,
    val mapper: UserAggregateMapper,
) : BaseLocalDataSource() {
    suspend fun saveUser(user: User?) {
        // Only one user is stored at a time.
        dao.deleteAll()
        // A null user, aggregate or userEntity leaves the table empty after the delete.
        user?.let {
            mapper.toEntityAggregate(it)?.let {
                it.userEntity?.let { user ->
                    dao.upsert(user)
                }
            }
        }
    }
}
