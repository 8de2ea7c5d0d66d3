/*
 * Builds a TarotSeenInfo from a list of TarotSeenDate entries. Each entry becomes a TarotSeen,
 * with partnerId, partnerName, date, seen and note copied unchanged and in list order. The reverse
 * convert passes its extras to Transforms.notImplemented.
 */
package app.converter

import app.partner.model.TarotSeenDate
import com.pridavo.app.domain.repository.partner.model.TarotSeen
import com.pridavo.app.domain.repository.partner.model.TarotSeenInfo
import com.pridavo.app.util.Transformer
import com.pridavo.app.util.Transformer.Transforms

class TarotSeenInfosConverter : Transformer<List<TarotSeenDate>, TarotSeenInfo> {
    override fun convert(vararg extra: Any, source: TarotSeenInfo): List<TarotSeenDate> {
        Transforms.notImplemented(*extra)
    }

    override fun transform(
        vararg extra: Any,
        source: List<TarotSeenDate>
    ): TarotSeenInfo {
        return source.map {
            TarotSeen(
                partnerId = it.partnerId,
                partnerName = it.partnerName,
                date = it.date,
                seen = it.seen,
                note = it.note
            )
        }.run(::TarotSeenInfo)
    }

    /**
     * Shortcut that calls transform with no extra arguments.
     */
    fun convert(source: List<TarotSeenDate>): TarotSeenInfo = transform(source = source)
}
