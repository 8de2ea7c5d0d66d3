/*
 * Renders an Info state as a StardustModal bottom sheet. The sheet holds an end-aligned close
 * button, then the title and the description, both centred. One onDismissRequest handles both
 * dismissing the sheet and clicking the button. The default sheet state skips the partially
 * expanded stage, so the sheet opens straight to full height.
 */
@file:JvmName("ModalStateKt")

package com.pridavo.app.presentation.widget.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.colorResource
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalState.Info.show(
	modifier: Modifier = Modifier,
	sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
	onDismissRequest: () -> Unit
) = StardustModal(
	modifier = modifier,
	onDismissRequest = onDismissRequest,
	sheetState = sheetState
) {
	// The click only calls onDismissRequest, so the sheet closes only when the caller stops
	// composing it.
	TextButton(
		onClick = onDismissRequest,
		modifier = Modifier.background(Color.Transparent, RectangleShape).align(Alignment.End),
		colors = ButtonDefaults.textButtonColors(containerColor = colorResource(R.color.dialogSurface)),
		content = contentLambda
	)
	// Padding placed before fillMaxWidth adds space above the text. The horizontal padding placed
	// after it insets the text within the full width.
	BodyText(
		stringResource(title),
		Dimens.titleTextSize,
		Weight.Bold,
		FontName.Displace2,
		Modifier
			.padding(top = Dimens.sheetTopPadding)
			.fillMaxWidth()
			.padding(horizontal = Dimens.contentPadding)
			.align(Alignment.CenterHorizontally),
		textAlign = TextAlign.Center
	)
	// The text uses descriptionTextSize, but its line height uses bodyTextSize.
	BodyText(
		stringResource(description),
		Dimens.descriptionTextSize,
		Weight.Regular,
		FontName.Cosmica,
		Modifier.padding(Dimens.contentPadding),
		textAlign = TextAlign.Center,
		lineHeight = Dimens.bodyTextSize
	)
}
