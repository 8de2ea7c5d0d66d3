package translation

import kotlin.reflect.jvm.internal.impl.types.TypeAttributeTranslator as T_2

/**
 * Wraps the translator list exactly as passed; order and duplicates are kept.
 */
class TranslatorHolder(
    val translators: List<T_2>
)
