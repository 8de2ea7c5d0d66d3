/*
 * Serves BbtResult values from the remote source and keeps the latest response in memory. Reads
 * reuse that response while it covers the requested date. Saving a temperature records it
 * remotely, then refetches so the cache holds the updated result.
 */
package com.pridavo.app.data.source.bbt

import base.BaseRepository
import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.domain.repository.bbt.model.BbtResult
import com.pridavo.app.util.toCalendarDate
import bbt.BbtApi as BbtRepository

class BbtDataRepository(
    private val remoteDataSource: BbtApi,
) : BaseRepository(), BbtRepository {
    /**
     * Null until the first fetch, then replaced by every response fetchBbt receives.
     */
    private var cachedResult: BbtResult? = null

    suspend fun fetchBbt(date: CalendarDate): BbtResult {
        val response = remoteDataSource.getBbtData(date)
        cachedResult = response
        return response
    }

    override suspend fun fetchBbtResult(date: CalendarDate): BbtResult {
        // Reuse the cached result while the date lies within its cycle.
        val cached = cachedResult
        // Both bounds are inclusive, so with a cycle running from the 1st to the 28th, the 28th
        // hits the cache and the 29th refetches.
        if (cached != null &&
            date <= cached.cycle.end.toCalendarDate() && date >= cached.cycle.start.toCalendarDate()
        ) {
            return cached
        }
        return fetchBbt(date)
    }

    override suspend fun saveTemperature(date: CalendarDate, temperature: Float) {
        remoteDataSource.recordBbt(date, temperature)
        fetchBbt(date)
    }
}
