/*
 * Maps a moon together with its phase by delegating each half to the moon and phase mappers.
 */
package com.pridavo.app.data.source.moon.local.mapper

import com.pridavo.app.domain.repository.moon.model.Moon
import com.pridavo.app.util.Transformer
import moon.MoonRelationEntity

class MoonRelationEntityMapper(
    private val moonEntityMapper: MoonEntityMapper,
    private val moonPhaseEntityMapper: MoonPhaseEntityMapper
) : Transformer<MoonRelationEntity, Moon> {

    /**
     * The !! throws when the stored relation has no phase, since only a null entity transforms to
     * null.
     */
    override fun transform(vararg extra: Any, source: MoonRelationEntity): Moon =
        Moon(source.moon.date, moonPhaseEntityMapper.transform(source = source.moonPhase)!!)

    override fun convert(vararg extra: Any, source: Moon): MoonRelationEntity =
        MoonRelationEntity(
            moonEntityMapper.convert(source = source),
            moonPhaseEntityMapper.convert(source = source.moonPhase)!!
        )
}
