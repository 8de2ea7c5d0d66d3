package com.pridavo.app.util

import android.content.Context

/**
 * A null onComplete is allowed; ImageLoadCallback runs it whichever callback the request fires.
 */
fun loadImage(context: Context, image: String, onComplete: (() -> Unit)?) {
    val request = com.bumptech.glide.Glide.with(context).load(image).f(a2.f_2.a)
        .E(ImageLoadCallback(onComplete))
    request.C(r2.g_2(request.J), request)
}
