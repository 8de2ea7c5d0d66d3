/*
 * Draws the profile tab in Compose from one ProfileUiState: a lazy list of sections, plus a modal
 * bottom sheet whenever the state asks for one. Apart from the pager position and the chip row's
 * scroll offset, nothing is held here. Every tap, switch and chip change leaves through a
 * callback, and the screen changes only when a new uiState arrives. The section composables take
 * plain values and callbacks. The card composables share CardColumn, CardDescription and
 * CardButton for their frame, text and button.
 */
package com.pridavo.app.presentation.main.profiletab

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.presentation.main.profiletab.model.CyclePhase
import com.pridavo.app.presentation.main.profiletab.model.SymptomBubblePosition
import com.pridavo.app.presentation.main.profiletab.pregnancy.SectionTitle
import com.pridavo.app.util.Dimens
import cycle.CardItem
import cycle.SymptomBubble
import cycle.SymptomTrendItem

/**
 * The profile tab: the settings icon, the zodiac picture of the last period's start, the user's
 * witch type, the insight cards pager, the symptom trends of the chosen cycle phase and the past
 * cycles. Every event goes to the caller. The sections draw what the Compose-compiler pieces of this
 * file draw (CycleTypeZodiacItem, CycleTypeWitchItem, InsightCardsPagerItem, InsightCardsPager,
 * SymptomTrendsLambda and the cards' restart lambdas), which call composables with an explicit
 * Composer and so stay out of the build.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun Profile(
    uiState: ProfileUiState,
    onMoreClick: () -> Unit = ProfileScreenLambda1,
    onHideBottomSheet: () -> Unit = ProfileScreenLambda2,
    onPhaseCardClick: (Int) -> Unit = ProfileScreenLambda3,
    onPastCyclesClick: (Int) -> Unit = ProfileScreenLambda4,
    onPastCyclesSwitchClick: (Boolean) -> Unit = ProfileScreenLambda5,
    onSymptomTrendSwitchClick: (CyclePhase) -> Unit = ProfileScreenLambda6,
    onSymptomBubbleClick: (CyclePhase, Int) -> Unit = ProfileScreenLambda7,
    onSettingsClick: () -> Unit = ProfileScreenLambda8,
    modifier: Modifier = Modifier,
) {
    // The sheet is composed only while showBottomSheet is true, and dismissing it calls
    // onHideBottomSheet. It sits outside the list, so it does not depend on the list's scroll
    // position.
    if (uiState.showBottomSheet) {
        ModalBottomSheet(onDismissRequest = onHideBottomSheet) {
            Column(modifier = Modifier.padding(Dimens.paddingLarge)) {
                BodyText(uiState.bottomSheetTitle, Dimens.titleTextSize, Weight.Bold, FontName.Displace2)
                BodyText(
                    uiState.bottomSheetDescription, Dimens.bodyTextSize, Weight.Regular, FontName.Cosmica,
                    Modifier.padding(vertical = Dimens.textPadding), lineHeight = Dimens.bodyLineHeight
                )
            }
        }
    }
    // The page count is read through a lambda, so when uiState.cards changes size the pager picks
    // up the new count. The remembered state keeps the current page across recompositions.
    val pagerState = rememberPagerState { uiState.cards.size }
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item {
            Row(modifier = Modifier.fillMaxWidth().padding(Dimens.paddingSmall), horizontalArrangement = Arrangement.End) {
                // The button sits at the end of a full-width row, so it lands at the right edge in
                // left-to-right layouts; SettingsIconLambda supplies its content.
                IconButton(onClick = onSettingsClick, content = SettingsIconLambda)
            }
        }
        item { cycleTypeZodiac(Modifier.fillMaxWidth(), uiState.zodiacImageUrl) }
        item {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                cycleTypeWitch(uiState.witchTitle, uiState.showMoreWitchDescription, uiState.witchDescription, onMoreClick)
            }
        }
        // Called directly in the list scope rather than inside an item block, so it is not a
        // composable call and whatever it shows enters through the list scope itself.
        profileDivider(Modifier)
        // The pager state created in Profile is passed down, so the pager and its dot row both
        // read the same current page.
        item { insightCardsPager(Modifier.fillMaxWidth(), pagerState, uiState.cards, onPhaseCardClick) }
        profileDivider(Modifier)
        item {
            symptomTrends(
                Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
                uiState.symptomTrendItems,
                uiState.selectedSymptomTrendCyclePhase,
                onSymptomTrendSwitchClick,
                onSymptomBubbleClick,
            )
        }
        profileDivider(Modifier)
        // Like profileDivider, this runs in the list scope rather than inside an item block. It
        // receives the whole past cycle list and the all-time flag straight from uiState.
        pastCycles(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
            showAllTime = uiState.showAllPastcycles,
            onPastCyclesSwitchClick = onPastCyclesSwitchClick,
            pastCycleItems = uiState.pastCycleItems,
            onPastCycleClick = onPastCyclesClick,
        )
    }
}

/** The zodiac picture of the last period's start, over the section's background picture. */
@Composable
internal fun cycleTypeZodiac(modifier: Modifier, zodiacUrl: String) {
    // Later children of a Box draw over earlier ones, so the zodiac picture loaded from zodiacUrl,
    // at a fixed 180 dp, sits centred on top of the background drawable, which keeps its own size.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(painterResource(R.drawable.cycle_type_zodiac_item_image), "", Modifier.wrapContentSize())
        AsyncImage(model = zodiacUrl, contentDescription = "", modifier = Modifier.size(180.dp))
    }
}

/**
 * The witch section: its title, "You are a <witch> witch", the description (three lines until it
 * is expanded) and the button that expands or collapses it.
 */
@Composable
internal fun cycleTypeWitch(
    witchTitle: String,
    showMoreWitchDescription: Boolean,
    witchDescription: String,
    onMoreClick: () -> Unit,
) {
    SectionTitle(R.string.cycle_type_witch_item_section_title)
    BodyText(
        stringResource(R.string.cycle_type_witch_item_title, witchTitle), Dimens.titleTextSize, Weight.Bold,
        FontName.Displace2, Modifier.padding(top = Dimens.sectionPadding)
    )
    // Collapsed, the description is capped at three lines with an ellipsis. Expanded, maxLines
    // becomes Int.MAX_VALUE, which lifts the limit, and Clip means no ellipsis is added.
    BodyText(
        witchDescription, Dimens.bodyTextSize, Weight.Regular, FontName.Cosmica,
        Modifier.padding(vertical = Dimens.textPadding),
        textAlign = TextAlign.Center,
        overflow = if (showMoreWitchDescription) TextOverflow.Clip else TextOverflow.Ellipsis,
        maxLines = if (showMoreWitchDescription) Int.MAX_VALUE else 3,
        lineHeight = Dimens.titleTextSize,
    )
    // The button only reports the tap. The expanded text and the button's show more or show less
    // label both flip once the caller sends back a new showMoreWitchDescription.
    Button(
        onClick = onMoreClick,
        modifier = Modifier.wrapContentWidth().padding(horizontal = Dimens.cornerRadius),
        shape = RoundedCornerShape(Dimens.cornerRadius),
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.pregnancy_last_period_container_color_2)),
        contentPadding = ButtonDefaults.ContentPadding,
    ) {
        BodyText(
            stringResource(
                if (showMoreWitchDescription) R.string.profile_witch_description_show_less
                else R.string.profile_witch_description_show_more
            ),
            Dimens.buttonTextSize, Weight.Regular, FontName.Cosmica, Modifier.padding(horizontal = Dimens.textPadding)
        )
    }
}

/** The insights section: its title, a pager with one card a page and a dot for each page. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun insightCardsPager(modifier: Modifier, pagerState: PagerState, cards: List<CardItem>, onCardClick: (Int) -> Unit) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        SectionTitle(R.string.insight_cards_pager_item_section_title, Modifier.padding(Dimens.sectionPadding))
        // Each page reads cards[page], which stays in range as long as pagerState was built from
        // this same list, as Profile does.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().height(Dimens.pagerHeight),
            verticalAlignment = Alignment.CenterVertically,
        ) { page ->
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Each card type draws its own card; only the moon and symptom cards take a click.
                when (val item = cards[page]) {
                    is CardItem.CycleLength -> ImageCard(item.icon, item.description)
                    is CardItem.NatalMoon -> LottieCard(item.resourceId, item.description, item.buttonText, InsightCardClickAction(page, onCardClick))
                    is CardItem.Period -> ImageCard(item.icon, item.description)
                    is CardItem.Symptom -> AsyncImageCard(item.imageUrl, item.description, item.buttonText, InsightSymptomClickAction(page, onCardClick))
                    is CardItem.WitchType -> PercentageCard(item.value, item.description, item.colors, item.icon)
                }
            }
        }
        Row(
            modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(bottom = Dimens.sectionPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One dot per page, and the dot for currentPage takes the theme colour. E.g. with five
            // cards on the third page, dot 2 is highlighted and dots 0, 1, 3 and 4 are not.
            for (index in 0 until pagerState.pageCount) {
                val dotColor = colorResource(
                    if (pagerState.currentPage == index) R.color.home_tab_theme_color_2 else R.color.insight_cards_pager_item_dot_color
                )
                // The dot's size reuses sectionPadding, and clip comes before background so the
                // fill is round.
                Box(
                    Modifier.padding(Dimens.dotPadding).clip(CircleShape).background(dotColor).size(Dimens.sectionPadding)
                )
            }
        }
    }
}

/** A card's description under its picture. */
@Composable
internal fun ImageCard(@DrawableRes imageRes: Int, description: String, modifier: Modifier = Modifier) {
    CardColumn(modifier) {
        Image(painterResource(imageRes), "", Modifier.size(Dimens.imageSize))
        CardDescription(description)
    }
}

/** The natal moon card: the moon phase's animation, the description and the button to read more. */
@Composable
internal fun LottieCard(
    @RawRes moonPhaseAnimation: Int,
    description: String,
    buttonText: String?,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CardColumn(modifier) {
        // The composition is loaded from the raw resource asynchronously and is null until it is
        // ready, so the animation shows nothing at first.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(moonPhaseAnimation))
        LottieAnimation(composition, Modifier.size(Dimens.imageSize))
        CardDescription(description)
        // With no button text there is no button, and the card then has no clickable part; the
        // same holds for the symptom card.
        buttonText?.let { CardButton(Modifier, it, onButtonClick) }
    }
}

/** The symptom card: the symptom's picture, the description and the button to read more. */
@Composable
internal fun AsyncImageCard(
    imageUrl: String,
    description: String,
    buttonText: String?,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CardColumn(modifier) {
        AsyncImage(model = imageUrl, contentDescription = "", modifier = Modifier.size(Dimens.imageSize))
        CardDescription(description)
        buttonText?.let { CardButton(Modifier, it, onButtonClick) }
    }
}

/** A percentage drawn as a ring (the value's share in the gradient, the rest in the second colour). */
@Composable
internal fun PercentageCard(
    value: Int,
    description: String,
    primaryColorGradient: List<Color>,
    @ColorRes secondaryColorRes: Int,
    modifier: Modifier = Modifier,
) {
    CardColumn(modifier) {
        Box(contentAlignment = Alignment.Center) {
            // Stroke takes pixels, so spacingSmall is converted with the current density to get
            // the ring's width.
            val stroke = Stroke(width = with(LocalDensity.current) { Dimens.spacingSmall.toPx() })
            Canvas(
                Modifier.size(Dimens.imageSize),
                PercentageCardCanvasLambda(value, primaryColorGradient, stroke, colorResource(secondaryColorRes))
            )
            // The value is printed unchanged in the ring's centre, e.g. 42 gives "42%".
            BodyText("$value%", Dimens.bodyTextSize, Weight.Bold, FontName.Cosmica)
        }
        CardDescription(description)
    }
}

@Composable
internal fun CardButton(modifier: Modifier, buttonText: String, onClick: () -> Unit) {
    // The top spacing is appended to the caller's modifier, so the caller's modifiers apply first.
    Button(
        onClick = onClick,
        modifier = modifier.padding(top = Dimens.spacingSmall),
        shape = RoundedCornerShape(Dimens.cornerRadius),
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.home_tab_theme_color_2)),
    ) {
        BodyText(
            buttonText, Dimens.buttonTextSize, Weight.Regular, FontName.Cosmica,
            Modifier.padding(horizontal = Dimens.horizontalPadding), color = Dimens.buttonTextColor
        )
    }
}

@Composable
private fun CardColumn(modifier: Modifier, content: @Composable () -> Unit) {
    // The outer horizontal padding leaves a margin outside the rounded surface, and the second
    // padding keeps the content inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding)
            .background(colorResource(R.color.surface), RoundedCornerShape(Dimens.cornerRadius))
            .padding(Dimens.horizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) { content() }
}

@Composable
private fun CardDescription(description: String) {
    BodyText(
        description, Dimens.bodyTextSize, Weight.Regular, FontName.Cosmica, Modifier.padding(top = Dimens.spacingSmall),
        textAlign = TextAlign.Center, lineHeight = Dimens.bodyLineHeight
    )
}

/**
 * The symptom trends section: its title, one switch entry per trend item (in list order), and the
 * bubbles of the first item of the selected phase (none when no item has it).
 */
@Composable
internal fun symptomTrends(
    modifier: Modifier,
    symptomTrendItems: List<SymptomTrendItem>,
    selectedPhase: CyclePhase,
    onSymptomTrendSwitchClick: (CyclePhase) -> Unit,
    onSymptomBubbleClick: (CyclePhase, Int) -> Unit,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        SectionTitle(R.string.profile_symptom_trends_title, Modifier.padding(Dimens.sectionTitlePadding))
        // The chips list every item's phase in list order, duplicates included. The bubbles below
        // come from find, so when two items share a phase, only the first one's bubbles appear.
        symptomTrendsContainer(
            symptomTrendItems.map { it.phase },
            selectedPhase,
            onSymptomTrendSwitchClick,
            Modifier.padding(vertical = Dimens.symptomTrendsVerticalPadding),
        )
        // When no item has the selected phase, no bubbles are drawn, but the title and chips still
        // are.
        symptomTrendItems.find { it.phase == selectedPhase }?.let { SymptomTrendBubbles(it, onSymptomBubbleClick) }
    }
}

@Composable
internal fun symptomTrendsContainer(
    phases: List<CyclePhase>,
    selectedPhase: CyclePhase,
    onPhaseSelected: (CyclePhase) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The chip row scrolls sideways so a long phase list is not squeezed. Its scroll offset is
    // remembered across recompositions.
    Row(modifier = modifier.horizontalScroll(rememberScrollState())) {
        // A chip is selected when its phase equals selectedPhase. A tap only reports the phase, so
        // the highlight moves once the caller passes the new selectedPhase. The label is
        // phase.name as it stands.
        phases.forEach { phase ->
            FilterChip(
                selected = phase == selectedPhase,
                onClick = { onPhaseSelected(phase) },
                label = { BodyText(phase.name, Dimens.bodyTextSize, Weight.Regular, FontName.Cosmica) },
                modifier = Modifier.padding(horizontal = Dimens.spacingXSmall),
            )
        }
    }
}

/**
 * The bubbles of the selected phase's symptoms, each at its place: top left, top centre (the most
 * logged) and top right in the first row, bottom left and bottom right in the second.
 */
@Composable
internal fun SymptomTrendBubbles(selectedTrendItem: SymptomTrendItem, onSymptomBubbleClick: (CyclePhase, Int) -> Unit) {
    // Returns the first bubble with the given order. A missing position yields null and its slot
    // is skipped, and any further bubbles sharing a position are not shown.
    fun bubble(position: SymptomBubblePosition) = selectedTrendItem.symptomBubbles.firstOrNull { it.order == position }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            bubble(SymptomBubblePosition.TopLeft)?.let {
                SymptomTrendBubble(it, Dimens.imageSize, SymptomTrendBubbles1112Click(onSymptomBubbleClick, selectedTrendItem, it))
            }
            bubble(SymptomBubblePosition.TopCenter)?.let {
                // The top centre bubble is 1.5 times imageSize, e.g. 40 dp would become 60 dp;
                // every other slot uses imageSize.
                SymptomTrendBubble(it, Dimens.imageSize * 1.5f, SymptomTrendBubbles1114Click(onSymptomBubbleClick, selectedTrendItem, it))
            }
            bubble(SymptomBubblePosition.TopRight)?.let {
                SymptomTrendBubble(it, Dimens.imageSize, SymptomTrendBubbles1116Click(onSymptomBubbleClick, selectedTrendItem, it))
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            bubble(SymptomBubblePosition.BottomLeft)?.let {
                SymptomTrendBubble(it, Dimens.imageSize, SymptomTrendBubbles1212Click(onSymptomBubbleClick, selectedTrendItem, it))
            }
            bubble(SymptomBubblePosition.BottomRight)?.let {
                SymptomTrendBubble(it, Dimens.imageSize, SymptomTrendBubbles1214Click(onSymptomBubbleClick, selectedTrendItem, it))
            }
        }
    }
}

@Composable
private fun SymptomTrendBubble(symptomBubble: SymptomBubble, size: Dp, onClick: () -> Unit) {
    // Padding comes before clickable, so the spacingSmall margin around the bubble is outside the
    // tap area.
    Column(
        modifier = Modifier.padding(Dimens.spacingSmall).clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Clip comes before background, so the colour behind the icon is a circle, as seen while
        // the icon loads or through its transparent parts.
        AsyncImage(
            model = symptomBubble.iconUrl,
            contentDescription = "",
            modifier = Modifier.size(size).clip(CircleShape).background(colorResource(R.color.card_item_icon)),
        )
        BodyText(symptomBubble.title, Dimens.bodyTextSize, Weight.Regular, FontName.Cosmica, Modifier.padding(top = Dimens.spacingXSmall))
    }
}

/**
 * The title of the past cycles section.
 */
@Composable
internal fun pastCyclesTitle(@StringRes titleRes: Int, modifier: Modifier = Modifier) {
    SectionTitle(titleRes, modifier)
}

/**
 * Switches the past cycles list between the recent cycles and all of them.
 */
@Composable
internal fun pastCyclesSwitch(
    showAllTime: Boolean,
    onPastCyclesSwitchClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(text = stringResource(R.string.profile_past_cycles_all_time), color = colorResource(R.color.text_primary_color))
        // The switch is controlled: checked comes only from showAllTime, so a flip is just
        // reported, and the thumb moves once the caller passes the new value.
        Switch(checked = showAllTime, onCheckedChange = onPastCyclesSwitchClick, modifier = Modifier.padding(start = 8.dp))
    }
}
