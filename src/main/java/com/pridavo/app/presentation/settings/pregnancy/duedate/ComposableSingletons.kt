/*
 * Defines three reusable composable lambdas that draw the due-date screen's caption, title and
 * button label through BodyText. Each one reads a string resource by its integer id and takes its
 * colours and spacing from Dimens. The caption and title are LazyItemScope extensions, so they can
 * only be called inside a lazy list item. The button text is a RowScope extension for a button's
 * row content. None of them keeps state.
 */
package com.pridavo.app.presentation.settings.pregnancy.duedate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.unit.sp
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
 * The caption is uppercased with Locale.ROOT, so its casing does not depend on the device
 * language.
 */
internal val dueDateCaption: @Composable LazyItemScope.() -> Unit = {
    BodyText(
        text = stringResource(2131952201).uppercase(Locale.ROOT),
        fontSize = 16.sp,
        color = Dimens.captionColor,
        weight = Weight.Regular,
        fontName = FontName.Ellograph,
        modifier = Modifier.padding(top = Dimens.spaceTop),
        textAlign = TextAlign.Center
    )
}

/**
 * The title stacks horizontal padding after the top spacing, so the centred text wraps inside the
 * side margins.
 */
internal val dueDateTitle: @Composable LazyItemScope.() -> Unit = {
    BodyText(
        text = stringResource(2131952194),
        fontSize = 16.sp,
        color = Dimens.titleColor,
        weight = Weight.Bold,
        fontName = FontName.Displace2,
        modifier = Modifier
            .padding(top = Dimens.spaceTop)
            .padding(horizontal = Dimens.spaceHorizontal),
        textAlign = TextAlign.Center
    )
}

/**
 * No textAlign is passed here, so the enclosing row decides where the label sits. The padding sets
 * its inset inside the button.
 */
internal val dueDateButtonText: @Composable RowScope.() -> Unit = {
    BodyText(
        text = stringResource(2131952188),
        fontSize = 16.sp,
        color = Dimens.buttonTextColor,
        weight = Weight.Regular,
        fontName = FontName.Cosmica,
        modifier = Modifier.padding(horizontal = Dimens.buttonPaddingHorizontal, vertical = Dimens.buttonPaddingVertical)
    )
}
