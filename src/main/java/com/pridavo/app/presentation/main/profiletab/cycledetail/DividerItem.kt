/*
 * Draws a horizontal Material divider with the shared thickness and a fixed color resource, adding
 * vertical padding around it.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.pridavo.app.util.Dimens

@Composable
fun DividerItem(modifier: Modifier) {
    Divider(
        modifier = modifier
            .padding(vertical = Dimens.dividerPadding),
        thickness = Dimens.dividerThickness,
        color = colorResource(2131034927),
    )
}
