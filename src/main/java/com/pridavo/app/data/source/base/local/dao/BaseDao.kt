/*
 * Abstract DAO base that builds raw SQL against the table named at construction and passes it to
 * hooks each subclass implements. getAll goes through queryRawList, deleteAll through executeRaw,
 * and cacheVersion through queryRaw.
 */
package com.pridavo.app.data.source.base.local.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import app.common.BaseIndexHolder

abstract class BaseDao<Entity : BaseIndexHolder>(val tableName: String) {

    suspend fun getAll() = queryRawList(SimpleSQLiteQuery("SELECT * FROM $tableName"))

    abstract suspend fun insertAll(entities: List<Entity>): Any?

    suspend fun deleteAll() = executeRaw(SimpleSQLiteQuery("DELETE FROM $tableName"))

    /**
     * Runs the given query and maps each row to Entity; getAll's result comes straight from here.
     */
    abstract suspend fun queryRawList(query: SupportSQLiteQuery): List<Entity>

    // Lowest cached version in the table, Int.MIN_VALUE when nothing is stored.
    suspend fun cacheVersion() =
        queryRaw(SimpleSQLiteQuery("SELECT MIN(version) FROM $tableName")) as Int? ?: Int.MIN_VALUE

    /**
     * Expected to return the single integer the query selects, or null; cacheVersion turns null
     * into Int.MIN_VALUE.
     */
    abstract suspend fun queryRaw(query: SupportSQLiteQuery): Int?

    abstract suspend fun executeRaw(query: SupportSQLiteQuery): Any?

}
