/*
 * Defines two fixed composable lambdas for the hormone detail view as top-level values, so every
 * use shares one instance. One is a button label and the other is a list item with a title and
 * body text. The text comes from string resources given as integer IDs, and the colours, sizes and
 * spacing come from `Dimens`.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

/**
 * The `RowScope` receiver fits a row-based content slot such as a button's content, and the label
 * is a single bold text.
 */
internal val hormoneDetailButtonContent: @Composable RowScope.() -> Unit = {
    BodyText(
        text = stringResource(2131951681),
        color = Dimens.buttonTextColor,

        weight = Weight.Bold,
        fontName = FontName.Cosmica,
        fontSize = Dimens.buttonTextSize,
    )
}

/**
 * The `LazyItemScope` receiver makes this a lazy-list item: a spacer, then the title, another
 * spacer, then the body. Only the body is centred, while the title keeps the default alignment.
 */
internal val hormoneDetailItemContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Dimens.itemSpacing))

    BodyText(
        text = stringResource(2131951842),
        color = Dimens.titleTextColor,

        weight = Weight.Regular,
        fontName = FontName.Displace2,
        fontSize = Dimens.titleTextSize,
    )

    Spacer(Modifier.height(Dimens.itemSpacing))

    BodyText(
        text = stringResource(2131951843),
        color = Dimens.bodyTextColor,

        weight = Weight.Regular,
        fontName = FontName.Cosmica,
        textAlign = TextAlign.Center,
        fontSize = Dimens.bodyFontSize,
    )
}
