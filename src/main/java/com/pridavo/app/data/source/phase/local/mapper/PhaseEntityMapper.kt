/*
 * Turns a domain Phase into a stored phase row and stamps it with the phases version read from a
 * metric source. That read runs inside runBlocking on the IO dispatcher, so convert blocks its
 * calling thread until it finishes.
 */
package com.pridavo.app.data.source.phase.local.mapper

import kotlinx.coroutines.SupervisorJob
import app.metrics.MetricSource
import com.pridavo.app.domain.repository.phase.model.Phase
import com.pridavo.app.util.Transformer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import phase.PhaseEntity

class PhaseEntityMapper(
    private val cacheVersionDataSource: MetricSource,
) : Transformer<PhaseEntity, Phase> {
    /**
     * Always throws, so stored phases are read only through PhaseDetailEntityMapper, which takes
     * the row's fields directly.
     */
    override fun transform(vararg extra: Any, source: PhaseEntity): Phase =
        throw UnsupportedOperationException()

    override fun convert(vararg extra: Any, source: Phase): PhaseEntity =
        reverseMap(source, *extra)

    // Blocks until the current cache version has been read.
    fun reverseMap(source: Phase, vararg extra: Any): PhaseEntity = runBlocking(SupervisorJob() + Dispatchers.IO) {
        // The version is read at conversion time, so each row records the version current when it
        // was written.
        PhaseEntity(
            id = source.phaseId,
            version = cacheVersionDataSource.getPhasesVersion(),
            color = source.color,
            type = source.type,
            title = source.title,
            description = source.description,
            image = source.image
        )
    }
}
