/*
 * Maps a PartnerSource to a domain Partner by copying only partnerId. The reverse convert passes
 * its extras to Transforms.notImplemented.
 */
package app.converter

import app.partner.PartnerSource
import com.pridavo.app.domain.repository.partner.model.Partner
import com.pridavo.app.util.Transformer
import com.pridavo.app.util.Transformer.Transforms

class PartnerConverter : Transformer<PartnerSource, Partner> {
    override fun convert(vararg extra: Any, source: Partner): PartnerSource {
        Transforms.notImplemented(*extra)
    }

    override fun transform(vararg extra: Any, source: PartnerSource): Partner {
        return source.run {
            Partner(partnerId = partnerId)
        }
    }

    /**
     * Shortcut that calls transform with no extra arguments.
     */
    fun toPartner(source: PartnerSource): Partner = transform(source = source)
}
