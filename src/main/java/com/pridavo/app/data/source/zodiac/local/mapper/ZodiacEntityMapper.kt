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
) : Transformer<LifeEvent, Zodiac> {

    /**
     * Null input maps to null rather than throwing.
     */
    override fun transform(input: LifeEvent?, vararg extra: Any): Zodiac? = input?.toZodiac()

    override fun convert(input: Zodiac?, vararg extra: Any): LifeEvent? = input?.toEntity()

    // Blocks the caller while the current cache version is read
    private fun Zodiac.toEntity(): LifeEvent = runBlocking(SupervisorJob() + Dispatchers.IO) {
        // Each row is stamped with the current version, which cacheExpired compares against.
        LifeEvent(
            id = index,
            description = description,
            title = title,
            subtitle = birthDescription,
            impact = startDate,
            scoreImpact = endDate,
            changeToScore = changeToScore,
            cacheVersion = cacheVersionDataSource.fetchCount()
        )
    }

    companion object {
        fun LifeEvent.toZodiac(): Zodiac {
            // Arguments are positional, so their order must match Zodiac's constructor; subtitle,
            // impact and scoreImpact carry birthDescription, startDate and endDate back.
            return Zodiac(
                id,
                description,
                title,
                subtitle,
                impact,
                scoreImpact,
                changeToScore
            )
        }
    }
}
