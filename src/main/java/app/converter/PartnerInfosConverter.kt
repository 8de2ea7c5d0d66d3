/*
 * Turns a list of Partner2 records into a PartnerInfos wrapper, with one PartnerInfo for each
 * record, in list order. The profile fields come from each record's info, while partnerState is
 * read from the record itself. The reverse convert passes its extras to Transforms.notImplemented.
 */
package app.converter

import app.partner.model.Partner2
import com.pridavo.app.domain.repository.partner.model.PartnerInfo
import com.pridavo.app.domain.repository.partner.model.PartnerInfos
import com.pridavo.app.util.Transformer
import com.pridavo.app.util.Transformer.Transforms

class PartnerInfosConverter : Transformer<List<Partner2>, PartnerInfos> {
    override fun convert(vararg extra: Any, source: PartnerInfos): List<Partner2> {
        Transforms.notImplemented(*extra)
    }

    override fun transform(vararg extra: Any, source: List<Partner2>): PartnerInfos {
        return source.map {
            PartnerInfo(
                partnerId = it.info.partnerId,
                username = it.info.username,
                firstName = it.info.firstName,
                lastName = it.info.lastName,
                avatar = it.info.avatar,
                partnerState = it.partnerState
            )
        }.run(::PartnerInfos)
    }

    /**
     * Overload that takes only the list; an empty list gives a PartnerInfos built from an empty
     * list.
     */
    fun convert(source: List<Partner2>): PartnerInfos = transform(source = source)
}
