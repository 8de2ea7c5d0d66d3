package io.evdadex.android.models

import androidx.compose.ui.graphics.Color

/**
 * The sign-in SDK's brand theme: the app gives its logo drawable and its primary color.
 */
abstract class r {
    open fun b(): Int? = null

    open fun c(): Color? = null
}
