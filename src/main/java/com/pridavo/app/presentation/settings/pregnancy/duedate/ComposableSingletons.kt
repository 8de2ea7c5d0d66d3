package com.pridavo.app.presentation.settings.pregnancy.duedate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens
import java.util.Locale

/**
 * Kept as top-level lambdas so recompositions reuse one instance. Locale.ROOT keeps the uppercase
 * result the same whatever the device locale.
 */
internal val dueDateCaption: @Composable LazyItemScope.() -> Unit = {
    BodyText(
        stringResource(2131952201).uppercase(Locale.ROOT),
        Dimens.captionColor,
        Weight.Regular,
        FontName.Ellograph,
        Modifier.padding(top = Dimens.spaceTop),
        textAlign = TextAlign.Center
    )
}

/**
 * Two chained padding modifiers add up: top spacing plus horizontal spacing on both sides.
 */
internal val dueDateTitle: @Composable LazyItemScope.() -> Unit = {
    BodyText(
        stringResource(2131952194),
        Dimens.titleColor,
        Weight.Bold,
        FontName.Displace2,
        Modifier
            .padding(top = Dimens.spaceTop)
            .padding(horizontal = Dimens.spaceHorizontal),
        textAlign = TextAlign.Center
    )
}

/**
 * The RowScope receiver means this can only be called inside a Row, such as button content.
 */
internal val dueDateButtonText: @Composable RowScope.() -> Unit = {
    BodyText(
        stringResource(2131952188),
        Dimens.buttonTextColor,
        Weight.Regular,
        FontName.Cosmica,
        Modifier.padding(horizontal = Dimens.buttonPaddingHorizontal, vertical = Dimens.buttonPaddingVertical)
    )
}
