/*
 * Fetches the response's me entry and its friends from FriendsApi, and turns each person's cycle
 * records into a day-by-day list of colored entries. getFriends maps users through
 * UserResponseMapper and calls buildDayList for each person. buildDayList walks cycles in list
 * order and emits period, follicular and ovulation entries, plus luteal entries when a later cycle
 * exists, with gradient colors from interpolateHexColors. The two write methods forward to
 * FriendsApi, and the top-level helpers at the end give the builders their argument shapes.
 */
package com.pridavo.app.data.source.friends.remote

import app.network.friends.FriendsApi
import kotlinx.datetime.LocalDate as CalendarDate
import kotlinx.datetime.daysUntil as daysBetween
import color.ColorManipulator.interpolateHexColors
import color.ColorManipulatorColor as ColorGradient
import com.pridavo.app.data.source.friends.FriendsDataSource
import com.pridavo.app.data.source.user.remote.mapper.UserResponseMapper
import com.pridavo.app.domain.repository.friends.model.SyncedDayType
import com.pridavo.app.util.format
import com.pridavo.app.util.isToday
import com.pridavo.app.util.plusUnits
import com.pridavo.app.util.toCalendarDate
import dto.CycleDay
import dto.FriendItem
import friendsmodel.FriendsUpdateRequest
import mapper.FriendsResponseMapper
import app.friends.Friend
import app.friends.UserSyncedData
import app.moonphase.PhaseColors
import app.ranges.DoubleClosedRange
import remote.BaseRemoteDataSource
import app.user.UserResponse
import com.pridavo.app.domain.repository.user.model.User

class FriendsRemoteDataSource(
    private val service: FriendsApi,
    mapper: FriendsResponseMapper,
    private val userResponseMapper: UserResponseMapper
) : BaseRemoteDataSource(), FriendsDataSource {
    /**
     * Returns an empty list when me or its user is absent, even if friends came back. Otherwise me
     * comes first, flagged isFriend = true and carrying its viewers, followed by each friend with
     * isFriend = false and no viewers. A null user on any viewer or friend makes !! throw
     * NullPointerException.
     */
    override suspend fun getFriends(startDate: CalendarDate, endDate: CalendarDate): List<Friend> {
        val response = service.getFriends(startDate, endDate, true)
        val friends = ArrayList<Friend>()
        val me = response.me ?: return emptyList()
        val meUser = me.user ?: return emptyList()
        friends.add(
            Friend(
                user = userResponseMapper.toUser(meUser),

                isFriend = true,
                userSyncedData = buildDayList(meUser, me.cycleDays),
                viewers = me.viewers.map { userResponseMapper.toUser(it.user!!) }
            )
        )
        friends.addAll(response.friends.map {
            val user = userResponseMapper.toUser(it.user!!)
            val daysSynced = buildDayList(it.user, it.cycleDays)
            Friend(
                user = user,
                isFriend = false,
                userSyncedData = daysSynced,
                viewers = emptyList()
            )

        })
        return friends
    }

    /**
     * Entries follow the order of days, so the result is only chronological if days is. A missing
     * date falls back to an empty date string and a date1 of January 1, year 0.
     */
    private fun buildDayList(user: UserResponse, days: List<CycleDay>): List<UserSyncedData> {
        if (days.isEmpty()) return emptyList()
        return days.flatMapIndexed { i, day ->
            // Every cycle is expanded; only cycles followed by another entry get luteal days
            val data = mutableListOf<UserSyncedData>(
                UserSyncedData(
                    date = day.cycle?.startDate
                        ?.toCalendarDate()
                        ?.format() ?: "",
                    color = "#FF5B33",
                    dayType = SyncedDayType.START_PERIOD,
                    isToday = day.cycle?.startDate?.isToday() ?: false,
                    date1 = day.cycle?.startDate
                        ?.toCalendarDate()
                        ?: CalendarDate(year = 0, month = 1, day = 1)
                )
            )
            // Counts days from start to end. A start of March 1 and an end of March 5 give 4, so
            // PERIOD entries cover March 2 to 4, between the start and end markers. A missing
            // start gives -1, and a missing end counts toward year 0; either leaves the range
            // empty.
            val totalPeriodDays = day.cycle?.startDate
                ?.let { start ->
                    start.toCalendarDate().daysBetween(
                        day.cycle?.endDate
                            ?.toCalendarDate()
                            ?: CalendarDate(year = 0, month = 1, day = 1)
                    )
                } ?: run { -1 }

            data.addAll((1 until totalPeriodDays)
                .map {
                    val periodDay = day.cycle?.startDate?.let { start -> plusUnits(it, start.toCalendarDate()) }
                    UserSyncedData(
                        date = periodDay?.format() ?: "",
                        color = "#FF5B33",
                        dayType = SyncedDayType.PERIOD,
                        isToday = periodDay?.isToday() ?: false,
                        date1 = periodDay ?: CalendarDate(year = 0, month = 1, day = 1),
                    )
                })

            // The end marker is added even when endDate is missing, and then it carries the
            // fallback values.
            data.add(
                UserSyncedData(
                    date = day.cycle?.endDate
                        ?.toCalendarDate()
                        ?.format() ?: "",
                    color = "#FF5B33",
                    dayType = SyncedDayType.END_PERIOD,
                    isToday = day.cycle?.endDate?.isToday() ?: false,
                    date1 = day.cycle?.endDate
                        ?.toCalendarDate()
                        ?: CalendarDate(year = 0, month = 1, day = 1)
                )
            )


            // This equals the ovulation offset: the cycle's own value, else the user's, else 1.
            // For example, an offset of 14 yields 13 follicular days. A missing end date gives -1.
            val daysPassedFromPeriodToOv =
                day.cycle?.endDate?.let { endDate ->
                    endDate.toCalendarDate().daysBetween(
                        day.cycle?.endDate
                            ?.let { end -> plusUnits(day.cycle?.ovulationDay ?: user.ovulationDay ?: 1, end.toCalendarDate()) }
                            ?: CalendarDate(
                                year = 0,
                                month = 1,
                                day = 1
                            )
                    )
                } ?: run { -1 }

            // This is the date the offset above is counted to. It stays null when endDate is
            // missing, so the ovulation entry below gets the fallback values.
            val startToOv = day.cycle?.endDate
                ?.let { end -> plusUnits(day.cycle?.ovulationDay ?: user.ovulationDay ?: 1, end.toCalendarDate()) }

            // Asks for as many colors as the offset. Only indices 0 to the offset minus 2 are read
            // below, one for each follicular day.
            val follicularColors = interpolateHexColors(
                daysPassedFromPeriodToOv,
                listOf(ColorGradient(DoubleClosedRange(), PhaseColors.follicularColors))
            )
            // Follicular days run from the day after endDate up to the ovulation date, not
            // including it.
            data.addAll(
                (1 until daysPassedFromPeriodToOv)
                    .map {
                        val normalDay = day.cycle?.endDate?.let { end -> plusUnits(it, end.toCalendarDate()) }
                        UserSyncedData(
                            date = normalDay?.format() ?: "",
                            color = follicularColors[it - 1],
                            dayType = SyncedDayType.NORMAL_DAY,
                            isToday = normalDay?.isToday() ?: false,
                            date1 = normalDay ?: CalendarDate(year = 0, month = 1, day = 1)
                        )
                    }
            )

            // Ovulation is added for every cycle in green, whether or not a date could be
            // computed.
            data.add(
                UserSyncedData(
                    date = startToOv?.format() ?: "",
                    color = "#7EE994",
                    dayType = SyncedDayType.OVULATION,
                    isToday = startToOv?.isToday() ?: false,
                    date1 = startToOv ?: CalendarDate(year = 0, month = 1, day = 1)
                )
            )

            if (i < days.lastIndex) {
                // Counts days from ovulation to the next cycle's start. An ovulation of March 19
                // and a next start of March 29 give 10, so luteal NORMAL_DAY entries cover March
                // 20 to 28. If the next start comes before ovulation or a date is missing, the
                // count is not positive and nothing is added.
                val daysNexPeriodFromOv = startToOv?.daysBetween(
                    days[i + 1].cycle?.startDate?.toCalendarDate() ?: CalendarDate(year = 0, month = 1, day = 1)
                ) ?: run { -1 }

                val pmsColors = interpolateHexColors(
                    daysNexPeriodFromOv,
                    listOf(ColorGradient(DoubleClosedRange(), PhaseColors.lutealColors))
                )

                data.addAll((1 until daysNexPeriodFromOv)
                    .map {
                        // The fallback date is never reached here: without an ovulation date the
                        // count is -1, so this lambda does not run.
                        val pmsDay = startToOv?.let { ovulation -> plusUnits(it, ovulation) } ?: CalendarDate(
                            year = 0,
                            month = 1,
                            day = 1
                        )
                        UserSyncedData(
                            date = pmsDay.format(),
                            color = pmsColors[it - 1],
                            dayType = SyncedDayType.NORMAL_DAY,
                            isToday = pmsDay.isToday(),
                            date1 = pmsDay
                        )
                    }
                )
            }
            data
        }
    }

    override suspend fun saveSyncedDays(data: List<FriendItem>) {
        service.updateFriends(data, true)
    }

    /**
     * Wraps the id in a FriendsUpdateRequest and sends it through createFriends.
     */
    override suspend fun removeFriend(userToRemoveId: String) {
        service.createFriends(FriendsUpdateRequest(userToRemoveId), true)
    }
}

/**
 * Puts the count before the date, so calls read plusUnits(offset, date), and delegates to the
 * date's extension.
 */
private fun plusUnits(days: Int, date: CalendarDate): CalendarDate = date.plusUnits(days)

/**
 * Gives the fallback-date calls their named year, month and day parameters.
 */
private fun CalendarDate(year: Int, month: Int, day: Int): CalendarDate = CalendarDate(year, month, day)

private fun Friend(user: User, isFriend: Boolean, userSyncedData: List<UserSyncedData>, viewers: List<User>): Friend =
    Friend(user, isFriend, userSyncedData, viewers)

/**
 * The builders name isToday before date1. This passes the fields to the constructor positionally
 * as date, color, dayType, date1, isToday.
 */
private fun UserSyncedData(date: String, color: String, dayType: SyncedDayType, isToday: Boolean, date1: CalendarDate): UserSyncedData =
    UserSyncedData(date, color, dayType, date1, isToday)
