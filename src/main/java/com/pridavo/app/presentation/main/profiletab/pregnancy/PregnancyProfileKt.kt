/*
 * Builds the pregnancy profile tab from a PregnancyProfileUiState. It shows a scrolling column
 * with the baby zodiac artwork, a due-date section, a divider and a baby-and-parent card, with a
 * settings button drawn over the top-right corner. A full-screen bottom sheet appears on top when
 * the state asks for it. The only state the screen keeps is the sheet state; every shown value
 * comes from uiState, and every user action leaves through a callback. Each private LazyListScope
 * extension appends its own items, so the order of calls inside the LazyColumn block is the order
 * the rows appear.
 */
package com.pridavo.app.presentation.main.profiletab.pregnancy

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.presentation.main.profiletab.pregnancy.ui.BabyAndParentElement
import com.pridavo.app.util.Dimens

/**
 * Needs the Material3 experimental opt-in because ModalBottomSheet and
 * rememberModalBottomSheetState are marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PregnancyProfileScreen(
    uiState: PregnancyProfileUiState,
    onHideBottomSheet: () -> Unit,
    onSettingsClick: () -> Unit,
    onBabyAndParentClick: () -> Unit,
    onChangeDueDateClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered outside the if, so it survives recompositions whether or not the sheet is shown.
    // skipPartiallyExpanded makes the sheet open straight to full height with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The sheet is composed only while showBottomSheet is true. Both a dismiss request and the
    // close button call onHideBottomSheet, so the caller must set the flag back to false or the
    // sheet stays open.
    if (uiState.showBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = onHideBottomSheet,
            modifier = Modifier.fillMaxSize(),
            sheetState = sheetState,
            containerColor = colorResource(R.color.bottom_sheet_container)
        ) {
            // Sheet content is laid out in a column scope, which is why align(Alignment.End) can
            // push this close button to the right edge.
            Button(
                onClick = onHideBottomSheet,
                modifier = Modifier.background(Color.Transparent, RectangleShape).align(Alignment.End),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.bottom_sheet_button))
            ) {
                // The close icon has an empty content description, so screen readers get no label
                // for it.
                Icon(Icons.Filled.Close, "")
            }

            // Because fillMaxWidth makes the text span the sheet, the visible centering comes from
            // textAlign rather than align. The first padding adds a top gap and the second insets
            // both sides.
            BodyText(
                text = stringResource(R.string.profile_sheet_pregnancy_title),
                fontSize = Dimens.textSizeExtraLarge,
                weight = Weight.Bold,
                fontName = FontName.Displace2,
                modifier = Modifier
                    .padding(top = Dimens.paddingXs)
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.paddingMedium)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center
            )

            // Shows the same prettyDueDate string that the due-date row in the list shows.
            BodyText(
                text = uiState.prettyDueDate,
                fontSize = Dimens.textSizeMedium,
                weight = Weight.Regular,
                fontName = FontName.Cosmica,
                modifier = Modifier.padding(horizontal = Dimens.paddingXl, vertical = Dimens.paddingLarge),
                textAlign = TextAlign.Center,
                lineHeight = Dimens.lineHeightMedium
            )
        }
    }

    // A Box stacks its children in order, so the IconButton declared after the LazyColumn draws
    // above the list.
    Box(modifier = modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.padding(horizontal = Dimens.paddingSmall),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Call order sets row order: zodiac art, due-date section, divider, then the
            // baby-and-me card.
            babyZodiac(zodiacUrl = uiState.babyZodiacUrl)
            divineCreatorCard(
                dueDate = uiState.prettyDueDate,
                userName = uiState.userName,
                onChangeDueDateClick = onChangeDueDateClick
            )
            profileDivider()
            babyAndMeCard(
                babyZodiac = uiState.babyZodiac,
                parentZodiac = uiState.parentZodiac,
                babyZodiacUrl = uiState.babyZodiacUrl,
                parentZodiacUrl = uiState.parentZodiacUrl,
                babyZodiacDescription = uiState.babyZodiacDescription,
                onBabyAndParentClick = onBabyAndParentClick,
                isPremium = uiState.isPremium
            )
        }

        // Sits outside the LazyColumn, so it stays pinned to the top-right while the list scrolls
        // underneath.
        IconButton(
            onClick = onSettingsClick,
            modifier = Modifier
                .padding(top = Dimens.paddingXs, end = Dimens.paddingSmall)
                .align(Alignment.TopEnd)
        ) {
            Icon(Icons.Filled.Settings, "")
        }
    }
}

/**
 * Shared heading used by both the due-date section and the baby-and-me section. uppercase() with
 * no locale argument uses invariant rules, not the device locale.
 */
@Composable
fun SectionTitle(@StringRes titleRes: Int, modifier: Modifier = Modifier) {
    return BodyText(
        text = stringResource(titleRes).uppercase(),
        fontSize = Dimens.textSizeSmall,
        weight = Weight.Bold,
        fontName = FontName.Ellograph,
        modifier = modifier
    )
}

/**
 * Adds a single item. The passed modifier styles only the outer Box, not either image.
 */
private fun LazyListScope.babyZodiac(zodiacUrl: String, modifier: Modifier = Modifier) {
    item {
        // Zodiac image drawn centered over a full-width background
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            // The background stretches to full width, and the Box sizes to it. The 180 dp zodiac
            // image is then centered on top of it.
            Image(
                painter = painterResource(R.drawable.zodiac_background),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            AsyncImage(
                model = zodiacUrl,
                contentDescription = "",
                modifier = Modifier.size(180.dp)
            )
        }
    }
}

/**
 * Adds five separate items: heading, spacer, label row, change button and creator message. Only
 * the heading receives the passed modifier.
 */
private fun LazyListScope.divineCreatorCard(
    dueDate: String,
    userName: String,
    onChangeDueDateClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    item { SectionTitle(R.string.profile_sheet_divine_creator_title, modifier) }
    item { Spacer(modifier = Modifier.height(Dimens.paddingMedium)) }
    item {
        // The label and the bold due date sit side by side. The date's small horizontal padding is
        // the only gap between them.
        Row {
            BodyText(
                text = stringResource(R.string.pregnancy_due_date_label),
                fontSize = Dimens.textSizeMedium,
                weight = Weight.Regular,
                fontName = FontName.Cosmica,
                modifier = Modifier.padding(vertical = Dimens.paddingMedium)
            )
            BodyText(
                text = dueDate,
                fontSize = Dimens.textSizeMedium,
                weight = Weight.Bold,
                fontName = FontName.Cosmica,
                modifier = Modifier.padding(horizontal = Dimens.paddingXxs, vertical = Dimens.paddingMedium)
            )
        }
    }
    item {
        // wrapContentSize keeps the button only as wide as its icon instead of stretching across
        // the row.
        Button(
            onClick = onChangeDueDateClick,
            modifier = Modifier.wrapContentSize().padding(horizontal = Dimens.paddingSmall),
            shape = RoundedCornerShape(Dimens.paddingSmall),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.change_due_date_button))
        ) {
            // The button shows only the calendar icon. The string resource serves as its content
            // description, not visible text.
            Icon(Icons.Filled.DateRange, stringResource(R.string.pregnancy_profile_change_due_date))
        }
    }
    item {
        // userName is substituted into the format placeholder of pregnancy_creator_message.
        BodyText(
            text = stringResource(R.string.pregnancy_creator_message, userName),
            fontSize = Dimens.textSizeMedium,
            weight = Weight.Regular,
            fontName = FontName.Cosmica,
            modifier = Modifier.padding(horizontal = Dimens.paddingLarge, vertical = Dimens.paddingMedium),
            textAlign = TextAlign.Center,
            lineHeight = Dimens.lineHeightLarge
        )
    }
}

/**
 * Adds one item. The passed modifier gets vertical padding so the divider keeps space above and
 * below.
 */
private fun LazyListScope.profileDivider(modifier: Modifier = Modifier) {
    item {
        HorizontalDivider(
            modifier = modifier.padding(vertical = Dimens.paddingMedium),
            thickness = Dimens.dividerThickness,
            color = colorResource(R.color.profile_divider)
        )
    }
}

/**
 * Adds five items: heading, icon row, title, description and the clickable element. Only the
 * heading receives the passed modifier.
 */
private fun LazyListScope.babyAndMeCard(
    babyZodiac: String,
    parentZodiac: String,
    babyZodiacUrl: String,
    parentZodiacUrl: String,
    babyZodiacDescription: String,
    onBabyAndParentClick: () -> Unit,
    isPremium: Boolean,
    modifier: Modifier = Modifier
) {
    item { SectionTitle(R.string.pregnancy_baby_and_me_title, modifier) }
    item {
        Row(
            modifier = Modifier.padding(vertical = Dimens.paddingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The baby icon comes first and the parent icon second. This matches the order of the
            // two arguments in the title string below.
            AsyncImage(
                model = babyZodiacUrl,
                contentDescription = "",
                modifier = Modifier.size(Dimens.zodiacIconSize)
            )
            AsyncImage(
                model = parentZodiacUrl,
                contentDescription = "",
                modifier = Modifier.size(Dimens.zodiacIconSize)
            )
        }
    }
    item {
        BodyText(
            text = stringResource(R.string.pregnancy_baby_and_parent_title, babyZodiac, parentZodiac),
            fontSize = Dimens.textSizeLarge,
            weight = Weight.Bold,
            fontName = FontName.Displace2,
            modifier = Modifier.padding(top = Dimens.paddingMedium).padding(horizontal = Dimens.paddingXxxl),
            textAlign = TextAlign.Center
        )
    }
    item {
        BodyText(
            text = babyZodiacDescription,
            fontSize = Dimens.textSizeMedium,
            weight = Weight.Regular,
            fontName = FontName.Cosmica,
            modifier = Modifier.padding(horizontal = Dimens.paddingXxl, vertical = Dimens.paddingMedium),
            textAlign = TextAlign.Center,
            lineHeight = Dimens.lineHeightLarge
        )
    }
    item {
        // Gets the baby zodiac URL as its image. The isPremium flag and the click callback pass
        // through unchanged.
        BabyAndParentElement(
            babyZodiac = babyZodiac,
            parentZodiac = parentZodiac,
            imageUrl = babyZodiacUrl,
            onBabyAndParentClick = onBabyAndParentClick,
            modifier = Modifier.padding(horizontal = Dimens.paddingXl).padding(bottom = Dimens.paddingLarge),
            isPremium = isPremium
        )
    }
}
