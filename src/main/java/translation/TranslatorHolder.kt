/*
 * Holds an immutable reference to a list of TypeAttributeTranslator instances.
 */
package translation

import kotlin.reflect.jvm.internal.impl.types.TypeAttributeTranslator

class TranslatorHolder(
    val translators: List<TypeAttributeTranslator>
)
