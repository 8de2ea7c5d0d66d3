/*
 * Fetches calculated phase information for a date range from the phase service and maps the
 * response body into CalculatedPhaseInfo.
 */
package com.pridavo.app.data.source.phase.remote

import remote.BaseRemoteDataSource
import app.phasemap.CalculatedPhaseInfoMapper
import com.pridavo.app.domain.repository.phase.model.CalculatedPhaseInfo
import phaseapi.PhaseService

class PhaseRemoteDataSource(
    private val service: PhaseService,
    private val calculatePhaseResponseMapper: CalculatedPhaseInfoMapper,
): BaseRemoteDataSource() {
    /**
     * Passes both dates unchanged as start and end with isPeriodic set to true. Errors from the
     * service call reach the caller.
     */
    suspend fun calculatePhases(
        firstDate: String,
        secondDate: String
    ): CalculatedPhaseInfo {

        return calculatePhaseResponseMapper.toCalculatedPhaseInfo(
            body = service.calculatePhase(
                startDate = firstDate,
                endDate = secondDate,
                isPeriodic = true
            )
        )
    }
}
