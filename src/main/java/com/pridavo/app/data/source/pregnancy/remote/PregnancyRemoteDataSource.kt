/*
 * Wraps each endpoint of PregnancyService and turns its response into a domain model through an
 * injected mapper. Each method is a suspend function that makes one service call and passes the
 * result through `let` into a mapper. Several of the calls also pass getOption = true. The private
 * extension functions at the end adapt each mapper's `transform` so it can be passed as a function
 * reference. No state is kept between calls beyond the injected collaborators.
 */
package com.pridavo.app.data.source.pregnancy.remote

import api.PregnancyService
import com.pridavo.app.domain.repository.pregnancy.model.BirthPosition
import com.pridavo.app.domain.repository.pregnancy.model.BirthType
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyAppConfig
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyContents
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyDetail
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyGalreVel
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyScreeningAndTest
import remote.BaseRemoteDataSource
import app.pregnancy.data.AddPregnancyRequest
import app.pregnancy.data.ReactivatePregnancyRequest
import app.pregnancy.mapping.BirthPositionMapper
import app.pregnancy.mapping.BirthTypeMapper
import app.pregnancy.mapping.PregnancyAppConfigMapper
import app.pregnancy.mapping.PregnancyContentsMapper
import app.pregnancy.mapping.PregnancyDetailMapper
import app.pregnancy.mapping.PregnancyGalreVelMapper
import app.pregnancy.mapping.PregnancyScreeningAndTestMapper

/**
 * One mapper is injected per response kind. addPregnancyDetailResponseMapper is shared by
 * addPregnancy, fetchPregnancyDetail and reactivatePregnancy, so all three return the same
 * PregnancyDetail shape.
 */
class PregnancyRemoteDataSource(
    private val service: PregnancyService,
    private val addPregnancyDetailResponseMapper: PregnancyDetailMapper,
    private val pregnancyGalreVelResponseMapper: PregnancyGalreVelMapper,
    private val pregnancyContentsResponseMapper: PregnancyContentsMapper,
    private val pregnancyAppConfigResponseMapper: PregnancyAppConfigMapper,
    private val pregnancyScreeningAndTestResponseMapper: PregnancyScreeningAndTestMapper,
    private val birthPositionsResponseMapper: BirthPositionMapper,
    private val birthTypesResponseMapper: BirthTypeMapper,
) : BaseRemoteDataSource() {

    /**
     * The date string is forwarded unchanged inside AddPregnancyRequest. No parsing or validation
     * happens here.
     */
    suspend fun addPregnancy(lastPeriodStartDate: String): PregnancyDetail {
        return service.addPregnancy(
            request = AddPregnancyRequest(
                lastPeriodStartDate = lastPeriodStartDate
            ),
            getOption = true,
        ).let(addPregnancyDetailResponseMapper::mapDetail)
    }

    suspend fun fetchPregnancyDetail(locale: String): PregnancyDetail {
        return service.fetchPregnancyDetail(
            locale = locale,
            getOption = true
        ).let(addPregnancyDetailResponseMapper::mapDetail)
    }

    /**
     * Unlike the other single-object calls, this one maps through mapGalreVel, which applies `!!`.
     * A null result from the mapper therefore throws NullPointerException instead of returning
     * null.
     */
    suspend fun getGalreVel(id: String): PregnancyGalreVel {
        return service.getGalreVel(
            id = id
        ).let(pregnancyGalreVelResponseMapper::mapGalreVel)
    }

    suspend fun fetchContents(locale: String): PregnancyContents {
        return service.fetchContents(
            locale = locale,
            getOption = true
        ).let(pregnancyContentsResponseMapper::mapContents)
    }

    /**
     * The Int id is wrapped as pregnancyId in ReactivatePregnancyRequest. The response is mapped
     * exactly like the detail from addPregnancy.
     */
    suspend fun reactivatePregnancy(id: Int): PregnancyDetail {
        return service.reactivatePregnancy(
            request = ReactivatePregnancyRequest(
                pregnancyId = id
            ),
            getOption = true
        ).let(addPregnancyDetailResponseMapper::mapDetail)
    }

    suspend fun fetchAppConfig(
        hormonesImageEnabled: Boolean,
        weeksElementsImageEnabled: Boolean,
        pregnancyLogsEnabled: Boolean,
    ): PregnancyAppConfig {
        // `mapOf` keeps insertion order, and `filter` preserves it. For example, with
        // hormonesImageEnabled = true, weeksElementsImageEnabled = false and pregnancyLogsEnabled
        // = true, the list sent is ["hormones.image", "pregnancyLogs"]. With every flag false, an
        // empty list is sent.
        val featuresFlags =
            mapOf(
                "hormones.image" to hormonesImageEnabled,
                "weeks.elements.image" to weeksElementsImageEnabled,
                "pregnancyLogs" to pregnancyLogsEnabled,
            )

        // Only the enabled feature keys are sent
        return service.fetchAppConfig(
            featuresFlags.filter { it.value }.keys.toList()
        ).let(pregnancyAppConfigResponseMapper::mapConfig)
    }

    /**
     * The nullable return comes from transformList. If the service yields a null list, the caller
     * receives null rather than an empty list.
     */
    suspend fun fetchBirthPositions(locale: String): List<BirthPosition>? {
        return service.fetchBirthPositions(
            locale = locale,
        ).let(birthPositionsResponseMapper::transformList)
    }

    suspend fun fetchBirthTypes(locale: String): List<BirthType>? {
        return service.fetchBirthTypes(
            locale = locale
        ).let(birthTypesResponseMapper::transformList)
    }

    suspend fun fetchScreeningAndTests(locale: String): List<PregnancyScreeningAndTest>? {
        return service.fetchScreeningAndTests(
            locale = locale
        ).let(pregnancyScreeningAndTestResponseMapper::transformList)
    }
}

/**
 * Single-argument wrapper, so `transform(source = ...)` can be used as a bound reference in `let`.
 */
private fun PregnancyDetailMapper.mapDetail(response: app.pregnancy.data.PregnancyDetailResponse) = transform(source = response)

/**
 * The `!!` makes this the only mapping path here that cannot return null.
 */
private fun PregnancyGalreVelMapper.mapGalreVel(response: app.pregnancy.data.PregnancyGalreVelResponse) = transform(source = response)!!

private fun PregnancyContentsMapper.mapContents(response: app.pregnancy.data.PregnancyContentsResponse) = transform(source = response)

private fun PregnancyAppConfigMapper.mapConfig(response: app.pregnancy.data.PregnancyAppConfigResponse) = transform(source = response)

/**
 * Generic for any Transformer. A null input short-circuits to null; otherwise the whole list is
 * handed to the transformer's own mapNotNull.
 */
private fun <I, O> com.pridavo.app.util.Transformer<I, O>.transformList(list: List<I>?): List<O>? = list?.let { mapNotNull(it) }
