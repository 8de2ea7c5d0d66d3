/*
 * Pairs a phase index, as a string id, with its rendered bitmap.
 */
package com.pridavo.app.presentation.widget.homeheader.wheel

import android.graphics.Bitmap

data class MoonImageModel(val id: String, val bitmap: Bitmap)
