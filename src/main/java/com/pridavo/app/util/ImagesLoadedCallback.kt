/*
 * Counts completions in a shared IntRef and calls onComplete once the count reaches the size of
 * images. Every call after that calls onComplete again. With an empty list, the first call already
 * fires it.
 */
package com.pridavo.app.util

import kotlin.jvm.internal.Ref

/**
 * when all [images] are loaded, invoke [onComplete].
 */
class ImagesLoadedCallback(
    private val completeCount: Ref.IntRef,
    val images: List<String>,
    private val onComplete: (() -> Unit)?
) : () -> Unit {
    override operator fun invoke() {
        completeCount.element++
        if (completeCount.element >= images.size) {
            onComplete?.invoke()
        }
    }
}
