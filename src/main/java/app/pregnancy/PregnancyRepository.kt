package app.pregnancy

import kotlinx.datetime.LocalDate as CalendarDate
import base.BaseRepository
import com.pridavo.app.data.source.pregnancy.remote.PregnancyRemoteDataSource
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyAppConfig
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyContents
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyDetail
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyGalreVel
import java.io.Serializable
import repository.PregnancyDataSource

/**
 * Forwards every fetch to remoteSource, with no caching and no error handling.
 */
class PregnancyRepository(
    private val remoteSource: PregnancyRemoteDataSource
) : BaseRepository(), PregnancyDataSource {

    /**
     * Date lookups send date.toString(), so the date's string form is the remote key.
     */
    override suspend fun fetchPregnancyRecord(date: CalendarDate): Serializable = remoteSource.getPregnancyRecord(date.toString())

    override suspend fun fetchPregnancyStatus(date: CalendarDate): Serializable = remoteSource.getPregnancyStatus(date.toString())

    override suspend fun fetchPregnancyNote(date: CalendarDate): Serializable = remoteSource.getPregnancyNote(date.toString())

    /**
     * Key and week lookups pass their argument to the remote source unchanged.
     */
    override suspend fun fetchDetailByKey(key: String): PregnancyDetail = remoteSource.getDetailByKey(key)

    override suspend fun fetchDetail(date: CalendarDate): PregnancyDetail = remoteSource.getDetail(date.toString())

    override suspend fun fetchGalreVel(date: CalendarDate): PregnancyGalreVel = remoteSource.getGalreVel(date.toString())

    override suspend fun fetchContents(date: CalendarDate): PregnancyContents = remoteSource.getContents(date.toString())

    override suspend fun fetchDetailByWeek(week: Int): PregnancyDetail = remoteSource.getDetailByWeek(week)

    /**
     * The three flags are forwarded in the same order, so swapping them changes the request.
     */
    override suspend fun fetchAppConfig(flag1: Boolean, flag2: Boolean, flag3: Boolean): PregnancyAppConfig = remoteSource.getAppConfig(flag1, flag2, flag3)
}
