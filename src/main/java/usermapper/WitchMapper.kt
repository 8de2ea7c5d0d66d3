/*
 * Converts a nullable domain Witch to and from a stored UserStyle, copying title, description and
 * color, with null mapping to null both ways.
 */
package usermapper

import com.pridavo.app.domain.repository.user.model.Witch
import com.pridavo.app.util.Transformer
import userentity.UserStyle

class WitchMapper : Transformer<UserStyle?, Witch?> {
    override fun transform(vararg extra: Any, source: UserStyle?): Witch? {
        return if (source == null) null else Witch(source.title, source.description, source.color)
    }

    override fun convert(vararg extra: Any, source: Witch?): UserStyle? {
        return source?.let { UserStyle(it.title, it.description, it.color) }
    }
}
