/*
 * Reads, updates and creates periods through PeriodService, and each call ends by mapping the
 * service response into domain models. Dates are sent as text. getPeriods goes through the period
 * response mapper, while ovulation updates and creation both go through the create-period mapper's
 * list mapping.
 */
package com.pridavo.app.data.source.period.remote

import remote.BaseRemoteDataSource

import kotlinx.datetime.LocalDate as CalendarDate
import kotlinx.datetime.daysUntil
import periodrequest.PeriodUpdateRequest
import com.pridavo.app.domain.repository.period.model.Period

import mapper.CreatePeriodResponseMapper
import mapper.PeriodResponseMapper

import dto.CreatePeriodData
import dto.CreatePeriodRequest

import service.PeriodService

import com.pridavo.app.domain.repository.period.model.PeriodData

class PeriodRemoteDataSource(
    val service: PeriodService,
    val periodResponseMapper: PeriodResponseMapper,
    val createPeriodResponseMapper: CreatePeriodResponseMapper
) : BaseRemoteDataSource() {

    suspend fun getPeriods(
        startDate: CalendarDate,
        endDate: CalendarDate
    ): PeriodData {
        // kotlinx-datetime LocalDate.toString yields ISO-8601 year-month-day text.
        val startDate1 = startDate.toString()
        val endDate1 = endDate.toString()
        // Counts whole days from start to end, so a one-week span gives 7 and an end before the
        // start gives a negative number.
        val days = startDate.daysUntil(endDate)

        // All arguments after the day count are fixed literals, including the "startDate:asc"
        // string, so every fetch requests the same options.
        return periodResponseMapper.map(
            service.getPeriods(startDate1, endDate1, days, 1, true, "startDate:asc", true)
        )
    }

    suspend fun updatePeriodsOvulation(periods: List<PeriodUpdateRequest>): List<Period> {
        val response = service.updatePeriodsOvulation(periods, true)
        return createPeriodResponseMapper.mapList(response)
    }

    suspend fun createPeriod(
        intimatedDays: List<CalendarDate>?,
        reconstructedDays: List<CalendarDate>?
    ): List<Period> {
        // A null list stays null rather than becoming empty, and an empty list is sent as empty.
        val intimatedDays = intimatedDays?.map { it.toString() }
        val reconstructedDays = reconstructedDays?.map { it.toString() }
        val request = CreatePeriodRequest(
            CreatePeriodData(intimatedDays, reconstructedDays)
        )
        // The response has the same shape as the ovulation update's, so both are mapped with
        // mapList.
        val response = service.createPeriod(request, true)

        return createPeriodResponseMapper.mapList(response)

    }

}
