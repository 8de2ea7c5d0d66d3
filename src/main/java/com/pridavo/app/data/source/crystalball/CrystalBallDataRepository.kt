package com.pridavo.app.data.source.crystalball

import app.crystalball.CrystalBallApi
import base.BaseRepository
import com.pridavo.app.data.source.crystalball.remote.CrystalBallRemoteDataSource
import com.pridavo.app.domain.repository.crystalball.model.CrystalBall
import kotlinx.datetime.LocalDate

/**
 * Fetches the crystal ball of a day from the remote source, with no caching.
 */
class CrystalBallDataRepository(
    private val remoteDataSource: CrystalBallRemoteDataSource
) : BaseRepository(), CrystalBallApi {

    override suspend fun getCrystalBall(date: LocalDate): CrystalBall = remoteDataSource.getCrystalBall(date)
}
