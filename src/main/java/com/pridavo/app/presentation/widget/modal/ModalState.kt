/*
 * Says whether a modal shows: None, or Info with title and description string resource IDs.
 */
package com.pridavo.app.presentation.widget.modal

import androidx.annotation.StringRes

sealed interface ModalState {
	data object None : ModalState
	data class Info(
		@StringRes
		val title: Int = 2131951670,
		@StringRes
		val description: Int = 2131951669
	) : ModalState
}
