/*
 * Builds the domain User from a UserResponse. It merges in app config defaults, configured period
 * modes and birth control methods, usage purposes from VelvoVelRepository, and contact fields read
 * outside the response. transform forwards to toUser, which blocks its caller while the suspend
 * lookups run, then copies or derives each field. Missing cycle numbers fall back to config
 * constants and missing flags to false. Nested baby zodiac objects are always created. convert is
 * left to the Transformer default.
 */
package com.pridavo.app.data.source.user.remote.mapper

import parsing.IntegerParser
import app.config.AppPreferences
import moon2.MoonPhaseMapper
import app.norleza.VelvoVelRepository
import app.user.UserResponse
import app.zodiac2.ZodiacMapper
import com.pridavo.app.domain.repository.birthcontrol.model.BirthControlMethodType
import com.pridavo.app.domain.repository.period.mode.model.PeriodModeType
import com.pridavo.app.domain.repository.velvovel.model.VelvoVel
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import com.pridavo.app.domain.repository.user.model.BabyBirthZodiac
import com.pridavo.app.domain.repository.user.model.BabyBirthZodiacCompatibility
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.domain.repository.user.model.Witch
import com.pridavo.app.util.Transformer
import io.evdadex.android.Evdadex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import java.util.TimeZone

class UserResponseMapper(
    private val witchResponseMapper: WitchResponseMapper,
    private val zodiacResponseMapper: ZodiacMapper,
    private val moonPhaseResponseMapper: MoonPhaseMapper,
    private val appConfigRepository: AppPreferences,
    private val velvoVelRepository: VelvoVelRepository
) : Transformer<UserResponse, User> {

    /**
     * Returns null for a null or empty key without calling the repository. Otherwise it resolves
     * the key to a VelvoVelType and returns the first usage purpose of that type, or null if none
     * matches.
     */
    private suspend fun getVelvoVel(usageKey: String?): VelvoVel? {
        if (usageKey.isNullOrEmpty()) return null
        val velvoVelType = VelvoVelType.findByKey(usageKey)
        return velvoVelRepository.getUsagePurposes().find { it.type == velvoVelType }
    }

    override fun transform(vararg extra: Any, input: UserResponse): User {
        return toUser(input, *extra)
    }

    override fun convert(vararg extra: Any, output: User): UserResponse {
        return super.convert(*extra, source = output)
    }

    /**
     * runBlocking lets this suspend work be called from the non-suspend transform. It blocks the
     * calling thread until the block finishes, and the User built at the end of the block is the
     * result. The extra arguments are never read.
     */
    fun toUser(source: UserResponse, vararg extra: Any?): User = runBlocking(SupervisorJob() + Dispatchers.IO) {
        val config = appConfigRepository.getAppConfig(
            includeConstants = true, includeBirthControl = true, includePeriodModes = true
        )
        val userId = source.userId
        val profileId = source.username
        // Contact details are read from the Evdadex session, not from the response
        val evdadexClient = Evdadex.a
        val email = evdadexClient.a.a().a("email") as String?
        val firstName = source.firstName
        val lastName = source.lastName
        val phoneNumber = evdadexClient.a.a().a("phone_number") as String?
        val birthdate = source.birthday
        // The config constant is read only when the response field is null, and !! then throws
        // NullPointerException if the config has no appConstants. For example, a periodLength of 5
        // in the response is used as is and never touches the config.
        val periodLength = source.periodLength ?: config.appConstants!!.defaultPeriodLength
        val cycleLength = source.cycleLength ?: config.appConstants!!.defaultCycleLength
        val ovulationDay = source.ovulationDay ?: config.appConstants!!.defaultOvulationDay
        // Keys match loosely by dropping underscores and uppercasing both sides. For example,
        // "heavy_flow" becomes HEAVYFLOW and would match an enum named HEAVY_FLOW. A null or
        // unknown key leaves periodMode null.
        val periodMode = PeriodModeType.values().find {
            val responseTransformedKey = source.periodNoteKey?.replace("_", "")?.uppercase()
            it.name.replace("_", "").uppercase() == responseTransformedKey
        }
        // The enum only picks which configured mode to use, and User receives the config object.
        // With a null periodMode, only a config entry whose type is null could match.
        val filteredPeriodMode = config.periodModes?.find { it.type == periodMode }

        // Uses the same underscore-free, uppercase matching as period mode, applied to the birth
        // control key.
        val birthControlMethodType = BirthControlMethodType.values().find {
            val responseTransformedKey = source.birthControlKey?.replace("_", "")?.uppercase()
            it.name.replace("_", "").uppercase() == responseTransformedKey
        }
        val filteredBirthControlMethod =
            config.birthControlMethods?.find { it.type == birthControlMethodType }

        val velvoVel = getVelvoVel(source.userModeKey)

        val isPregnant = source.isPregnant ?: false
        val referralCode = source.referralCode

        val onboardingComplete = source.onboardingComplete ?: false
        // An ID that TimeZone does not recognise yields GMT, not the device default. Only a
        // missing ID falls back to the default.
        val timeZone = source.timeZone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
        val birthMoonPhase = MoonPhaseMapper.toMoonPhase(source.birthMoonPhase)

        val periodStartMoonPhase = MoonPhaseMapper.toMoonPhase(source.periodStartMoonPhase)
        val ovulationMoonPhase = MoonPhaseMapper.toMoonPhase(source.ovulationMoonPhase)
        val birthZodiac = ZodiacMapper.toZodiac(source.birthZodiac)
        val birthMoonZodiac = ZodiacMapper.toZodiac(source.birthMoonZodiac)
        val periodStartMoonZodiac = ZodiacMapper.toZodiac(source.periodStartMoonZodiac)
        // Builds the same Witch as WitchResponseMapper.transform, inline here. It is null when the
        // response has no witch.
        val witch = source.witch?.let {
            Witch(
                title = it.title,
                description = it.description,
                color = IntegerParser.parse(it.colorArgb)
            )
        }
        val showPregnancyForFriends = source.showPregnancyForFriends
        val lastPregnancyEndReason = source.lastPregnancyEndReason
        // This is created even when the response has no compatibility object, with id 0 and null
        // fields, so User never gets null here. babyBirthZodiac below follows the same rule.
        val babyBirthZodiacCompatibility = BabyBirthZodiacCompatibility(
            id = source.babyBirthZodiacCompatibility?.id ?: 0,
            parentZodiacId = source.babyBirthZodiacCompatibility?.parentZodiacId,
            babyZodiacId = source.babyBirthZodiacCompatibility?.babyZodiacId,
            description = source.babyBirthZodiacCompatibility?.description,
        )
        val lastPregnancyEndDate = source.lastPregnancyEndDate
        val pregnancyDueDate = source.pregnancyDueDate

        val babyBirthZodiac = BabyBirthZodiac(
            id = source.babyBirthZodiac?.id ?: 0,
            title = source.babyBirthZodiac?.title,
            description = source.babyBirthZodiac?.description,
            startMonth = source.babyBirthZodiac?.startMonth,
            endMonth = source.babyBirthZodiac?.endMonth,
            birthDescription = source.babyBirthZodiac?.birthDescription,
            babyDescription = source.babyBirthZodiac?.babyDescription,
            imageUrl = source.babyBirthZodiac?.image?.url,
        )
        val fertilityConsent = source.fertilityCheck

        User(
            userId = userId,
            username = profileId,
            email = email,
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            birthdate = birthdate,
            periodLength = periodLength,
            cycleLength = cycleLength,
            ovulationDay = ovulationDay,
            periodMode = filteredPeriodMode,
            birthControlMethod = filteredBirthControlMethod,
            velvoVel = velvoVel,
            isPregnant = isPregnant,
            referralCode = referralCode,
            onboardingComplete = onboardingComplete,
            timeZone = timeZone,
            birthMoonPhase = birthMoonPhase,
            periodStartMoonPhase = periodStartMoonPhase,
            ovulationMoonPhase = ovulationMoonPhase,
            birthZodiac = birthZodiac,
            birthMoonZodiac = birthMoonZodiac,
            periodStartMoonZodiac = periodStartMoonZodiac,
            witch = witch,
            showPregnancyForFriends = showPregnancyForFriends,
            lastPregnancyEndReason = lastPregnancyEndReason,
            babyBirthZodiacCompatibility = babyBirthZodiacCompatibility,
            lastPregnancyEndDate = lastPregnancyEndDate,
            pregnancyDueDate = pregnancyDueDate,
            babyBirthZodiac = babyBirthZodiac,
            fertilityCheck = fertilityConsent,
        )
    }
}
