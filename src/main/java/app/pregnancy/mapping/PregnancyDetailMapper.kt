/*
 * Turns the pregnancy detail response into the domain model: the last period start, the due date,
 * the list of weeks and today's position. Weeks from the main list and from today's pregnancy
 * periods both go through one helper, which adds seven formatted day labels and resolves the
 * trimester.
 */
package app.pregnancy.mapping

import app.pregnancy.data.PregnancyDetailResponse
import app.pregnancy.data.WeekInfo
import com.pridavo.app.domain.repository.pregnancy.model.LastPeriodInfo
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyDetail
import com.pridavo.app.domain.repository.pregnancy.model.TodaysInfo
import com.pridavo.app.domain.repository.pregnancy.model.Trimester
import com.pridavo.app.domain.repository.pregnancy.model.Week
import com.pridavo.app.util.DateFormat
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.Transformer
import java.util.Date

class PregnancyDetailMapper : Transformer<PregnancyDetailResponse, PregnancyDetail> {

    override fun transform(vararg extra: Any, source: PregnancyDetailResponse): PregnancyDetail =
        PregnancyDetail(
            lastPeriodInfo = LastPeriodInfo(
                startDate = source.lastPeriodInfo.startDate
            ),
            dueDate = source.dueDate,
            weeks = source.weeks.map { it.toWeek() },
            todaysInfo = with(source.todaysInfo) {
                // Inside with, week, day and trimester refer to today's fields. The one-based
                // trimester selects its entry, so a trimester of 1 selects entries[0].
                TodaysInfo(
                    week = week,
                    day = day,
                    trimester = Trimester.entries[trimester - 1],
                    pregnancyPeriods = pregnancyPeriods.map { it.toWeek() }
                )
            }
        )

    private fun WeekInfo.toWeek() = with(this) {
        // Label i is startDate plus i days, so the list covers the start day and the six days
        // after it.
        Week(
            startDate = startDate,
            endDate = endDate,
            prettyDates = listOf(
                formatDay(startDate, 0),
                formatDay(startDate, 1),
                formatDay(startDate, 2),
                formatDay(startDate, 3),
                formatDay(startDate, 4),
                formatDay(startDate, 5),
                formatDay(startDate, 6),
            ),
            week = week,
            trimester = Trimester.entries[trimester - 1]
        )
    }

    /**
     * Offset 0 formats the date as given, and any other offset goes through addDays first. A null
     * format result becomes an empty label, so the list still holds seven entries.
     */
    private fun formatDay(
        date: Date,
        offset: Int
    ) = DateFormat.MONTH_DAY_YEAR.let { format ->
        DateUtils.format(
            inputDate = if (offset == 0) date else DateUtils.addDays(offset, date),
            outputFormat = format
        ) ?: ""
    }
}
