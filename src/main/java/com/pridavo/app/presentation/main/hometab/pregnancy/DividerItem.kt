/*
 * Draws a horizontal divider with the shared thickness and shadow color, adding vertical padding
 * after the caller's modifier.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.pridavo.app.R
import com.pridavo.app.util.Dimens

@Composable
internal fun DividerItem(modifier: Modifier) = Unit.also {
    HorizontalDivider(
        modifier = modifier.padding(vertical = Dimens.dividerVerticalPadding),
        thickness = Dimens.dividerThickness,
        color = colorResource(R.color.shadow_color)
    )
}
