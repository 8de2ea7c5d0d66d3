/*
 * Renders a detail screen for the birth type held in the UI state: a back arrow at the top, then a
 * scrolling list with a header image, title and description, a list of common features the user
 * can expand, and two three-column grids for birth teams and delivery types. Data only flows down
 * from uiState, and user actions leave through the click callbacks. The only state the screen
 * keeps itself is each feature row's expanded flag. A section appears only when its list is
 * non-empty, and the grids leave out entries that have no image.
 */
package com.pridavo.app.presentation.pregnancy.birthtypes

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import app.pregnancy.data.BirthTeam
import app.pregnancy.data.DeliveryType
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.GridElement
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.nonLazyGrid
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.sectionDescription
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.sectionTitle
import com.pridavo.app.util.Dimens

/** The teams' and delivery types' picture, read from their image objects. */
private val BirthTeam.imageUrl: String? get() = image?.url
private val DeliveryType.imageUrl: String? get() = image?.url

/**
 * Stateless apart from the per-row expansion flags. The caller supplies the state and handles
 * navigation through onBackClick and the two item callbacks, so this function never changes
 * uiState.
 */
@Composable
fun BirthTypesScreen(
    uiState: BirthTypesUiState,
    onBirthTeamClick: (BirthTeam) -> Unit,
    onDeliveryTypeClick: (DeliveryType) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background colour is appended to the caller's modifier, so the caller's size and padding
    // modifiers apply around the coloured area.
    Column(
        modifier = modifier
            .background(colorResource(R.color.customBackground))
    ) {
        // This full-width box holds only the back arrow, which sits at the start edge by Box's
        // default alignment.
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Padding is applied before clickable, so the tap target is only the icon's own bounds
            // and not the padding around it.
            Image(
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = "",
                modifier = Modifier
                    .padding(Dimens.basePadding)
                    .clickable(
                        onClick = { onBackClick() }
                    ),
            )
        }
        // While birthType is null, only the back arrow is drawn and the list is skipped entirely.
        uiState.birthType?.let { birthType ->
            val title = birthType.title
            // A missing description is shown as an empty text rather than removing the text
            // element, so the header layout stays the same.
            val description = birthType.description ?: ""
            // Every section below is a lazy item, so the header, each feature row and each grid
            // are composed only when scrolled near the viewport.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(Dimens.largeSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                item {
                    Column(
                        modifier = Modifier,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The header image is composed only when birthType has an image URL, and
                        // the title moves up when there is none.
                        birthType.imageUrl?.let {
                            AsyncImage(
                                model = it,
                                contentDescription = "",
                            )
                        }
                        BodyText(
                            modifier = Modifier.padding(top = Dimens.tinySpacing),
                            fontName = FontName.Displace2,
                            weight = Weight.Regular,
                            fontSize = Dimens.titleFontSize,
                            text = title,
                            textAlign = TextAlign.Center,
                        )
                        BodyText(
                            modifier = Modifier.padding(top = Dimens.smallSpacing),
                            fontName = FontName.Cosmica,
                            weight = Weight.Regular,
                            fontSize = Dimens.bodyFontSize,
                            text = description,
                            textAlign = TextAlign.Center,
                            lineHeight = Dimens.descriptionColor,
                        )
                    }
                }
                // The section title and the rows are added only when common has entries, so an
                // empty list leaves no orphan heading.
                if (birthType.common.isNotEmpty()) {
                    item {
                        sectionTitle(
                            stringResource(R.string.common_features_for),
                            modifier = Modifier.padding(
                                top = Dimens.largeSpacing,
                                bottom = Dimens.tinySpacing
                            )
                        )
                    }
                    // The lambda's it is the row index, used to read the matching entry from
                    // birthType.common.
                    items(count = birthType.common.size) {
                        // The expanded flag starts as hidden and is remembered per lazy item.
                        // Because it is not saved, a row that scrolls far enough to be disposed
                        // comes back collapsed.
                        var valueHidden: Boolean by remember { mutableStateOf(true) }
                        val common = birthType.common[it]
                        Column(modifier = Modifier) {
                            // fillParentMaxWidth stretches the row to the LazyColumn's width, so
                            // the whole line, not just the text, toggles the row.
                            Row(
                                modifier = Modifier
                                    .fillParentMaxWidth()
                                    .padding(vertical = Dimens.smallSpacing)
                                    .clickable {
                                        // Each tap flips the flag. For example, two taps return
                                        // the row to collapsed.
                                        valueHidden = !valueHidden
                                    },
                            ) {
                                // weight(1f) gives the key text all width left after the arrow
                                // icon, so long keys wrap instead of pushing the icon off screen.
                                BodyText(
                                    modifier = Modifier
                                        .weight(1f)
                                        .fillMaxHeight()
                                        .padding(end = Dimens.textEndPadding),
                                    fontName = FontName.Cosmica,
                                    weight = Weight.Bold,
                                    fontSize = Dimens.commonFontSize,
                                    text = common.key,
                                    lineHeight = Dimens.bodyFontSize,
                                )
                                // The arrow icon is the same drawable whether the row is open or
                                // closed.
                                Image(
                                    painter = painterResource(R.drawable.ic_arrow_down),
                                    contentDescription = "",
                                )
                            }
                            // The value is shown only when valueHidden is false. Inside a Column,
                            // AnimatedVisibility by default fades and expands vertically, so the
                            // rows below slide down.
                            AnimatedVisibility(
                                visible = valueHidden.not(),
                            ) {
                                BodyText(
                                    modifier = Modifier.padding(horizontal = Dimens.basePadding),
                                    fontName = FontName.Cosmica,
                                    weight = Weight.Regular,
                                    fontSize = Dimens.commonFontSize,
                                    text = common.value,
                                    lineHeight = Dimens.bodyFontSize,
                                )
                            }
                            // A divider follows every feature row, including the last one.
                            HorizontalDivider(
                                thickness = Dimens.dividerThickness,
                                color = colorResource(R.color.divider_color_secondary),
                                modifier = Modifier.padding(vertical = Dimens.basePadding)
                            )
                        }
                    }
                }
                // The heading and the grid are both skipped when birthTeams is empty. A list whose
                // entries all lack images still shows the heading above an empty grid.
                if (birthType.birthTeams.isNotEmpty()) {
                    item {
                        Column(
                            modifier = Modifier.padding(
                                top = Dimens.mediumSpacing,
                            ),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            sectionTitle(stringResource(R.string.birth_team))
                            sectionDescription(stringResource(R.string.who_usual_follow_you))
                        }
                    }
                    // The whole grid is a single lazy item, so all its cells are composed together
                    // rather than lazily.
                    item {
                        // Only teams with an image are shown in the grid
                        nonLazyGrid(
                            columnsCount = 3,
                            itemsCount = birthType.birthTeams.filter { it.imageUrl != null }.size,
                            modifier = Modifier,
                        ) { index ->
                            val team = birthType.birthTeams
                                .filter { it.imageUrl != null }[index]
                            // The index from nonLazyGrid points into the filtered list, not
                            // birthTeams. For example, if teams A, B and C exist and B has no
                            // image, index 1 is C. Because the element comes from that filtered
                            // list, imageUrl is non-null, so the !! below does not throw.
                            GridElement(
                                modifier = Modifier
                                    .padding(
                                        top = Dimens.smallSpacing,
                                    )
                                    .padding(horizontal = Dimens.smallSpacing)
                                    .clickable { onBirthTeamClick(team) },
                                text = team.title,
                                imageUrl = team.imageUrl!!
                            )
                        }
                    }
                }
                // The heading and the grid are skipped when deliveryTypes is empty. Entries
                // without images are filtered out only inside the grid.
                if (birthType.deliveryTypes.isNotEmpty()) {
                    item {
                        Column(
                            modifier = Modifier.padding(
                                top = Dimens.mediumSpacing,
                            ),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            sectionTitle(stringResource(R.string.delivery_type_title))
                            sectionDescription(stringResource(R.string.who_checks_your_chances))
                        }
                    }
                    // This grid works like the birth team grid: three columns, one lazy item, and
                    // cells counted from the filtered list.
                    item {
                        // Only delivery types with an image are shown in the grid
                        nonLazyGrid(
                            columnsCount = 3,
                            itemsCount = birthType.deliveryTypes.filter { it.imageUrl != null }.size,
                            modifier = Modifier,
                        ) { index ->
                            val deliveryType = birthType.deliveryTypes
                                .filter { it.imageUrl != null }[index]
                            // The index refers to the filtered deliveryTypes list, so the !! below
                            // reads an image URL that the filter already checked for null. The
                            // click passes the delivery type itself to onDeliveryTypeClick.
                            GridElement(
                                modifier = Modifier
                                    .padding(
                                        top = Dimens.smallSpacing,
                                    )
                                    .padding(horizontal = Dimens.smallSpacing)
                                    .clickable { onDeliveryTypeClick(deliveryType) },
                                text = deliveryType.title,
                                imageUrl = deliveryType.imageUrl!!
                            )
                        }
                    }
                }
            }
        }
    }
}
