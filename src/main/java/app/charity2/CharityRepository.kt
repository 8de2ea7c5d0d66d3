/*
 * Loads the charity for a calendar date by handing the date unchanged to the remote data source,
 * with no caching or conversion.
 */
package app.charity2

import kotlinx.datetime.LocalDate as CalendarDate
import app.charity.CharityLoader
import base.BaseRepository
import com.pridavo.app.data.source.charity.remote.CharityRemoteDataSource
import com.pridavo.app.domain.repository.charity.model.Charity

class CharityRepository(
    private val remoteSource: CharityRemoteDataSource
) : BaseRepository(), CharityLoader {

    override suspend fun loadCharity(date: CalendarDate): Charity = remoteSource.getCharity(date)
}
