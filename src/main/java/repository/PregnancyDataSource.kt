/*
 * Declares the pregnancy calls. Adding a pregnancy takes the last period's start date as a string,
 * and reactivating one takes its id; both return a PregnancyDetail. The other fetches take a date
 * and return that date's detail, contents, screenings and tests, birth positions and birth types,
 * while the app config is requested with three include flags.
 */
package repository

import com.pridavo.app.domain.repository.pregnancy.model.BirthPosition
import com.pridavo.app.domain.repository.pregnancy.model.BirthType
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyAppConfig
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyContents
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyDetail
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyGalreVel
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyScreeningAndTest
import kotlinx.datetime.LocalDate as CalendarDate

/**
 * The pregnancy mode: starting and reactivating a pregnancy and its contents for a date.
 */
interface PregnancyDataSource {

    suspend fun addPregnancy(lastPeriodStartDate: String): PregnancyDetail

    suspend fun reactivatePregnancy(pregnancyId: Int): PregnancyDetail

    suspend fun fetchPregnancyDetail(date: CalendarDate): PregnancyDetail

    suspend fun fetchPregnancyContents(date: CalendarDate): PregnancyContents

    suspend fun getPregnancyGalreVel(date: CalendarDate): PregnancyGalreVel

    /**
     * The screening, birth position and birth type fetches return nullable lists, so callers must
     * handle null as well as an empty list.
     */
    suspend fun fetchPregnancyScreeningAndTests(date: CalendarDate): List<PregnancyScreeningAndTest>?

    suspend fun fetchBirthPositions(date: CalendarDate): List<BirthPosition>?

    suspend fun fetchBirthTypes(date: CalendarDate): List<BirthType>?

    suspend fun fetchPregnancyAppConfig(
        includeHormones: Boolean,
        includeWeeks: Boolean,
        includePregnancyLogs: Boolean
    ): PregnancyAppConfig
}
