/*
 * Describes one body phase row; its mutable selection flag and day count are read when the row
 * binds.
 */
package com.pridavo.app.presentation.widget.homeheader

data class BodyPhaseUIModel(
    val id: Int,
    val title: String,
    val bodyPhaseType: BodyPhaseType,
    val tintColor: Int?,
    var newType: Int,
    var phaseDaysCount: Int,
    var firstDayInPhaseIndex: Int,
    var isSelected: Boolean
)
