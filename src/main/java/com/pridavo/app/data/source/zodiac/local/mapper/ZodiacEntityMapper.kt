/*
 * Converts between stored LifeEvent rows and Zodiac domain objects in both directions, passing
 * null through unchanged. Building a row reads the current zodiac version from the metric source,
 * so each saved row carries that version. Reading a row back uses the companion extension, which
 * leaves the version out.
 */
package com.pridavo.app.data.source.zodiac.local.mapper

import app.calendar.LifeEvent
import app.metrics.MetricSource
import com.pridavo.app.domain.repository.zodiac.model.Zodiac
import com.pridavo.app.util.Transformer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

class ZodiacEntityMapper @Inject constructor(
    private val cacheVersionDataSource: MetricSource
) : Transformer<LifeEvent?, Zodiac?> {

    /**
     * Null input gives null output, and the extra arguments are ignored in both directions.
     */
    override fun transform(vararg extra: Any, source: LifeEvent?): Zodiac? = source?.toZodiac()

    override fun convert(vararg extra: Any, source: Zodiac?): LifeEvent? = source?.toEntity()

    // Blocks the caller while the current cache version is read
    private fun Zodiac.toEntity(): LifeEvent = runBlocking(SupervisorJob() + Dispatchers.IO) {
        // The Zodiac's index becomes the row id, and its note becomes the image field.
        LifeEvent(
            id = index,
            description = description,
            title = title,
            birthDescription = birthDescription,
            startDate = startDate,
            endDate = endDate,
            image = note,
            version = cacheVersionDataSource.getZodiacsVersion()
        )
    }

    companion object {
        /**
         * The public companion extension lets rows be mapped without a mapper instance, and only
         * the row's version field is left unused.
         */
        fun LifeEvent.toZodiac(): Zodiac {
            // Arguments are positional, so their order must match Zodiac's constructor.
            return Zodiac(
                id,
                title,
                description,
                birthDescription,
                startDate,
                endDate,
                image
            )
        }
    }
}
