/*
 * A parcelable date and optional temperature passed to the editor.
 */
package com.pridavo.app.presentation.main.bbt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class AddEditBbtParams(val date: Date,val temperature: Float?) : Parcelable
