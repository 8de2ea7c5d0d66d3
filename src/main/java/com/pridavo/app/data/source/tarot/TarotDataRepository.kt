/*
 * Builds today's tarot by fetching the remote tarot for the current local date, overlaying the
 * phase data calculated by the phase repository and stamping the current instant as its date. When
 * the day phases include a period day and the reported days in cycle exceed the user's cycle
 * length, it writes into each day phase how many days the period is late, counted from the entry
 * flagged as today. The user repository is consulted only in that case.
 */
package com.pridavo.app.data.source.tarot

import java.time.Instant as UtcInstants
import com.pridavo.app.data.source.phase.PhaseDataRepository
import com.pridavo.app.data.source.tarot.remote.TarotRemoteDataSource
import com.pridavo.app.data.source.user.UserDataRepository
import com.pridavo.app.domain.repository.tarot.model.TarotInfo
import com.pridavo.app.util.DateUtils


import java.time.LocalDate

import kotlin.math.max

import base.BaseRepository as BaseDataRepository

import tarotrepository.TarotRepository

class TarotDataRepository(
    private val remoteDataSource: TarotRemoteDataSource,
    private val phaseDataRepository: PhaseDataRepository,
    private val userDataRepository: UserDataRepository
) : BaseDataRepository(), TarotRepository {

    /**
     * Gets the tarot for the current date.
     *
     */
    override suspend fun getTarot(): TarotInfo {

        val tarotInfo = remoteDataSource.getTarot(LocalDate.now())
        val phases = phaseDataRepository.calculatePhases()

        val tarotInfoDate =
            DateUtils.toDate(
                UtcInstants.now()
            )
        val tarotInfoRet =
            tarotInfo.copy(
                bodyPhases = phases.bodyPhasesData,
                datePhases = phases.datePhases,
                hormoneSectors = phases.hormoneSectors,
                tarotInfoDate = tarotInfoDate,
                fertilityChance = phases.fertilityChance
            )

        val datePhases = tarotInfoRet.datePhases
        // With no period day among the phases, no late count applies and the merged info is
        // returned as built.
        if (datePhases.isNullOrEmpty() || !datePhases.any { it.bodyPhaseType == "period" }) {
            return tarotInfoRet
        }

        val user = userDataRepository.getUser(false)
        // This count comes from the remote response's bodyPhases, not from the calculated phases
        // copied in above.
        val daysInCycle = tarotInfo.bodyPhases?.todaysInfo?.daysInCycle
        // Late counts are written only when the cycle has run past the user's cycle length; a
        // missing user or day count also returns here.
        if (user == null || daysInCycle == null || daysInCycle <= user.cycleLength) {
            return tarotInfoRet
        }

        val daysToUpdateCount = daysInCycle - user.cycleLength
        // Without an entry flagged today this is -1, so the earlier loop runs zero times and the
        // later loop starts at index 0.
        val lastPeriodIndex = datePhases.indexOfFirst { it.today == true }
        // update earlier period info
        val fromEarlier = max(0, lastPeriodIndex - daysToUpdateCount)
        val toEarlier = max(0, lastPeriodIndex)
        val earlierDecrement = (daysInCycle - user.cycleLength)
        // Example: 31 days in cycle, length 28 and today at index 5 give an overrun of 3. Indexes
        // 2, 3 and 4 get 0, 1 and 2. Index 5 gets 3 and index 6 gets 4.
        for (i in fromEarlier until toEarlier) {
            val dayToUpdate = datePhases.getOrNull(i)
            // The entries are changed in place in the list read from tarotInfoRet, so the returned
            // object carries these counts.
            dayToUpdate?.latePeriodDaysCount = earlierDecrement - (lastPeriodIndex - i)
        }
        // update later period info
        val later = max(0, lastPeriodIndex)
        for (i in later until datePhases.size) {
            val dayToUpdate = datePhases.getOrNull(i)
            val countForThisDay = i - lastPeriodIndex
            dayToUpdate?.latePeriodDaysCount = (countForThisDay + earlierDecrement)
        }

        return tarotInfoRet
    }
}
