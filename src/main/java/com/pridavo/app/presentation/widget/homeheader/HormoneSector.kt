/*
 * Pairs hormone image strings with a fractional day span and an index list.
 */
package com.pridavo.app.presentation.widget.homeheader

data class HormoneSector(
    val images: List<String>,
    var daysCount: Float,
    val indices: List<Int>
)
