/*
 * Fetches the crystal ball detail for one date from CrystalBallService and turns the raw response
 * into the domain CrystalBall with CrystalBallResponseMapper.
 */
package com.pridavo.app.data.source.crystalball.remote

import remote.BaseRemoteDataSource
import com.pridavo.app.domain.repository.crystalball.model.CrystalBall
import crystalballapi.CrystalBallService
import crystalballmapper.CrystalBallResponseMapper
import kotlinx.datetime.LocalDate

class CrystalBallRemoteDataSource (
    private val service: CrystalBallService,
    private val crystalBallResponseMapper: CrystalBallResponseMapper
): BaseRemoteDataSource() {

    /**Get Crystal ball detail**/
    suspend fun getCrystalBall(date: LocalDate): CrystalBall {
        // The date is sent in the ISO form that kotlinx-datetime prints, and the second argument
        // is always true here; service or mapper errors propagate uncaught.
        val crystalBallResponse = service.getCrystalBall(date.toString(),true)
        return crystalBallResponseMapper.map(from = crystalBallResponse)
    }

}
