/*
 * Maps a HormoneResponse into the Hormone model field by field, copying the id, text and image
 * URLs and parsing the color.
 */
package app.hormone2

import com.pridavo.app.domain.repository.hormone.model.Hormone
import com.pridavo.app.util.Transformer
import app.hormone3.HormoneResponse
import parsing.parse

class HormoneMapper : Transformer<HormoneResponse, Hormone> {

    override fun convert(vararg extra: Any, source: Hormone): HormoneResponse {
        return Transformer.Transforms.notImplemented(*extra)
    }

    override fun transform(vararg extra: Any, source: HormoneResponse): Hormone {
        val id = source.id
        val title = source.title
        val description = source.description
        val colorHex = source.color
        // A null color string stays null instead of being parsed, so the Hormone gets no color.
        val color = colorHex?.parse()
        val imageUrl = source.image
        val preOvulationImageUrl = source.preOvulationImage
        val postOvulationImageUrl = source.postOvulationImage
        // Color goes second in the constructor, right after the id.
        return Hormone(id, color, title, description, imageUrl, preOvulationImageUrl, postOvulationImageUrl)
    }
}
