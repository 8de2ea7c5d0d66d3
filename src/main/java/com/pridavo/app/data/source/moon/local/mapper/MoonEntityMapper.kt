/*
 * Converts a domain Moon into its stored entity, keeping only the phase id and date; the reverse
 * direction always throws UnsupportedOperationException.
 */
package com.pridavo.app.data.source.moon.local.mapper

import com.pridavo.app.domain.repository.moon.model.Moon
import com.pridavo.app.util.Transformer
import moon.MoonEntity

class MoonEntityMapper : Transformer<MoonEntity, Moon> {
    override fun transform(vararg extra: Any, source: MoonEntity): Moon {
        throw UnsupportedOperationException()
    }

    override fun convert(vararg extra: Any, source: Moon): MoonEntity =
        MoonEntity(source.moonPhase.id, source.date)
}
