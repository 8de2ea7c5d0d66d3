/*
 * Builds the settings screen state by loading the current user and the subscription info
 * concurrently, then turning the user's fields into display strings through the context held by
 * ContextHolder. Once both loads finish, a further repository call resolves the usage purpose, and
 * the pregnancy week is computed locally from the due date and the system clock. Missing optional
 * fields fall back to empty strings, false, or a placeholder title rather than failing.
 */
package com.pridavo.app.presentation.settings

import com.pridavo.app.R
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.util.ContextHolder
import com.pridavo.app.util.DateFormat
import com.pridavo.app.util.formatDate
import com.pridavo.app.util.getPluralString
import com.pridavo.app.util.isCurrentWeek
import com.pridavo.app.util.minusUnits
import com.pridavo.app.util.toLocalDate
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime
import app.paywall.port.SubscriptionInfoProvider
import app.norleza.VelvoVelRepository
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import userme.UserMeRepository
import java.util.Date

class LoadSettingsUiState(
    private val userMeRepository: UserMeRepository,
    private val paywallRepository: SubscriptionInfoProvider,
    private val velvoVelRepository: VelvoVelRepository,
    private val contextHolder: ContextHolder,
) : CoroutineUseCase<Unit, SettingsUiState>() {
    override val tag: UseCaseTag = UseCaseTag.LoadSettingsUiState

    /**
     * Both loads run in parallel under coroutineScope, so if either throws, the other is cancelled
     * and the exception leaves this method; awaiting the user first does not serialize them.
     */
    override suspend fun doExecuteFlow(params: Unit?): SettingsUiState = coroutineScope {
        val userMeDetailsDeferred = async { userMeRepository.getUserMe() }
        val subscriptionInfoDeferred = async { paywallRepository.fetchSubscriptionInfo() }
        val user = userMeDetailsDeferred.await()
        val subscriptionInfo = subscriptionInfoDeferred.await()
        // Name prefers username, then firstName, then an empty string; isSubscribed is false when
        // the subscription info is null.
        SettingsUiState(
            userId = user.userId,
            velvoVel = getVelvoVel(user),
            cycleLength = contextHolder.context.resources.getPluralString(user.cycleLength),
            periodLength = contextHolder.context.resources.getPluralString(user.periodLength),
            ovulation = contextHolder.context.getString(
                R.string.ovulation_days_format,
                user.ovulationDay
            ),
            birthControlMethod = user.birthControlMethod?.title ?: "None",
            chanceOfPregnancy = user.fertilityCheck ?: false,
            pauseTrackingForPregnancy = if (user.isPregnant) contextHolder.context.getString(R.string.pregnancy_alerts)
                else contextHolder.context.getString(R.string.missed_period_alert),
            name = user.username ?: (user.firstName ?: ""),
            birthday = user.birthdate?.let { formatDate(it, DateFormat.SLASH_SEPARATED) } ?: "",
            email = user.email ?: "",
            pregnancyWeek = calculatePregnancyDueDate(user.pregnancyDueDate),
            dueDate = user.pregnancyDueDate?.let { formatDate(it, DateFormat.MONTH_DAY_YEAR) } ?: "",
            appVersion = "v4.1.0",
            isSubscribed = subscriptionInfo?.isPremiumUser == true,
            isPregnancyMode = user.isPregnant,
            isPregnant = user.isPregnant,
        )
    }

    /**
     * Fetches the full purpose list and returns the first entry whose type equals the user's
     * velvoVel type, mapped to its title and image URL; returns null when no entry matches.
     */
    private suspend fun getVelvoVel(user: User): SettingsUiState.VelvoVel? {
        val purpose = velvoVelRepository.getUsagePurposes().firstOrNull { it.type == user.velvoVel?.type }
        return purpose?.let { SettingsUiState.VelvoVel(title = it.title, imageUrl = it.url) }
    }

    /**
     * Returns a string resource id paired with its format arguments. A null due date is treated as
     * today, which puts today 280 days after the start, giving weeks_count with 40.
     */
    private fun calculatePregnancyDueDate(dueDate: Date?): Pair<Int, Array<Int>> {
        val currentDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        val dueDateAsDate = dueDate?.toLocalDate()
            ?: Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date

        // Pregnancy is counted from 280 days before the due date
        val daysSinceStart = dueDateAsDate.minusUnits(280).daysUntil(currentDate)

        // % keeps the sign of the count, even when it is negative because the due date is over 280
        // days away. Integer division truncates toward zero.
        val daysPregnant = daysSinceStart % 7
        // Example: a due date 40 days ahead puts the start 240 days back, so 240 % 7 gives 2 days
        // and 240 / 7 gives 34 weeks.
        val weeksPregnant = daysSinceStart / 7

        return when {
            // The weeks-and-days form needs both the current-week check and a positive remainder;
            // with 2 days the plural resource gets (34, 2), and with exactly 1 day the singular
            // one is used.
            currentDate.isCurrentWeek() && daysPregnant in 1..7 -> {
                val resource = if (daysPregnant > 1) R.string.weeks_days_format_plural else R.string.weeks_days_format_singular
                resource to arrayOf(weeksPregnant, daysPregnant)
            }
            // Reached when the current-week check fails or the remainder is zero or negative; only
            // the whole week count is passed, for example 34 in the example above.
            weeksPregnant > 0 -> {
                 R.string.weeks_count to arrayOf(weeksPregnant)
            }
            else -> {
                // With zero or negative weeks, the resource still gets the week count.
                R.string.weeks_count to arrayOf(weeksPregnant)
            }
        }

    }
}
