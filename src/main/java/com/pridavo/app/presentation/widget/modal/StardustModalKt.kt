@file:JvmName("StardustModalKt")

package com.pridavo.app.presentation.widget.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.pridavo.app.R

/**
 * Shared bottom-sheet wrapper. The caller owns sheetState and must stop showing the sheet in
 * onDismissRequest. Content runs in a ColumnScope, so children stack vertically.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StardustModal(
	modifier: Modifier = Modifier,
	onDismissRequest: () -> Unit,
	sheetState: SheetState,
	content: @Composable ColumnScope.() -> Unit
) {
	// The caller's modifier is applied before fillMaxSize. The container colour is fixed, so every modal
	// gets the same background.
	ModalBottomSheet(
		onDismissRequest = onDismissRequest,
		modifier = modifier.fillMaxSize(),
		sheetState = sheetState,
		containerColor = colorResource(R.color.stardustDialog),
		content = { content() }
	)
}
