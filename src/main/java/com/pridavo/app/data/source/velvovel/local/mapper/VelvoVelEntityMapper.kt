/*
 * Converts between the cached VelvoVelEntity and the domain VelvoVel in both directions. transform
 * and convert just forward to the extension functions and pass extra along, and those functions do
 * not read it. Building an entity stamps it with the current usage-purposes version from the
 * metric source. Reading an entity maps its stored type string back onto VelvoVelType.
 */
package com.pridavo.app.data.source.velvovel.local.mapper

import kotlinx.coroutines.SupervisorJob
import app.usage.VelvoVelEntity
import app.metrics.MetricSource
import com.pridavo.app.domain.repository.velvovel.model.VelvoVel
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import com.pridavo.app.util.Transformer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class VelvoVelEntityMapper(
    private val cacheVersionDataSource: MetricSource,
) : Transformer<VelvoVelEntity?, VelvoVel?> {

    override fun transform(vararg extra: Any, source: VelvoVelEntity?): VelvoVel? {
        return source.toDomain(*extra)
    }

    override fun convert(vararg extra: Any, source: VelvoVel?): VelvoVelEntity? {
        return source.toEntity(*extra)
    }

    fun VelvoVel?.toEntity(vararg extra: Any?): VelvoVelEntity? {
        // A null domain object returns null before any version lookup or blocking.
        if (this == null) return null
        // The cache version is read synchronously so the entity is built in one call.
        return runBlocking(SupervisorJob() + Dispatchers.IO) {
            VelvoVelEntity(
                type = this@toEntity.type.name,
                velvoVelId = this@toEntity.id,
                version = cacheVersionDataSource.getUsagePurposesVersion(),
                title = this@toEntity.title,
            )
        }
    }

    fun VelvoVelEntity?.toDomain(vararg extra: Any?): VelvoVel? {
        if (this == null) return null

        // Matches enum names ignoring underscores and case.
        fun String.convert(): VelvoVelType? {
            // For example, a stored "ab_c" and a constant AB_C both reduce to "ABC" and match. The
            // first matching constant wins.
            return VelvoVelType.values().find { purpose ->
                purpose.name.replace("_", "").uppercase() == replace("_", "").uppercase()
            }
        }

        return VelvoVel(
            id = this.velvoVelId,
            type = this.type?.convert() ?: VelvoVelType.NORMAL,
            title = this.title,
            url = ""
        )
    }
}
