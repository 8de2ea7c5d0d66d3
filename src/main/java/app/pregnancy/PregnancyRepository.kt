/*
 * Serves pregnancy data by forwarding every call to the remote data source, keeping no cache or
 * state of its own. Each date-based lookup turns its CalendarDate into the ISO year-month-day text
 * that LocalDate.toString produces, so the remote side only ever receives strings for dates.
 * Adding and reactivating a pregnancy and reading the app config pass their arguments through as
 * given.
 */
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

class PregnancyRepository(
    private val remoteSource: PregnancyRemoteDataSource
) : BaseRepository(), PregnancyDataSource {

    override suspend fun fetchPregnancyDetail(date: CalendarDate): PregnancyDetail = remoteSource.fetchPregnancyDetail(date.toString())

    /**
     * The return type is inferred from the remote source, so changing that method's type changes
     * this one too.
     */
    override suspend fun fetchPregnancyScreeningAndTests(date: CalendarDate) = remoteSource.fetchScreeningAndTests(date.toString())

    override suspend fun fetchBirthPositions(date: CalendarDate) = remoteSource.fetchBirthPositions(date.toString())

    /**
     * The start date is already a string and is neither parsed nor validated here.
     */
    override suspend fun addPregnancy(lastPeriodStartDate: String): PregnancyDetail = remoteSource.addPregnancy(lastPeriodStartDate)

    override suspend fun fetchBirthTypes(date: CalendarDate) = remoteSource.fetchBirthTypes(date.toString())

    override suspend fun getPregnancyGalreVel(date: CalendarDate): PregnancyGalreVel = remoteSource.getGalreVel(date.toString())

    override suspend fun fetchPregnancyContents(date: CalendarDate): PregnancyContents = remoteSource.fetchContents(date.toString())

    override suspend fun reactivatePregnancy(pregnancyId: Int): PregnancyDetail = remoteSource.reactivatePregnancy(pregnancyId)

    /**
     * The three flags reach the remote source in the same order they arrive.
     */
    override suspend fun fetchPregnancyAppConfig(flag1: Boolean, flag2: Boolean, flag3: Boolean): PregnancyAppConfig = remoteSource.fetchAppConfig(flag1, flag2, flag3)
}
