package com.pridavo.app.util

/**
 * Transformers are responsible for modeling interactions between one element of type [Input]
 * to a type of [Output].
 */
interface Transformer<Input : Any, Output : Any> {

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
        (list ?: emptyList()).mapNotNull { transform(arrayOf(*extra), it) }

    /**
     * Returns the received [list] of [Input] elements converted
     * using [convert].
     *
     * If after conversion an element is null, then it is ignored as it
     * means that the element was not converted successfully.
     */
    fun convertNotNull(
        list: List<Input>?,
        vararg extra: Any
    ): List<Output> =
        (list ?: emptyList()).mapNotNull { convert(arrayOf(*extra), it) }

    fun NotImplemented(vararg extra: Any): Nothing {
        TODO()
    }

    /**
     * Input is nullable even though the lists hold non-null items, so implementations must handle
     * null. The list helpers treat a null list as empty and copy extra into a new array for every
     * element.
     */
    fun transform(extraParams: Array<Any>, input: Input?): Output?

    fun convert(extraParams: Array<Any>, input: Input?): Output?
}
