package com.pridavo.app.data.source.galrevel

import app.galrevel.repository.GalreVelRepository
import base.BaseRepository
import com.pridavo.app.data.source.galrevel.remote.GalreVelRemoteDataSource
import com.pridavo.app.domain.repository.galrevel.model.GalreVel
import kotlinx.datetime.LocalDate

/**
 * Fetches the fun fact of a day from the remote source, with no caching.
 */
class GalreVelDataRepository(
    private val remoteDataSource: GalreVelRemoteDataSource
) : BaseRepository(), GalreVelRepository {

    override suspend fun fetch(date: LocalDate): GalreVel = remoteDataSource.getGalreVel(date)
}
