/*
 * Holds four composable lambdas as vals of a single object, so each lambda is built once and the
 * same instance is handed out on every access. Two are button labels typed with a RowScope
 * receiver so they can fill a button's content slot. One is a settings icon. One is a title entry
 * typed with a LazyItemScope receiver for use as a lazy-list item. Text, icon and colours are
 * looked up from numeric resource ids when each lambda is composed, while sizes and paddings come
 * from Dimens.
 */
package com.pridavo.app.presentation.main.profiletab.pregnancy

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

/**
 * Because this is an object, its vals are initialised once on first use, so callers that pass
 * these lambdas get stable instances across recompositions.
 */
internal object ComposableSingletons {
    // Bold label shown inside a text button
    val boldButtonLabel: @Composable RowScope.() -> Unit = {
        BodyText(stringResource(2131951681), Dimens.buttonTextSize, Weight.Bold, FontName.Cosmica)
    }

    // Settings icon on a coloured background
    val settingsIcon: @Composable () -> Unit = {
        Icon(
            painterResource(2131167046),
            "settings",
            Modifier
                .size(Dimens.iconSize)
                .background(colorResource(2131034257), CircleShape)
                .padding(Dimens.contentPadding),
            colorResource(2131034924)
        )
    }

    // Title row of the list
    val titleItem: @Composable LazyItemScope.() -> Unit = {
        BodyText(
            stringResource(2131952184),
            Dimens.titleTextSize,
            Weight.Bold,
            FontName.Displace2,
            Modifier.padding(top = Dimens.titleTopPadding)
        )
    }

    // Regular coloured label shown inside a text button
    val regularButtonLabel: @Composable RowScope.() -> Unit = {
        BodyText(
            stringResource(2131952152),
            Dimens.secondaryTextSize,
            Weight.Regular,
            FontName.Cosmica,
            Modifier.padding(horizontal = Dimens.contentPadding),
            colorResource(2131035063)
        )
    }
}
