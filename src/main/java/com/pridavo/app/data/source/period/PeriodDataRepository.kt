/*
 * Builds and extends the cached calendar of period days. It fetches periods, moon entries and
 * personal logs from three remote sources and hands them to PeriodCalculator, whose shared state
 * acts as the cache: dayList, the cycle settings, the start and last calendar dates, the per-date
 * maps and periodInfoList. getUpdatedPeriods serves that cache when the cycle settings match;
 * otherwise it recomputes the days for a range and restyles each pregnancy's days with
 * per-trimester color gradients. getPreviousYearPeriodDays and getFollowingYearPeriodDays grow the
 * cached calendar one year at a time, and only after the calendar is initialized. setEditing
 * empties the cache so the next getUpdatedPeriods call recomputes, while the other methods pass
 * requests to the remote source and set the state flows.
 */
package com.pridavo.app.data.source.period

import base.BaseRepository as AppBaseRepository
import app.calendar3.DayStyle
import app.calendar3.PeriodDay
import color.ColorManipulator
import app.ranges.DoubleClosedRange
import color.ColorManipulatorColor as ColorStops
import com.pridavo.app.data.source.moon.remote.MoonRemoteDataSource
import com.pridavo.app.data.source.mylogs.remote.MyLogsRemoteDataSource
import com.pridavo.app.data.source.period.remote.PeriodRemoteDataSource
import com.pridavo.app.domain.repository.moon.model.Moon
import com.pridavo.app.domain.repository.mylogs.model.MyLogs
import com.pridavo.app.domain.repository.period.PeriodCalculator
import com.pridavo.app.domain.repository.period.PeriodRepository
import com.pridavo.app.domain.repository.period.replaceAtFront
import com.pridavo.app.domain.repository.period.upsertAll
import com.pridavo.app.domain.repository.period.model.Period
import com.pridavo.app.domain.repository.period.model.PeriodData
import com.pridavo.app.domain.repository.period.model.PeriodDayType
import com.pridavo.app.domain.repository.pregnancy.model.Trimester
import com.pridavo.app.util.CurrentDate
import com.pridavo.app.util.minusUnits
import com.pridavo.app.util.toCalendarDate
import com.pridavo.app.util.toDate
import palette.TrimesterPalette
import periodrequest.PeriodUpdateRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

/**
 * Holds no day data of its own: every read and write of days goes through PeriodCalculator. In
 * each method the remote fetches finish before PeriodCalculator state or a flow is changed, so a
 * fetch that throws leaves both as they were.
 */
class PeriodDataRepository(
    private val remoteDataSource: PeriodRemoteDataSource,
    private val myLogsRemoteDataSource: MyLogsRemoteDataSource,
    private val moonRemoteDataSource: MoonRemoteDataSource,
) : AppBaseRepository(), PeriodRepository {

    /**
     * Returned by observeSelection and set to true after loadPeriodData finishes its three
     * fetches, after createPeriod, and by setEditing(true).
     */
    private val loadedFlow = MutableStateFlow(true)
    /**
     * Returned by observePeriodData; getUpdatedPeriods sets it only when the cache already held
     * days before this call recomputed them.
     */
    private val periodsUpdatedFlow = MutableStateFlow(true)

    /**
     * Set by createPeriod and setEditing, alongside the other flows.
     */
    private val periodsCreatedFlow = MutableStateFlow(true)

    override fun observePeriodData(): MutableStateFlow<Boolean> = periodsUpdatedFlow

    /**
     * Hands out PeriodCalculator.copyDays(), the same value getUpdatedPeriods returns on a cache
     * hit, with no remote call.
     */
    override fun getPeriodsSnapshot() = PeriodCalculator.copyDays()

    /**
     * On a cache miss, fetches the range, recomputes the days, prepends days back to the first
     * pregnancy's start if needed, then overwrites the style of every day in each pregnancy's
     * span. forceLoad skips the cache even when all three settings match. Trimester styles are set
     * in place on the PeriodDay objects of the returned list.
     */
    override suspend fun getUpdatedPeriods(
        periodLength: Int,
        periodCycleLength: Int,
        ovulationLength: Int,
        forceLoad: Boolean,
        startDate: LocalDate,
        endDate: LocalDate,
    ): List<PeriodDay> {
        // Reuse the cached days while the cycle settings are unchanged
        if (
            !forceLoad
            && PeriodCalculator.dayList.isNotEmpty()
            && PeriodCalculator.periodLength == periodLength
            && PeriodCalculator.periodCycleLength == periodCycleLength
            && PeriodCalculator.ovulationLength == ovulationLength
        ) {
            return PeriodCalculator.copyDays()
        }

        startDate.daysUntil(endDate)

        val (periods, moons, logs) =
            loadPeriodData(startDate, endDate)

        // Only periods starting on or before today's date in the system default time zone are
        // kept; with none, computeDays projects the days from the settings alone, otherwise
        // calculate receives those periods.
        val firstPeriod = periods.periods.filter {
            it.startDate <= Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date.toDate()
        }
        // Read before computeDays or calculate run, so it tells whether the cache held days from
        // an earlier call.
        val firstPeriodEmpty = PeriodCalculator.copyDays().isEmpty()
        var result = if (firstPeriod.isEmpty()) PeriodCalculator.computeDays(
            startDate, endDate, moons, logs, periodLength, periodCycleLength, ovulationLength
        ).toMutableList()
        else PeriodCalculator.calculate(
            startDate,
            endDate,
            moons,
            logs,
            firstPeriod,
            periodLength,
            periodCycleLength,
            ovulationLength
        ).toMutableList()

        if (!firstPeriodEmpty) periodsUpdatedFlow.value =
            true

        if (periods.pregnancies.isNotEmpty()) {
            // The first pregnancy's start comes from its detail, falling back to the start of its
            // first week, so weeks must then be non-empty for first() to succeed.
            val firstPregnancy = periods.pregnancies.first().detail.startDate
                ?: periods.pregnancies.first().weeks.first().startDate
            // result must hold at least one day here. When the first pregnancy began before the
            // loaded range, days from its start to the first loaded day are computed and inserted
            // at index 0, so the walk below can find the pregnancy start in the list.
            val firstPregnancyDay = result.first()
            if (firstPregnancyDay.date > firstPregnancy.toCalendarDate()) {
                val elements = PeriodCalculator.computeDays(
                    firstPregnancy.toCalendarDate(),
                    firstPregnancyDay.date,
                    moons,
                    logs,
                    periodLength,
                    periodCycleLength,
                    ovulationLength
                ).toMutableList()
                result.addAll(0, elements)
            }
            for (pregnancy in periods.pregnancies) {
                val today = Clock.System.now()
                    .toLocalDateTime(
                        TimeZone.currentSystemDefault()
                    )
                    .date
                // Each trimester starts at the start of its first week and ends at the end of its
                // last week. A trimester with no weeks falls back to today at both ends, giving it
                // zero length. The third trimester end prefers the exact end date, then the
                // modified date, before the weeks.
                val firsTrimesterStartDate =
                    pregnancy.weeks.firstOrNull { it.trimester == Trimester.First }?.startDate?.toCalendarDate()
                        ?: today
                val firsTrimesterEndDate =
                    pregnancy.weeks.lastOrNull { it.trimester == Trimester.First }?.endDate?.toCalendarDate()
                        ?: today
                val secondTrimesterStartDate =
                    pregnancy.weeks.firstOrNull { it.trimester == Trimester.Second }?.startDate?.toCalendarDate()
                        ?: today
                val secondTrimesterEndDate =
                    pregnancy.weeks.lastOrNull { it.trimester == Trimester.Second }?.endDate?.toCalendarDate()
                        ?: today
                val thirdTrimesterStartDate =
                    pregnancy.weeks.firstOrNull { it.trimester == Trimester.Third }?.startDate?.toCalendarDate()
                        ?: today
                val thirdTrimesterEndDate =
                    (pregnancy.detail.exactEndDate ?: pregnancy.detail.modifiedDate)?.toCalendarDate()
                        ?: (pregnancy.weeks.lastOrNull { it.trimester == Trimester.Third }?.endDate?.toCalendarDate()
                            ?: today)
                // When the detail has no exact end date this is null, and every comparison of a
                // day's date against it below is false.
                val exactEndDate = pregnancy.detail.exactEndDate?.toCalendarDate()

                // A pregnancy that ended more than 308 days ago is drawn in a neutral color
                val pregnancyLast6M = exactEndDate != null && exactEndDate.daysUntil(today) > 308

                // Each trimester's day count sizes its color list. A day's color is looked up at
                // its offset from the trimester start, so a first trimester spanning 90 days looks
                // up its end day at index 90.
                val firsTrimesterDegrees = firsTrimesterStartDate.daysUntil(firsTrimesterEndDate)
                val firsTrimesterColors = ColorManipulator.interpolateHexColors(
                    firsTrimesterDegrees,
                    listOf(
                        ColorStops(
                            DoubleClosedRange(),
                            if (pregnancyLast6M) listOf("#2b2f49", "#2b2f49") else TrimesterPalette.colors(
                                Trimester.First
                            )
                        )
                    )
                )
                val secondTrimesterDegrees =
                    secondTrimesterStartDate.daysUntil(secondTrimesterEndDate)
                val secondTrimesterColors = ColorManipulator.interpolateHexColors(
                    secondTrimesterDegrees,
                    listOf(
                        ColorStops(
                            DoubleClosedRange(),
                            if (pregnancyLast6M) listOf("#2b2f49", "#2b2f49") else TrimesterPalette.colors(
                                Trimester.Second
                            )
                        )
                    )
                )
                val thirdTrimesterDegrees = thirdTrimesterStartDate.daysUntil(thirdTrimesterEndDate)
                val thirdTrimesterColors = ColorManipulator.interpolateHexColors(
                    thirdTrimesterDegrees,
                    listOf(
                        ColorStops(
                            DoubleClosedRange(),
                            if (pregnancyLast6M) listOf("#2b2f49", "#2b2f49") else TrimesterPalette.colors(
                                Trimester.Third
                            )
                        )
                    )
                )

                // Position of the first trimester start in result, or 0 when that date is not in
                // the list.
                val pedTrimesterIndex =
                    result.indexOfFirst { it.date == firsTrimesterStartDate }.let {
                        if (it < 0) 0 else it
                    }
                // Inclusive positions from that start through the exact end date, or through the
                // third trimester end when there is none. This relies on result holding one entry
                // per consecutive day: a start at position 10 with an end 280 days later covers
                // positions 10 to 290, and result[position] throws if the list is shorter.
                val pEDTrimesterRange = pedTrimesterIndex..(firsTrimesterStartDate.daysUntil(
                    exactEndDate ?: thirdTrimesterEndDate
                ) + pedTrimesterIndex)
                for (position in pEDTrimesterRange) {
                    val item = result[position]
                    // Branch order carries the meaning. For each trimester the start is tested
                    // first, then its end or an exact end date falling before the next trimester,
                    // then days before its end. For example, a pregnancy whose exact end is on
                    // offset 40 of the first trimester gets EndFirstTrimester(40, color at 40) on
                    // that day, and the range stops there.
                    item.style = when {
                        item.date == firsTrimesterStartDate -> {
                            DayStyle.StartFirstTrimester(color = firsTrimesterColors[0])
                        }

                        item.date == firsTrimesterEndDate || item.date < secondTrimesterStartDate && item.date == exactEndDate -> {
                            DayStyle.EndFirstTrimester(
                                firsTrimesterStartDate.daysUntil(item.date),
                                firsTrimesterColors[firsTrimesterStartDate.daysUntil(item.date)]
                            )
                        }

                        item.date < firsTrimesterEndDate -> {
                            val index = firsTrimesterStartDate.daysUntil(item.date)
                            DayStyle.MiddleFirstTrimester(
                                index,
                                firsTrimesterColors[index]
                            )
                        }

                        item.date == secondTrimesterStartDate -> {
                            DayStyle.StartSecondTrimester(color = secondTrimesterColors[0])
                        }

                        item.date == secondTrimesterEndDate || item.date < thirdTrimesterStartDate && item.date == exactEndDate -> {
                            DayStyle.EndSecondTrimester(
                                secondTrimesterStartDate.daysUntil(item.date),
                                secondTrimesterColors[secondTrimesterStartDate.daysUntil(item.date)]
                            )
                        }

                        item.date < secondTrimesterEndDate -> {
                            val index = secondTrimesterStartDate.daysUntil(item.date)
                            DayStyle.MiddleSecondTrimester(
                                index,
                                secondTrimesterColors[index]
                            )
                        }

                        item.date == thirdTrimesterStartDate -> {
                            DayStyle.StartThirdTrimester(color = thirdTrimesterColors[0])
                        }

                        // Being the last trimester, this end branch matches the exact end date
                        // without checking against a following trimester start.
                        item.date == thirdTrimesterEndDate || item.date == exactEndDate -> {
                            DayStyle.EndThirdTrimester(
                                thirdTrimesterStartDate.daysUntil(item.date),
                                thirdTrimesterColors[thirdTrimesterStartDate.daysUntil(item.date)]
                            )
                        }

                        item.date < thirdTrimesterEndDate -> {
                            val index = thirdTrimesterStartDate.daysUntil(item.date)
                            DayStyle.MiddleThirdTrimester(
                                index,
                                thirdTrimesterColors[index]
                            )
                        }

                        else -> {
                            DayStyle.EmptyDay.EMPTY
                        }
                    }
                }
            }
        }

        return result
    }

    /**
     * Fetches periods without touching the cache, from day 1 of the current month two years back
     * to day 1 of the same month one year ahead: in month M of year Y, that is day 1 of M in Y-2
     * through day 1 of M in Y+1.
     */
    override suspend fun getPeriodData(): PeriodData {
        return remoteDataSource.getPeriods(
            startDate = LocalDate(CurrentDate.now().date.year - 2, CurrentDate.now().date.monthNumber, 1),
            endDate = LocalDate(CurrentDate.now().date.year + 1, CurrentDate.now().date.monthNumber, 1)
        )
    }

    /**
     * Fetches periods only; unlike loadPeriodData it skips moons and logs and leaves loadedFlow
     * unchanged.
     */
    override suspend fun loadPeriodDataInRange(
        startDate: LocalDate,
        endDate: LocalDate,
    ) = remoteDataSource.getPeriods(
        startDate = startDate, endDate = endDate
    )

    /**
     * Runs the three fetches in sequence for one range. Dates go to the moon source through
     * toDate() and to the logs source as ISO yyyy-MM-dd strings from LocalDate.toString().
     * loadedFlow is set only after all three return.
     */
    suspend fun loadPeriodData(
        startDate: LocalDate,
        endDate: LocalDate,
    ): Triple<PeriodData, List<Moon>, List<MyLogs>> {
        val periods = remoteDataSource.getPeriods(
            startDate = startDate, endDate = endDate
        )
        val moons = moonRemoteDataSource.getMoons(startDate.toDate(), endDate.toDate())
        val logs = myLogsRemoteDataSource.getMyLogs(startDate.toString(), endDate.toString())
        loadedFlow.value = true
        return Triple(periods, moons, logs)
    }

    override fun observeSelection(): MutableStateFlow<Boolean> = loadedFlow

    /**
     * Replaces only the first cached day with the same date, in place; a day whose date is not
     * cached is ignored rather than added.
     */
    override fun updateDay(day: PeriodDay) {
        val dayIndex =
            PeriodCalculator.dayList.indexOfFirst { it.date == day.date }
        if (dayIndex >= 0) PeriodCalculator.dayList[dayIndex] = day
    }

    override suspend fun savePeriods(
        periods: List<PeriodUpdateRequest>,
    ): List<Period> {
        // Delegates to the remote source; the cached days are not changed here.
        return remoteDataSource.updatePeriodsOvulation(periods)
    }

    // Extends the calendar one year into the past
    override suspend fun getPreviousYearPeriodDays(): List<PeriodDay> {
        // dayList.first() below also needs at least one cached day.
        if (!PeriodCalculator.isCalendarInitialized()) return emptyList()

        // The fetch window runs from one year before the current calendar start up to the first
        // cached day's date.
        val startDate = PeriodCalculator.startDate
        val oldStartDate = startDate.minus(1, DateTimeUnit.YEAR)
        val newStartDate = PeriodCalculator.dayList.first().date

        val logs = myLogsRemoteDataSource.getMyLogs(oldStartDate.toString(), newStartDate.toString())

        val periods = remoteDataSource.getPeriods(
            startDate = oldStartDate, endDate = newStartDate
        )
        val moons = moonRemoteDataSource.getMoons(oldStartDate.toDate(), newStartDate.toDate())
        val oldPeriods = periods.periods
        // The start is moved back only after all three fetches return, and before building,
        // because both builders below are passed PeriodCalculator.startDate.
        PeriodCalculator.startDate = PeriodCalculator.startDate.minus(1, DateTimeUnit.YEAR)
        // The new days stop at the first cached period start, or at the first cached day when no
        // start is cached, so cached days before that first period are returned again with the
        // added year.
        val newEndDate =
            PeriodCalculator.dayList.firstOrNull { it.type == PeriodDayType.START_PERIOD }?.date
                ?: PeriodCalculator.dayList.first().date
        // With Map plus the right-hand map wins on equal keys, so cached entries override newly
        // fetched ones for the same date. Logs without a date are dropped, and associateBy keeps
        // the last log per date.
        PeriodCalculator.myLogsByDate =
            logs.filter { it.date != null }.associateBy { it.date!!.toCalendarDate() } + PeriodCalculator.myLogsByDate
        PeriodCalculator.moonByDate =
            moons.associateBy { it.date.toCalendarDate() } + PeriodCalculator.moonByDate
        // The older periods are prepended, and buildPastPeriods is then given the whole list.
        PeriodCalculator.periodInfoList.addAll(0, oldPeriods)
        // With no older periods the span is filled with empty days; otherwise past periods are
        // rebuilt. The filter drops every day from newEndDate onward, so the first cached period
        // and later days are not returned.
        val result = (if (oldPeriods.isEmpty()) PeriodCalculator.buildEmptyDays(
            null,
            PeriodCalculator.startDate,
            newEndDate,
            minusUnits(1, newEndDate),
            null
        ) else PeriodCalculator.buildPastPeriods(
            PeriodCalculator.startDate,
            PeriodCalculator.periodInfoList,
            newEndDate,
            PeriodCalculator.periodCycleLength,
            PeriodCalculator.ovulationLength
        ))
            .filter { it.date < newEndDate }
        PeriodCalculator.dayList.replaceAtFront(result)
        return result
    }

    // Extends the calendar one year into the future
    override suspend fun getFollowingYearPeriodDays(): List<PeriodDay> {
        if (!PeriodCalculator.isCalendarInitialized()) return emptyList()
        // The window starts at the last cached day itself, so that day's logs and moons are
        // fetched again, and ends one year after the current last calendar day.
        val oldEndDate = PeriodCalculator.lastDayOfCalendar
        val newEndDate = oldEndDate.plus(1, DateTimeUnit.YEAR)
        val newStartDate = PeriodCalculator.dayList.last().date
        val logs = myLogsRemoteDataSource.getMyLogs(
            newStartDate.toString(), newEndDate.toString()
        )
        val moons = moonRemoteDataSource.getMoons(newStartDate.toDate(), newEndDate.toDate())
        PeriodCalculator.lastDayOfCalendar = PeriodCalculator.lastDayOfCalendar.plus(1, DateTimeUnit.YEAR)
        // The fetched maps are on the right of plus here, so new entries override cached ones for
        // the same date, the reverse of getPreviousYearPeriodDays.
        PeriodCalculator.myLogsByDate =
            PeriodCalculator.myLogsByDate + logs.filter { it.date != null }.associateBy { it.date!!.toCalendarDate() }
        PeriodCalculator.moonByDate =
            PeriodCalculator.moonByDate + moons.associateBy { it.date.toCalendarDate() }
        // Both dates are read before the else branch appends days, so they are the last cached
        // period start and end, from which future periods are projected with the cached settings
        // up to the new last day.
        val oldFirstPeriodDate =
            PeriodCalculator.dayList.findLast { it.type == PeriodDayType.START_PERIOD }?.date
        val oldLastPeriodDate =
            PeriodCalculator.dayList.findLast { it.type == PeriodDayType.END_PERIOD }?.date
        // The filter keeps only days later than the last day cached before this call, so
        // upsertAll gets dates outside the cached range.
        val result = (if (PeriodCalculator.periodInfoList.isNotEmpty()
            && oldLastPeriodDate != null
            && oldFirstPeriodDate != null
        ) PeriodCalculator.buildFuturePeriods(
            lastPeriodStartDate = oldFirstPeriodDate,
            lastPeriodEndDate = oldLastPeriodDate,
            periodLength = PeriodCalculator.periodLength,
            cycleLength = PeriodCalculator.periodCycleLength,
            ovulationLength = PeriodCalculator.ovulationLength,
            endDate = PeriodCalculator.lastDayOfCalendar
        ) else {
            // Without recorded periods or a cached period start and end, empty days from the day
            // after the last cached day to the new last day are appended directly to dayList, and
            // the whole list is used. filter returns a new list, so upsertAll does not iterate
            // dayList while changing it.
            PeriodCalculator.dayList.addAll(
                PeriodCalculator.buildEmptyDays(
                    null,
                    newStartDate.plus(1, DateTimeUnit.DAY),
                    PeriodCalculator.lastDayOfCalendar,
                    minusUnits(1, PeriodCalculator.lastDayOfCalendar),
                    null
                )
            )
            PeriodCalculator.dayList
        })
            .filter { it.date > newStartDate }
        PeriodCalculator.dayList.upsertAll(result)
        return result
    }

    override suspend fun createPeriod(
        freezedDatesUI: List<LocalDate>,
        unFreezedDatesUI: List<LocalDate>
    ): List<Period> {
        // The flows are set only after the remote call returns; the cached days are left as they
        // were.
        val res = remoteDataSource.createPeriod(freezedDatesUI, unFreezedDatesUI)
        periodsCreatedFlow.value = true
        loadedFlow.value = true
        return res
    }

    override fun setEditing(isFinish: Boolean) {
        // An empty dayList with all three settings at zero makes the next getUpdatedPeriods miss
        // the cache, since its check needs a non-empty list and matching settings.
        PeriodCalculator.dayList.clear()
        PeriodCalculator.periodLength = 0
        PeriodCalculator.periodCycleLength = 0
        PeriodCalculator.ovulationLength = 0
        periodsCreatedFlow.value = true
        if (isFinish) loadedFlow.value = true
    }
}

/**
 * Takes the count first and forwards to the LocalDate.minusUnits extension; the minusUnits(1, ...)
 * calls above resolve to this function.
 */
private fun minusUnits(days: Int, date: LocalDate) = date.minusUnits(days)
