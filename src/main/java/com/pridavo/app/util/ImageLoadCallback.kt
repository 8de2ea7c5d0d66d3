package com.pridavo.app.util

import android.graphics.drawable.Drawable
import q2.d_2

/**
 * Both overrides call onComplete, so callers cannot tell which callback fired.
 */
class ImageLoadCallback(val onComplete: (() -> Unit)?) :
    d_2<Drawable> {
    override fun b() {
        onComplete?.invoke()
    }

    override fun a(obj: Drawable?) {
        onComplete?.invoke()
    }

}
