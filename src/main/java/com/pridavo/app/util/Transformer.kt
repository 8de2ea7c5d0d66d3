package com.pridavo.app.util

/**
 * Transformers are responsible for modeling interactions between one element of type [Input]
 * to a type of [Output].
 */
interface Transformer<Input, Output> {

    /**
     * Returns the received [list] of [Input] elements transformed
     * using [transform].
     *
     * If after transformation an element is null, then it is ignored as it
     * means that the element was not transformed successfully.
     */
    fun mapNotNull(
        list: List<Input>?,
        vararg extra: Any
    ): List<Output> =
        (list ?: emptyList()).mapNotNull { transform(*extra, source = it) }

    /**
     * Returns the received [list] of [Output] elements converted back
     * using [convert].
     *
     * If after conversion an element is null, then it is ignored as it
     * means that the element was not converted successfully.
     */
    fun convertNotNull(
        list: List<Output>?,
        vararg extra: Any
    ): List<Input> =
        (list ?: emptyList()).mapNotNull { convert(*extra, source = it) }

    fun NotImplemented(vararg extra: Any): Nothing {
        TODO()
    }

    /**
     * The list helpers treat a null list as empty and hand extra on to every element.
     */
    fun transform(vararg extra: Any, source: Input): Output

    /**
     * The reverse of [transform]; mappers that only go one way leave it not implemented.
     */
    fun convert(vararg extra: Any, source: Output): Input = NotImplemented(*extra)

    object Transforms {
        fun notImplemented(vararg extra: Any?): Nothing {
            TODO()
        }
    }
}
