/*
 * Serves partner data, mostly by passing calls through to the partner remote source or its
 * service, and tells listeners of changes through a replaying shared flow returned by
 * getChangeFlow. Adding, removing, deleting, blocking and unblocking a partner emit true on that
 * flow once the remote call returns. getPartnerTarot combines the remote tarot with phases that
 * getCalculatedPhases builds from app config, moon data and remote cycle data around today. Today
 * comes from the system clock in the system default time zone. Private top-level helpers at the
 * end only rename or reorder arguments.
 */
package com.pridavo.app.data.source.partner

import app.config.AppPreferences
import base.BaseRepository
import app.moonphase.PhasesCalculator
import com.pridavo.app.data.source.moon.remote.MoonRemoteDataSource
import com.pridavo.app.data.source.partner.remote.PartnerRemoteDataSource
import request.BlockRequest
import request.CastSpellRequest
import request.NudgeRequest
import repository.PartnerRepository
import com.pridavo.app.domain.repository.partner.model.GetSpellInfo
import com.pridavo.app.domain.repository.partner.model.Partner
import com.pridavo.app.domain.repository.partner.model.PartnerInfo
import com.pridavo.app.domain.repository.partner.model.TarotSeenInfo
import com.pridavo.app.domain.repository.phase.model.TarotCalculatedPhases
import com.pridavo.app.domain.repository.tarot.model.BodyPhasesData
import com.pridavo.app.domain.repository.tarot.model.TarotInfo
import com.pridavo.app.util.DateConverter
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.minusUnits
import com.pridavo.app.util.plusUnits
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

/**
 * Uses the partner remote source for partner calls, app preferences for config, and the moon
 * remote source only inside getCalculatedPhases.
 */
class PartnerDataRepository(
    private val remoteDataSource: PartnerRemoteDataSource,
    private val appConfigRepository: AppPreferences,
    private val moonRemoteDataSource: MoonRemoteDataSource,
) : BaseRepository(), PartnerRepository {

    /**
     * Starts as true, so the first collector gets a value at once.
     */
    // A shared flow, not a state flow: a state flow drops a value equal to the last, so no change
    // after the first would reach the collectors.
    private val changeFlow = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST).apply { tryEmit(true) }

    override suspend fun getPartnering(): List<PartnerInfo> {
        return remoteDataSource.getMyPartnering()
    }

    override suspend fun getPartnerCrystalBall(
        partnerId: Int,
        date: LocalDate,
    ): com.pridavo.app.domain.repository.crystalball.model.CrystalBall {
        return remoteDataSource.getCrystalBallSymptom(partnerId, date)
    }

    override suspend fun addPartner(shareCode: String): Partner {
        val partner = remoteDataSource.addPartner(shareCode)
        // With DROP_OLDEST, tryEmit cannot fail or suspend, and a throw from the remote call skips
        // this line, so only successful changes are announced.
        changeFlow.tryEmit(true)
        return partner
    }

    /**
     * Removing goes to deleteMyPartnering, while deletePartner below goes to deleteMyPartners;
     * both announce a change.
     */
    override suspend fun removePartner(shareCode: String) {
        remoteDataSource.service.deleteMyPartnering(shareCode)
        changeFlow.tryEmit(true)
    }

    override suspend fun deletePartner(shareCode: String) {
        remoteDataSource.service.deleteMyPartners(shareCode)
        changeFlow.tryEmit(true)
    }

    /**
     * Unlike the partner list calls, a nudge emits nothing on the change flow.
     */
    override suspend fun nudgePartner(contactId: Int) {
        remoteDataSource.service.nudge(NudgeRequest(contactId))
    }

    override suspend fun getSpell(
        recipientId: Int,
        date: LocalDate,
    ): GetSpellInfo {
        return remoteDataSource.getSpell(recipientId, date)
    }

    override suspend fun getPartners(): List<PartnerInfo> {
        return remoteDataSource.getMyPartners()
    }

    override suspend fun getPartnerCurrentPhase(
        partnerId: Int,
        date: LocalDate,
    ): com.pridavo.app.domain.repository.phase.model.Phase {
        return remoteDataSource.getCurrentPhase(partnerId, date)
    }

    /**
     * Runs the remote tarot fetch and then the phase calculation one after the other; a throw in
     * either ends the call.
     */
    override suspend fun getPartnerTarot(partnerId: Int): TarotInfo {
        val remoteTarot = remoteDataSource.getPartnerTarot(partnerId)
        val calculatedPhasesData = getCalculatedPhases(contactId = partnerId)

        val bodyPhases = calculatedPhasesData.datePhases

        val today = Clock.System.now()
        // The date is read in the device's default zone, so near midnight two zones can stamp
        // different days.
        val todayDate = DateUtils.toDate(
            today.toLocalDateTime(TimeZone.currentSystemDefault()).date
        )
        val hormones = calculatedPhasesData.hormoneSectors
        // The calculated phases replace the remote tarot's bodyPhases, datePhases and
        // hormoneSectors, and tarotMoonZodiac is cleared.
        val finalTarot = remoteTarot.copy(
            bodyPhases = calculatedPhasesData.bodyPhasesData,
            datePhases = bodyPhases,
            hormoneSectors = hormones,
            tarotInfoDate = todayDate,
            tarotMoonZodiac = null
        )

        // Looks for a period phase; the result is not used
        finalTarot.datePhases?.any { it.bodyPhaseType == "period" }

        return finalTarot
    }

    override suspend fun getTarotSeen(partnerContactId: LocalDate): TarotSeenInfo {
        return remoteDataSource.getTarotSeen(partnerContactId)
    }

    /**
     * The partner archetype becomes backgroundData and the user archetype foreGroundData in the
     * request.
     */
    override suspend fun castASpell(
        partnerId: Int,
        partnerNote: String,
        partnerArchetype: String?,
        userArchetype: String?,
    ) {
        val today = Clock.System.now()
        // Unlike getPartnerTarot, this converts the full local date-time through DateConverter
        // before DateUtils.toDate.
        val todayDate = DateUtils.toDate(
            DateConverter.convert(today.toLocalDateTime(TimeZone.currentSystemDefault()))
        )
        val params = CastSpellRequest(
            date = todayDate,
            partnerId = partnerId,
            spellText = partnerNote,
            backgroundData = partnerArchetype,
            foreGroundData = userArchetype
        )
        // The second argument is passed as true on every spell cast.
        remoteDataSource.service.updatePartnerInfo(params, true)
    }

    override suspend fun blockPartner(contactId: Int) {
        remoteDataSource.service.blockPartnering(BlockRequest(contactId))
        changeFlow.tryEmit(true)
    }

    override suspend fun unblockPartner(contactId: Int) {
        remoteDataSource.service.unblockPartnering(BlockRequest(contactId))
        changeFlow.tryEmit(true)
    }

    /**
     * Builds a window of 365 units of minusUnits and plusUnits on each side of today and sends its
     * ends to the remote source as LocalDate.toString text in ISO year-month-day form.
     */
    suspend fun getCalculatedPhases(contactId: Int): TarotCalculatedPhases {
        val today =
            Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        val startDate = minusUnits(365, today)
        val endDate = plusUnits(365, today)

        // All eight config flags are requested, but only the phases list is read below.
        val config = appConfigRepository.fetchConfig(
            symptomTypes = true,
            symptoms = true,
            pregnancyStates = true,
            recommendedStates = true,
            phases = true,
            contraceptionTypes = true,
            partnerInvitationMaxSymptomCount = true,
            partnerInvitationSymptomTypes = true
        )

        // Moons are requested for 90 extra days before the start and after the end
        val moonStartDate = DateUtils.toDate(startDate.minus(90, DateTimeUnit.DAY))

        val moonEndDate = DateUtils.toDate(plusUnits(90, endDate))

        // The moon range is wider than the cycle window, so the calculator has moon data beyond
        // both window ends.
        val moonList = moonRemoteDataSource.getMoons(moonStartDate, moonEndDate)

        val remoteCalculatedPhasesWithoutTodayData = remoteDataSource.getCalculatedPhases(
            startDate = startDate.toString(),
            endDate = endDate.toString(),
            contactId = contactId
        )

        // Null cycles become an empty list, so the calculator still runs for a partner with no
        // cycle data.
        val calculatedPhases = PhasesCalculator.calculatePhases(
            allCycles = remoteCalculatedPhasesWithoutTodayData.cycles ?: emptyList(),
            moons = moonList
        )

        // Missing config phases become an empty list, and today's info is passed on as the remote
        // source returned it.
        val bodyPhasesData = BodyPhasesData(
            config.phases ?: emptyList(),
            remoteCalculatedPhasesWithoutTodayData.todayInfo
        )

        // The pair's first and second fill the second and third constructor arguments, and a null
        // fertility chance becomes an empty map.
        return TarotCalculatedPhases(
            bodyPhasesData,
            calculatedPhases.first,
            calculatedPhases.second,
            remoteCalculatedPhasesWithoutTodayData.fertilityChance ?: emptyMap()
        )
    }

    /**
     * Returned as plain Flow, so callers collect it read-only; every value is true, so collectors
     * react to the emission rather than its content.
     */
    override fun getChangeFlow(): Flow<Boolean> = changeFlow
}

/**
 * Puts the count before the date so the calls in getCalculatedPhases read like the moon margin
 * code.
 */
private fun minusUnits(days: Int, date: LocalDate) = date.minusUnits(days)

private fun plusUnits(days: Int, date: LocalDate) = date.plusUnits(days)

/**
 * Forwards the eight flags positionally in the same order; the named arguments at the call site
 * keep them from being swapped.
 */
private suspend fun AppPreferences.fetchConfig(
    symptomTypes: Boolean,
    symptoms: Boolean,
    pregnancyStates: Boolean,
    recommendedStates: Boolean,
    phases: Boolean,
    contraceptionTypes: Boolean,
    partnerInvitationMaxSymptomCount: Boolean,
    partnerInvitationSymptomTypes: Boolean
) = getAppConfig(
    symptomTypes, symptoms, pregnancyStates, recommendedStates, phases, contraceptionTypes,
    partnerInvitationMaxSymptomCount, partnerInvitationSymptomTypes
)

/**
 * Maps startDate, endDate and contactId onto the remote source's mensesStartDate, mensesEndDate
 * and partnerId parameters.
 */
private suspend fun PartnerRemoteDataSource.getCalculatedPhases(startDate: String, endDate: String, contactId: Int) =
    getCalculatedPhases(mensesStartDate = startDate, mensesEndDate = endDate, partnerId = contactId)
