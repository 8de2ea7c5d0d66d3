/*
 * Describes one hormone: id, title, a general, pre-ovulation and post-ovulation image, and an
 * optional tint.
 */
package com.pridavo.app.presentation.widget.homeheader

data class HormoneUIModel(
    val id: Int,
    val title: String,
    val imageUrl: String,
    val preOvulationImageUrl: String,
    val postOvulationImageUrl: String,
    val tintColor: Int?
)
