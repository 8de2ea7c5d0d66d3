/*
 * Builds a day-by-day list of PeriodDay entries for a date range: recorded periods, predicted
 * future periods, a five-day ovulation window per cycle and empty filler days. Each entry carries
 * its moon entry, log entry and cycle day. The object is a singleton whose fields keep the inputs
 * of the last call. calculate or computeDays must run first, because they fill the moon and log
 * maps that every day builder reads. calculate builds past cycles from the recorded periods and
 * future cycles predicted from the last one, then merges both into dayList. computeDays resets the
 * state and fills the range with empty days only.
 */
package com.pridavo.app.domain.repository.period

import app.calendar3.PeriodDay
import com.pridavo.app.domain.repository.moon.model.Moon
import com.pridavo.app.domain.repository.mylogs.model.MyLogs
import com.pridavo.app.domain.repository.period.model.Period
import com.pridavo.app.domain.repository.period.model.PeriodDayType
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.minusUnits
import com.pridavo.app.util.plusUnits
import kotlinx.datetime.LocalDate as CalendarDate
import kotlinx.datetime.daysUntil as daysBetween
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.TreeMap

object PeriodCalculator {

    /**
     * Set only by calculate and computeDays; isCalendarInitialized reports whether both have been
     * assigned, because reading a lateinit field earlier throws.
     */
    lateinit var startDate: CalendarDate
    lateinit var lastDayOfCalendar: CalendarDate
    var ovulationLength = 0
    var periodLength = 0
    var periodCycleLength = 0
    /**
     * Replaced as a whole by calculate and computeDays and read for every PeriodDay built, so a
     * builder called before them attaches no moon or log.
     */
    var moonByDate: Map<CalendarDate, Moon> = LinkedHashMap()
    var myLogsByDate: Map<CalendarDate, MyLogs?> = LinkedHashMap()
    var periodInfoList: MutableList<Period> = ArrayList()
    private val cachedDays: ArrayList<PeriodDay> = ArrayList()
    /**
     * This is the very list that calculate and computeDays return. computeDays clears this same
     * instance, while calculate swaps in a new one.
     */
    var dayList: ArrayList<PeriodDay> = ArrayList()

    fun isCalendarInitialized(): Boolean = ::startDate.isInitialized && ::lastDayOfCalendar.isInitialized

    /**
     * Builds a new list from copy() of each item, so adding or removing entries in the result
     * leaves dayList unchanged.
     */
    fun copyDays(): ArrayList<PeriodDay> {
        val copy = ArrayList<PeriodDay>()
        dayList.forEach { item -> copy.add(item.copy()) }
        return copy
    }

    private fun getMoonByDate(calendarDate: CalendarDate): Moon? {
        return moonByDate[calendarDate]
    }

    fun getMyLogsByDate(calendarDate: CalendarDate): MyLogs? {
        return myLogsByDate[calendarDate]
    }

    /**
     * Builds one full cycle: the period days from start to end, then filler and, when the cycle is
     * long enough, the ovulation window, up to the day before the next start at start plus
     * cycleLength. Example with cycleLength 28, ovulationLength 14 and end at start+4: the period
     * is start..start+4, empty days are start+5..start+10, ovulation is start+11..start+15, and
     * empty days are start+16..start+27.
     */
    private fun buildPeriodDays(
        id: Long?,
        start: CalendarDate,
        end: CalendarDate,
        cycleLength: Int,
        ovulationLength: Int,
        isCalculated: Boolean
    ): ArrayList<PeriodDay> {
        val days = ArrayList<PeriodDay>()
        // This is the start of the following cycle. All filler stops the day before it, and every
        // cycle day is counted from it.
        val lastPeriodStartDate = start.plusUnits(cycleLength)
        val diff = start.daysBetween(end)
        // The window needs ovulationLength below cycleLength. For example, ovulationLength 28 with
        // cycleLength 28 fails 29 <= 28, so the rest of the cycle is filler only.
        val hasOvulationDays = (ovulationLength + 1 <= cycleLength)
        // A one-day period gets a single ONE_DAY entry instead of separate START and END entries.
        if (start == end) {
            days.addAll(
                listOf(
                    PeriodDay(
                        id = id,
                        date = start,
                        moon = getMoonByDate(start),
                        _type = if (isCalculated) PeriodDayType.ONE_DAY_PERIOD_CALCULATED else PeriodDayType.ONE_DAY_PERIOD,
                        getCycleDay(start, lastPeriodStartDate, cycleLength),
                        getMyLogsByDate(start),
                        _isCalculated = isCalculated
                    )
                )
            )
        } else {
            days.add(
                PeriodDay(
                    id = id,
                    date = start,
                    moon = getMoonByDate(start),
                    _type = if (isCalculated) PeriodDayType.START_PERIOD_CALCULATED else PeriodDayType.START_PERIOD,
                    getCycleDay(start, lastPeriodStartDate, cycleLength),
                    getMyLogsByDate(start),
                    _isCalculated = isCalculated
                )
            )
            // The loop only ends if plusUnits(1) moves tempDate toward end. start and end are
            // added outside the loop as START and END days.
            var tempDate = start.plusUnits(1)
            while (tempDate < end) {
                days.add(
                    PeriodDay(
                        id = id,
                        date = tempDate,
                        moon = getMoonByDate(tempDate),
                        _type = if (isCalculated) PeriodDayType.MIDDLE_PERIOD_CALCULATED else PeriodDayType.MIDDLE_PERIOD,
                        getCycleDay(tempDate, lastPeriodStartDate, cycleLength),
                        getMyLogsByDate(tempDate),
                        _isCalculated = isCalculated
                    )
                )
                tempDate = tempDate.plusUnits(1)
            }
            days.add(
                PeriodDay(
                    id = id,
                    date = end,
                    moon = getMoonByDate(end),
                    _type = if (isCalculated) PeriodDayType.END_PERIOD_CALCULATED else PeriodDayType.END_PERIOD,
                    getCycleDay(end, lastPeriodStartDate, cycleLength),
                    getMyLogsByDate(end),
                    _isCalculated = isCalculated
                )
            )
        }
        if (hasOvulationDays) {
            // Five ovulation days are placed around the day offset by ovulationLength from the period start.
            val ovulationStart = start.plusUnits(ovulationLength)
            val ovulationLast = ovulationStart.minusUnits(3)
            val ovulationSecond = ovulationStart.minusUnits(2)
            val ovulationThird = ovulationStart.minusUnits(1)
            val ovulationFifth = ovulationStart.plusUnits(1)
            val ovulationDays = ArrayList<PeriodDay>()
            // For predicted cycles the five slots are typed EMPTY_DAY. All five are marked not
            // calculated whatever isCalculated says.
            ovulationDays.add(
                PeriodDay(
                    id = id,
                    date = ovulationLast,
                    moon = getMoonByDate(ovulationLast),
                    _type = if (isCalculated) PeriodDayType.EMPTY_DAY else PeriodDayType.FIRST_OVULATION,
                    getCycleDay(ovulationLast, lastPeriodStartDate, cycleLength),
                    getMyLogsByDate(ovulationLast),
                    _isCalculated = false
                )
            )
            ovulationDays.add(
                PeriodDay(
                    id = id,
                    date = ovulationSecond,
                    moon = getMoonByDate(ovulationSecond),
                    _type = if (isCalculated) PeriodDayType.EMPTY_DAY else PeriodDayType.SECOND_OVULATION,
                    getCycleDay(ovulationSecond, lastPeriodStartDate, cycleLength),
                    getMyLogsByDate(ovulationSecond),
                    _isCalculated = false
                )
            )
            ovulationDays.add(
                PeriodDay(
                    id = id,
                    date = ovulationThird,
                    moon = getMoonByDate(ovulationThird),
                    _type = if (isCalculated) PeriodDayType.EMPTY_DAY else PeriodDayType.THIRD_OVULATION,
                    getCycleDay(ovulationThird, lastPeriodStartDate, cycleLength),
                    getMyLogsByDate(ovulationThird),
                    _isCalculated = false
                )
            )
            ovulationDays.add(
                PeriodDay(
                    id = id,
                    date = ovulationStart,
                    moon = getMoonByDate(ovulationStart),
                    _type = if (isCalculated) PeriodDayType.EMPTY_DAY else PeriodDayType.FORTH_OVULATION,
                    getCycleDay(ovulationStart, lastPeriodStartDate, cycleLength),
                    getMyLogsByDate(ovulationStart),
                    _isCalculated = false
                )
            )
            ovulationDays.add(
                PeriodDay(
                    id = id,
                    date = ovulationFifth,
                    moon = getMoonByDate(ovulationFifth),
                    _type = if (isCalculated) PeriodDayType.EMPTY_DAY else PeriodDayType.FIFTH_OVULATION,
                    getCycleDay(ovulationFifth, lastPeriodStartDate, cycleLength),
                    getMyLogsByDate(ovulationFifth),
                    _isCalculated = false
                )
            )

            // This filler runs from end+1 to the day before the window. buildEmptyDays returns
            // nothing when the window begins no later than the day after end, so an early window
            // gets no padding.
            days.addAll(
                buildEmptyDays(
                    id,
                    end.plusUnits(1),
                    ovulationDays.first().date.minusUnits(1),
                    lastPeriodStartDate,
                    cycleLength
                )
            )


            days.addAll(ovulationDays)


            // This filler runs from the day after the window to the day before the next cycle
            // start.
            days.addAll(
                buildEmptyDays(
                    id,
                    ovulationDays.last().date.plusUnits(1),
                    lastPeriodStartDate.minusUnits(1),
                    lastPeriodStartDate,
                    cycleLength
                )
            )


        } else {
            // Without a window, everything after the period end up to the next start is filler.
            days.addAll(
                buildEmptyDays(
                    id,
                    end.plusUnits(1),
                    lastPeriodStartDate.minusUnits(1),
                    lastPeriodStartDate,
                    cycleLength
                )
            )
        }
        return days
    }

    /**
     * Numbers a date by its distance before the next cycle start. With cycleLength 28, a date 28
     * days before lastPeriodStartDate gives 28 - 28 + 1 = 1, and the day just before it gives 28.
     * A null cycleLength gives a null cycle day.
     */
    private fun getCycleDay(
        calendarDate: CalendarDate,
        lastPeriodStartDate: CalendarDate,
        cycleLength: Int?
    ): Int? {
        return cycleLength?.let { it - calendarDate.daysBetween(lastPeriodStartDate) + 1 }
    }

    /**
     * Emits one EMPTY_DAY per date from start to end inclusive; if start is after end, the list is
     * empty. Every entry shares the given id and is marked not calculated.
     */
    fun buildEmptyDays(
        id: Long?,
        start: CalendarDate,
        end: CalendarDate,
        lastPeriodStartDate: CalendarDate,
        cycleLength: Int?
    ): ArrayList<PeriodDay> {
        val days = ArrayList<PeriodDay>()
        var tempDate: CalendarDate = start
        while (tempDate <= end) {
            days += PeriodDay(
                id = id,
                date = tempDate,
                moon = getMoonByDate(tempDate),
                _type = PeriodDayType.EMPTY_DAY,
                getCycleDay(tempDate, lastPeriodStartDate, cycleLength),
                getMyLogsByDate(tempDate),
                _isCalculated = false
            )
            tempDate = tempDate.plusUnits(1)
        }
        return days
    }

    /**
     * Stores the inputs in the object's fields and rebuilds the date lookups before building any
     * day, since every builder reads them. Logs with a null date are dropped, and where several
     * logs or moons share a date, associateBy keeps the last. The building runs on
     * Dispatchers.Default. With an empty period list, dayList stays empty and is returned as is.
     */
    suspend fun calculate(
        startDateOfCalendar: CalendarDate,
        endDateOfCalendar: CalendarDate,
        moonInfoList: List<Moon>,
        myLogsList: List<MyLogs>,
        remotePeriodInfoList: List<Period>,
        periodLength: Int,
        periodCycleLength: Int,
        ovulationLength: Int
    ): ArrayList<PeriodDay> {
        this.ovulationLength = ovulationLength
        this.periodLength = periodLength
        this.periodCycleLength = periodCycleLength
        this.periodInfoList = remotePeriodInfoList.toMutableList()

        val myLogsListWithDateValid = ArrayList<MyLogs>()
        myLogsList.forEach { if (it.date != null) myLogsListWithDateValid.add(it) }
        this.myLogsByDate = LinkedHashMap(
            myLogsListWithDateValid.associateBy {
                DateUtils.toCalendarDate(
                    it.date!!
                )
            })

        moonByDate = LinkedHashMap(moonInfoList.associateBy { DateUtils.toCalendarDate(it.date) })
        this.startDate = startDateOfCalendar
        this.lastDayOfCalendar = endDateOfCalendar

        // A fresh list is assigned, so a list returned by an earlier call keeps its old contents.
        dayList = ArrayList()
        return withContext(Dispatchers.Default) {
            if (remotePeriodInfoList.isNotEmpty()) {
                // The prediction starts from the last element of the list, so list order decides
                // which period it uses. Example: last start D, cycle 28 and period 5 give a
                // predicted period of D+28 to D+32.
                val lastPeriodStartDate = DateUtils.toCalendarDate(remotePeriodInfoList.last().startDate)
                val calculatedPeriodStartDate = lastPeriodStartDate.plusUnits(periodCycleLength)
                val calculatedPeriodEndDate =
                    calculatedPeriodStartDate.plusUnits(periodLength - 1)

                // Past cycles cover recorded starts from the calendar start up to, but not
                // including, the predicted start. Future cycles begin at the predicted start.
                val pastPeriods = buildPastPeriods(
                    startDateOfCalendar,
                    remotePeriodInfoList,
                    calculatedPeriodStartDate,
                    periodCycleLength,
                    ovulationLength,

                    )
                val futurePeriods = buildFuturePeriods(
                    calculatedPeriodStartDate,
                    calculatedPeriodEndDate,
                    periodLength,
                    periodCycleLength,
                    ovulationLength,
                    endDateOfCalendar
                )

                // Past days go in first, then future days.
                dayList.upsertAll(pastPeriods)
                dayList.upsertAll(futurePeriods)

            }

            dayList

        }
    }

    /**
     * Builds one predicted cycle per step, beginning with the given period and moving ahead by
     * cycleLength while the current period ends before endDate. Example: period P..P+4, cycle 28
     * and endDate P+40 build P..P+4, then P+28..P+32, and stop at P+56..P+60. Each cycle includes
     * filler up to the next start, so the output can run past endDate. If the first period already
     * reaches endDate, nothing is built.
     */
    fun buildFuturePeriods(
        lastPeriodStartDate: CalendarDate,
        lastPeriodEndDate: CalendarDate,
        periodLength: Int,
        cycleLength: Int,
        ovulationLength: Int,
        endDate: CalendarDate
    ): ArrayList<PeriodDay> {
        val days = ArrayList<PeriodDay>()
        var startDate = lastPeriodStartDate
        var periodEndDate = lastPeriodEndDate


        while (periodEndDate < endDate) {
            val currentStartDate = startDate
            val currentEndDate = periodEndDate
            // The next period is computed before the current one is built, so the loop test checks
            // the period that comes next.
            startDate = startDate.plusUnits(cycleLength)
            periodEndDate = startDate.plusUnits(periodLength - 1)
            days += buildPeriodDays(
                null,
                currentStartDate,
                currentEndDate,
                cycleLength,
                ovulationLength,
                true
            )
        }
        return days
    }

    /**
     * Turns recorded periods into cycles, where each cycle's length is the gap to the next
     * recorded start. Periods are sorted by start date, and associateBy keeps one per date. subMap
     * limits them to starts from startDate inclusive to endDateCalculated exclusive.
     * overrideOvulationDay, when set, replaces ovulationLength for that period.
     */
    fun buildPastPeriods(
        startDate: CalendarDate,
        periodList: List<Period>,
        endDateCalculated: CalendarDate,
        cycleLength: Int,
        ovulationLength: Int
    ): ArrayList<PeriodDay> {
        val days = ArrayList<PeriodDay>()
        val treeMap =
            TreeMap(periodList.associateBy { DateUtils.toCalendarDate(it.startDate) }).subMap(
                startDate, endDateCalculated
            )
        // Runs one entry ahead so each period can see the start of the next one.
        val iterator: Iterator<Period> =
            treeMap.values.iterator()
        // The skipped first value is still visited by the for loop, which walks the same values
        // from the beginning.
        if (iterator.hasNext()) iterator.next()
        for (entry: Period in treeMap.values) {
            val startDate = DateUtils.toCalendarDate(entry.startDate)
            val endDate = DateUtils.toCalendarDate(entry.endDate)
            var nextPeriodStartDate: CalendarDate? = null
            if (iterator.hasNext()) {
                val nextEntry: Period = iterator.next()
                nextPeriodStartDate = DateUtils.toCalendarDate(nextEntry.startDate)
                DateUtils.toCalendarDate(nextEntry.endDate)
            }

            if (nextPeriodStartDate != null) {
                val diffBetweenPeriods = startDate.daysBetween(nextPeriodStartDate)
                // Example: starts S and S+120 give 120 > 90, so the cycle is built with length 90
                // up to S+89. S+90..S+119 then become empty days with no cycle number.
                if (diffBetweenPeriods > 90) {
                    // Cycles longer than 90 days are capped; the remaining gap is filled with empty days.
                    days.addAll(
                        buildPeriodDays(
                            entry.id,
                            startDate,
                            endDate,
                            90,
                            entry.overrideOvulationDay ?: ovulationLength,
                            false
                        )
                    )
                    days.addAll(
                        buildEmptyDays(
                            null,
                            days.last().date.plusUnits(1),
                            nextPeriodStartDate.minusUnits(1),
                            nextPeriodStartDate,
                            null
                        )
                    )
                } else {
                    // For a gap of 90 or less, the gap itself is the cycle length, so the filler
                    // ends the day before the next recorded start.
                    days.addAll(
                        buildPeriodDays(
                            entry.id,
                            startDate,
                            endDate,
                            diffBetweenPeriods,
                            entry.overrideOvulationDay ?: ovulationLength,
                            false
                        )
                    )
                }
            } else {
                val calculatedCycleStartDate = endDate.plusUnits(cycleLength)
                // The last period in range has no successor, so it uses the configured
                // cycleLength.
                days.addAll(
                    buildPeriodDays(
                        entry.id,
                        startDate,
                        endDate,
                        cycleLength,
                        entry.overrideOvulationDay ?: ovulationLength,
                        false
                    )
                )
            }
        }
        return days
    }

    /**
     * Resets the object's state and fills startDate..endDate with empty days only. Each day gets
     * its moon and log but no cycle number, because the null cycleLength makes getCycleDay return
     * null. Unlike calculate, it runs on the caller's thread and clears the existing dayList
     * instance rather than replacing it.
     */
    fun computeDays(
        startDate: CalendarDate,
        endDate: CalendarDate,
        moonInfoList: List<Moon>,
        myLogsList: List<MyLogs>,
        periodLength: Int,
        cycleLength: Int,
        ovulationLength: Int
    ): List<PeriodDay> {
        this.ovulationLength = ovulationLength
        this.periodLength = periodLength
        this.periodCycleLength = cycleLength
        // Periods and day lists from an earlier calculate are emptied here so they do not mix with
        // the new range.
        periodInfoList.clear()
        cachedDays.clear()
        dayList.clear()

        val myLogsListWithDateValid = ArrayList<MyLogs>()
        myLogsList.forEach { if (it.date != null) myLogsListWithDateValid.add(it) }
        this.myLogsByDate = LinkedHashMap(
            myLogsListWithDateValid.associateBy {
                DateUtils.toCalendarDate(
                    it.date!!
                )
            })

        moonByDate = LinkedHashMap(moonInfoList.associateBy { DateUtils.toCalendarDate(it.date) })
        this.startDate = startDate
        this.lastDayOfCalendar = endDate



        val calculatedStartDate = endDate.plusUnits(1)

        val calculatedDays = buildEmptyDays(
            null,
            startDate,
            endDate,
            calculatedStartDate,
            null
        )
        dayList.addAll(calculatedDays)

        return dayList
    }

}
