/*
 * Fetches data-insight cards, logged symptoms, past cycles and symptom trends from
 * DataInsightsService. Each method makes one service call and passes the raw response to the
 * file-private transform extension, which hands it to that call's dedicated mapper. The three
 * date-based calls send the date as LocalDate.toString().
 */
package com.pridavo.app.data.source.datainsights.remote

import remote.BaseRemoteDataSource
import com.pridavo.app.util.Transformer
import kotlinx.datetime.LocalDate
import insightsapi.DataInsightsService
import insightsmapper.DataInsightsResponseMapper
import insightsmapper.LoggedSymptomStatsResponseMapper
import insightsmapper.LoggedSymptomsResponseMapper
import insightsmapper.PastCyclesResponseMapper
import insightsmapper.SymptomTrendsResponseMapper

class DataInsightsRemoteDataSource(
    private val service: DataInsightsService,
    private val dataInsightsResponseMapper: DataInsightsResponseMapper,
    private val loggedSymptomsResponseMapper: LoggedSymptomsResponseMapper,
    // Accepted but not kept by this data source.
    loggedSymptomStatsResponseMapper: LoggedSymptomStatsResponseMapper,
    private val pastCyclesResponseMapper: PastCyclesResponseMapper,
    private val symptomTrendsResponseMapper: SymptomTrendsResponseMapper
) : BaseRemoteDataSource() {

    suspend fun getDataInsightCards() =
        service.getDataInsightCards().transform(using = dataInsightsResponseMapper)

    suspend fun getLoggedSymptoms(shortDate: LocalDate) =
        service.getLoggedSymptoms(shortDate.toString()).transform(using = loggedSymptomsResponseMapper)

    suspend fun getPastCycles(shortDate: LocalDate) =
        service.getPastCycles(shortDate.toString()).transform(using = pastCyclesResponseMapper)

    suspend fun getSymptomTrends(shortDate: LocalDate) =
        service.getSymptomTrends(shortDate.toString()).transform(using = symptomTrendsResponseMapper)
}

/**
 * Putting the response first lets each method map it in one chain; the mapper's input and output
 * types fix O, so each method's inferred return type follows its mapper.
 */
private fun <I, O> I.transform(using: Transformer<I, O>): O = using.transform(source = this)
