/*
 * Holds the content of the modal's close button: the done string in bold Cosmica at body text
 * size. ModalStateKt uses it as TextButton content.
 */
package com.pridavo.app.presentation.widget.modal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

internal val contentLambda: @Composable RowScope.() -> Unit = {
    BodyText(
        stringResource(R.string.done),
        Dimens.bodyTextSize,
        Weight.Bold,
        FontName.Cosmica
    )
}
