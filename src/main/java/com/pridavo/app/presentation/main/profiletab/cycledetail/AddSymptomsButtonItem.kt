/*
 * Builds the content of one lazy-list item: a rounded, tinted button that calls the given callback
 * when tapped. Its colors and text are looked up when the returned lambda is composed, not when
 * this function is called.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.pridavo.app.R
import com.pridavo.app.util.Dimens

/**
 * The click callback goes straight to the button, so each tap calls it once and no extra state is
 * kept.
 */
fun AddSymptomsButtonItem(
    onAddSymptomsClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    Button(
        modifier = Modifier
            .wrapContentSize()
            .padding(horizontal = Dimens.contentSpacing),
        onClick = onAddSymptomsClick,
        shape = RoundedCornerShape(Dimens.contentSpacing),
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.add_symptoms_button)),
        content = { Text(stringResource(R.string.cycle_day_modal_log_symptoms)) }
    )
}
