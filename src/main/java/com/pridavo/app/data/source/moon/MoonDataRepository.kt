/*
 * Serves moons for a date range from a local cache backed by a remote source. An expired cache is
 * refetched for the whole range and replaced; otherwise only the stretches before the first or
 * after the last cached date are fetched, saved and merged with the cached ones. refresh empties
 * the cache, so the next call fetches the full range.
 */
package com.pridavo.app.data.source.moon

import base.BaseRepository
import app.config.AppPreferences
import app.zalnolor.MoonRepository
import com.pridavo.app.data.source.moon.local.MoonLocalDataSource
import com.pridavo.app.data.source.moon.remote.MoonRemoteDataSource
import com.pridavo.app.domain.repository.moon.model.Moon
import com.pridavo.app.util.addDays
import com.pridavo.app.util.isBefore
import java.util.Comparator
import java.util.Date

class MoonDataRepository internal constructor(
    private val appConfigRepository: AppPreferences,
    private val remoteDataSource: MoonRemoteDataSource,
    private val localDataSource: MoonLocalDataSource
) : BaseRepository(), MoonRepository {

    override suspend fun getMoons(startDate: Date?, endDate: Date?): List<Moon> {
        val start = startDate ?: addDays(-1, Date())
        val end = endDate ?: addDays(1, Date())

        // Expired cache: reload everything from remote, falling back to local data on failure
        if (localDataSource.cacheExpired())
            // A remote failure falls back to local data; the cache is wiped only after a
            // successful fetch.
            return kotlin.runCatching {
                remoteDataSource.getMoons(start, end)
            }.onSuccess {
                localDataSource.moonDao.deleteAll()
                localDataSource.saveMoons(it)
            }
                .getOrElse { localDataSource.getMoons(start, end) }

        // Sorting lets the first and last entries mark the cached span; dates between them count
        // as covered.
        val local = localDataSource.getMoons(start, end).sortedWith(MoonDateComparator())
        val localStartDate = local.firstOrNull()?.date
        val localEndDate = local.lastOrNull()?.date

        // Fetch only the part of the range not covered by local data
        val missing = if (localStartDate == null || localEndDate == null) {
            remoteDataSource.getMoons(start, end)
        } else if (!start.isBefore(localStartDate)) {
            if (localEndDate.isBefore(end)) {
                remoteDataSource.getMoons(localEndDate, end)
            } else emptyList()
        } else remoteDataSource.getMoons(start, localStartDate) +
            (if (localEndDate.isBefore(end)) remoteDataSource.getMoons(localEndDate, end) else emptyList())

        localDataSource.saveMoons(missing)
        // Keeps only moons dated within start to end inclusive.
        return (local + missing).mapNotNull {
            if (it.date in start..end) it else null
        }
    }

    override suspend fun refresh() {
        localDataSource.moonDao.deleteAll()
    }

    private class MoonDateComparator<T : Moon?> : Comparator<T> {
        override fun compare(a: T, b: T): Int = compareValues(a?.date, b?.date)
    }
}
