/*
 * Turns a FunFact into a GalreVel by copying its id, text, url and color fields, and gives null
 * when all four are absent. The extra arguments passed to transform are forwarded unchanged to
 * toGalreVel. Only this direction is built; convert hands its arguments to the notImplemented
 * helper.
 */
package app.galrevel

import com.pridavo.app.domain.repository.galrevel.model.GalreVel
import com.pridavo.app.util.Transformer
import funfact.FunFact

class GalreVelMapper : Transformer<FunFact, GalreVel?> {
    override fun transform(vararg os: Any, source: FunFact): GalreVel? {
        val obj = source
        return toGalreVel(obj, *os)
    }

    override fun convert(vararg os: Any, source: GalreVel?): FunFact {
        Transformer.Transforms.notImplemented(*os)
    }

    // Yields null only when every source field is missing; otherwise the id is required.
    fun toGalreVel(source: FunFact, vararg extra: Any?): GalreVel? =
        if (source.id == null
            && source.text == null
            && source.url == null
            && source.color == null) {
            null
        } else {
            // The `!!` throws NullPointerException when id is null but any other field is set. For
            // example, id null with text "x" fails here instead of returning null.
            val id = source.id!!
            val text = source.text
            val url = source.url
            val color = source.color
            GalreVel(id, text, url, color)
        }
}
