package userentity

import app.common.BaseIndexHolder
import java.util.Date

/**
 * A row of the user table; the related rows are referenced by id. index is its version column,
 * witchStyle its title, description and color columns.
 */
data class UserEntity(
    val userId: Int,
    val username: String?,
    val firstName: String?,
    val lastName: String?,
    val birthDate: Date?,
    val periodLength: Int,
    val cycleLength: Int,
    val ovulationDay: Int,
    val periodModeId: Int?,
    val birthControlMethodId: Int?,
    val velvoVelId: Int?,
    val isPregnant: Boolean?,
    val referralCode: String?,
    val onboardingComplete: Boolean,
    val timeZoneId: String?,
    val birthMoonPhaseId: Int?,
    val periodStartMoonPhaseId: Int?,
    val ovulationMoonPhaseId: Int?,
    val birthZodiacId: Int?,
    val birthMoonZodiacId: Int?,
    val periodStartMoonZodiacId: Int?,
    val witchStyle: UserStyle?
) : BaseIndexHolder()
