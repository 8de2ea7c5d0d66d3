/*
 * Converts between stored birth control entities and domain methods. Reading resolves the stored
 * type string to an enum constant. Writing stores the constant's name and stamps the current birth
 * control methods version from the injected metric source.
 */
package com.pridavo.app.data.source.birthcontrol.local.mapper

import com.pridavo.app.domain.repository.birthcontrol.model.BirthControlMethod
import com.pridavo.app.domain.repository.birthcontrol.model.BirthControlMethodType
import com.pridavo.app.util.Transformer
import entity.BirthControlMethodEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import app.metrics.MetricSource

/**
 * Mapper for converting between [BirthControlMethodEntity] and [BirthControlMethod].
 */
class BirthControlMethodEntityMapper(
    private val cacheVersionDataSource: MetricSource,
) : Transformer<BirthControlMethodEntity?, BirthControlMethod?> {
    override fun transform(vararg extra: Any, source: BirthControlMethodEntity?): BirthControlMethod? {
        return source.mapEntity(*extra)
    }

    /**
     * Maps an entity to a model.
     */
    fun BirthControlMethodEntity?.mapEntity(
        vararg extra: Any
    ): BirthControlMethod? {
        // A null entity gives null; a null type, or a type matching no constant, throws
        // NullPointerException at the !! assertion.
        return this?.let { entity ->
            BirthControlMethod(
                id = entity.id,
                type = entity.type?.let { entityType ->
                    BirthControlMethodType.values().find {
                        // Both sides drop underscores and are uppercased, so a stored "a_b"
                        // matches a constant named AB or A_B.
                        it.name.replace("_", "")
                            .uppercase() == entityType.replace("_", "")
                            .uppercase()
                    }
                }!!,
                title = entity.title
            )
        }
    }

    override fun convert(vararg extra: Any, source: BirthControlMethod?): BirthControlMethodEntity? {
        // A null model maps to null without reading the version.
        val input = source ?: return null
        // Blocks until the current cache version has been read
        return runBlocking(SupervisorJob() + Dispatchers.IO) {
            // Stores the exact enum name, which the reading side matches back to the same
            // constant.
            BirthControlMethodEntity(
                id = input.id,
                type = input.type.name,
                title = input.title,
                whenCached = cacheVersionDataSource.getBirthControlMethodsVersion(),
            )
        }
    }
}
