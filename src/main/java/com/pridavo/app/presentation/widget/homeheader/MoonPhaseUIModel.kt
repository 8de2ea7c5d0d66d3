/*
 * Describes one moon phase; the tint color and day index may be null.
 */
package com.pridavo.app.presentation.widget.homeheader

data class MoonPhaseUIModel(
    val id: Int,
    val title: String,
    val phaseType: String,
    val imageUrl: String,
    val tintColor: Int?,
    val dayIndex: Int?
)
