/*
 * Converts between the stored HormoneEntity and the domain Hormone in both directions. Reading
 * copies each field across as it is. Writing copies the same fields and also stamps the entity
 * with the current hormone version read from the MetricSource.
 */
package com.pridavo.app.data.source.hormone.local.mapper

import kotlinx.coroutines.SupervisorJob
import app.hormone.HormoneEntity
import app.metrics.MetricSource
import com.pridavo.app.domain.repository.hormone.model.Hormone
import com.pridavo.app.util.Transformer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class HormoneEntityMapper(
    private val cacheVersionDataSource: MetricSource
): Transformer<HormoneEntity, Hormone> {
    /**
     * The extra arguments are ignored, and the entity's version field is dropped because Hormone
     * has no field to hold it.
     */
    override fun transform(vararg extra: Any, source: HormoneEntity): Hormone {
        return Hormone(
            id = source.id,
            color = source.color,
            title =  source.title,
            description = source.description,
            image = source.image,
            preOvulationImage = source.preOvulationImage,
            postOvulationImage = source.postOvulationImage
        )
    }

    // Blocks until the current cache version has been read.
    override fun convert(vararg extra: Any, source: Hormone): HormoneEntity = runBlocking(SupervisorJob() + Dispatchers.IO) {
        // The version lookup runs on the IO dispatcher while the calling thread waits, so calling
        // convert on a thread that must not block will stall it.
        return@runBlocking HormoneEntity(
            id = source.id,
            title = source.title,
            description = source.description,
            color = source.color,
            image = source.image,
            preOvulationImage = source.preOvulationImage,
            postOvulationImage = source.postOvulationImage,
            version = cacheVersionDataSource.getHormonesVersion()
        )
    }
}
