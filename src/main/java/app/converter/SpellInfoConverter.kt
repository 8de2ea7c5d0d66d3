/*
 * Copies a SpellInfoSource into a GetSpellInfo field by field. Both types are nullable here, so a
 * null source maps straight to null. The reverse convert passes its extras to
 * Transforms.notImplemented.
 */
package app.converter

import com.pridavo.app.domain.repository.partner.model.GetSpellInfo
import com.pridavo.app.util.Transformer
import com.pridavo.app.util.Transformer.Transforms
import app.partner.SpellInfoSource

class SpellInfoConverter : Transformer<SpellInfoSource?, GetSpellInfo?> {
    override fun convert(vararg extra: Any, source: GetSpellInfo?): SpellInfoSource? {
        Transforms.notImplemented(*extra)
    }

    override fun transform(vararg extra: Any, source: SpellInfoSource?): GetSpellInfo? {
        if (source == null) return null
        return source.run {
            GetSpellInfo(
                id = id,
                userId = userId,
                partnerId = partnerId,
                date = date,
                title = title,
                link = link,
                note = note,
                rank = rank
            )
        }
    }

    /**
     * The source cannot be null here, so transform always builds a GetSpellInfo and the !! never
     * throws.
     */
    fun convert(source: SpellInfoSource): GetSpellInfo = transform(source = source)!!
}
