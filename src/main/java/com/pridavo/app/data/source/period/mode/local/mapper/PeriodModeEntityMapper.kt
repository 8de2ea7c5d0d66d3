/*
 * Converts between stored period-mode entities and domain PeriodMode values in both directions,
 * and a null input gives null either way. transform turns the stored type text back into an enum
 * constant. convert writes the enum name out and stamps the entity with the period-modes version
 * read from the metric source.
 */
package com.pridavo.app.data.source.period.mode.local.mapper

import app.metrics.MetricSource
import app.period.PeriodModeEntity

import com.pridavo.app.domain.repository.period.mode.model.PeriodMode
import com.pridavo.app.domain.repository.period.mode.model.PeriodModeType
import com.pridavo.app.util.Transformer

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

class PeriodModeEntityMapper(
    val cacheVersionDataSource: MetricSource
) : Transformer<PeriodModeEntity?, PeriodMode?> {

    override fun transform(vararg extra: Any, source: PeriodModeEntity?): PeriodMode? {
        val entity = source ?: return null

        // Underscores and letter case are ignored, so "ab_c" and "ABC" compare equal. find returns
        // the first matching constant, and a null type or an unmatched name leaves typeEnum null.
        val typeEnum = entity.type?.let { typeName ->
            PeriodModeType.values().find {
                it.name.replace("_", "").uppercase(Locale.ROOT) ==
                        typeName.replace("_", "").uppercase(Locale.ROOT)
            }
        }

        return PeriodMode(
            id = entity.id,
            type = typeEnum!!,
            title = entity.title
        )
    }

    override fun convert(vararg extra: Any, source: PeriodMode?): PeriodModeEntity? {
        val mode = source ?: return null
        // Blocks the caller until the current cache version has been fetched
        return runBlocking(SupervisorJob() + Dispatchers.IO) {
            // Arguments are positional: type name, id, version, title. The raw enum name is
            // stored, so transform's relaxed matching reads it back to the same constant.
            PeriodModeEntity(
                mode.type.name,
                mode.id,
                cacheVersionDataSource.getPeriodModesVersion(),
                mode.title
            )
        }
    }
}
