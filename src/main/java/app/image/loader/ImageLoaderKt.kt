/*
 * Gives any Context a shortcut to Coil's shared singleton ImageLoader.
 */
package app.image.loader

import android.content.Context
import coil.Coil
import coil.ImageLoader

val Context.imageLoader: ImageLoader
	get() = Coil.imageLoader(this)
