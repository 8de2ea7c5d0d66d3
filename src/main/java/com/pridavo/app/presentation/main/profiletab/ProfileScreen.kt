package com.pridavo.app.presentation.main.profiletab

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.pridavo.app.R
import com.pridavo.app.presentation.main.profiletab.model.CyclePhase
import cycle.CardItem

/**
 * The profile tab: the user's witch type with its zodiac, the insight cards, the symptom trends
 * of the chosen cycle phase and the past cycles. Every event goes to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Profile(
    uiState: ProfileUiState,
    onMoreClick: () -> Unit,
    onHideBottomSheet: () -> Unit,
    onPhaseCardClick: (Int) -> Unit,
    onPastCyclesClick: (Int) -> Unit,
    onPastCyclesSwitchClick: (Boolean) -> Unit,
    onSymptomTrendSwitchClick: (CyclePhase) -> Unit,
    onSymptomBubbleClick: (CyclePhase, Int) -> Unit,
    onSettingsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val textColor = colorResource(R.color.text_primary_color)
    if (uiState.showBottomSheet) {
        ModalBottomSheet(onDismissRequest = onHideBottomSheet) {
            Column(modifier = Modifier.padding(24.dp)) {
                Text(text = uiState.bottomSheetTitle, fontWeight = FontWeight.Bold)
                Text(text = uiState.bottomSheetDescription, modifier = Modifier.padding(top = 12.dp))
            }
        }
    }
    LazyColumn(
        modifier = modifier.fillMaxSize().background(colorResource(R.color.background_main_color)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = onSettingsClick) {
                    Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.settings), tint = textColor)
                }
            }
        }
        item {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (uiState.zodiacImageUrl.isNotEmpty()) {
                    AsyncImage(model = uiState.zodiacImageUrl, contentDescription = "", modifier = Modifier.size(180.dp))
                }
                Text(text = uiState.witchTitle, color = textColor, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                Text(
                    text = uiState.witchDescription,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    maxLines = if (uiState.showMoreWitchDescription) Int.MAX_VALUE else 3,
                    modifier = Modifier.padding(top = 8.dp),
                )
                TextButton(onClick = onMoreClick) {
                    Text(
                        text = stringResource(if (uiState.showMoreWitchDescription) R.string.cycle_type_witch_description_button_text else R.string.cycle_type_witch_description_button_text_2),
                        color = textColor,
                    )
                }
            }
        }
        profileDivider(Modifier)
        items(uiState.cards.size) { index ->
            val (title, description) = cardTexts(uiState.cards[index])
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 8.dp)
                    .background(colorResource(R.color.surface), RoundedCornerShape(16.dp))
                    .clickable { onPhaseCardClick(index) }
                    .padding(16.dp),
            ) {
                Text(text = title, color = textColor, fontWeight = FontWeight.Bold)
                Text(text = description, color = textColor, modifier = Modifier.padding(top = 4.dp))
            }
        }
        profileDivider(Modifier)
        item {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
                Text(text = stringResource(R.string.profile_symptom_trends_title), color = textColor, fontWeight = FontWeight.Bold)
                LazyRow(modifier = Modifier.padding(vertical = 8.dp)) {
                    items(CyclePhase.values().filter { it != CyclePhase.None }) { phase ->
                        FilterChip(
                            selected = phase == uiState.selectedSymptomTrendCyclePhase,
                            onClick = { onSymptomTrendSwitchClick(phase) },
                            label = { Text(text = phase.name) },
                            modifier = Modifier.padding(end = 8.dp),
                        )
                    }
                }
                val bubbles = uiState.symptomTrendItems
                    .firstOrNull { it.phase == uiState.selectedSymptomTrendCyclePhase }
                    ?.symptomBubbles.orEmpty()
                bubbles.forEach { bubble ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSymptomBubbleClick(uiState.selectedSymptomTrendCyclePhase, bubble.id) }
                            .padding(vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AsyncImage(model = bubble.iconUrl, contentDescription = "", modifier = Modifier.size(40.dp))
                        Text(text = bubble.title, color = textColor, modifier = Modifier.padding(start = 12.dp))
                    }
                }
            }
        }
        profileDivider(Modifier)
        pastCycles(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            showAllTime = uiState.showAllPastcycles,
            onPastCyclesSwitchClick = onPastCyclesSwitchClick,
            pastCycleItems = uiState.pastCycleItems,
            onPastCycleClick = onPastCyclesClick,
        )
    }
}

private fun cardTexts(card: CardItem): Pair<String, String> = when (card) {
    is CardItem.WitchType -> card.title to card.description
    is CardItem.CycleLength -> card.title to card.description
    is CardItem.Period -> card.title to card.description
    is CardItem.Symptom -> card.title to card.description
    is CardItem.NatalMoon -> card.title to card.description
}

/**
 * The title of the past cycles section.
 */
@Composable
internal fun pastCyclesTitle(@StringRes titleRes: Int, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(titleRes),
        color = colorResource(R.color.text_primary_color),
        fontWeight = FontWeight.Bold,
        modifier = modifier,
    )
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
        Switch(checked = showAllTime, onCheckedChange = onPastCyclesSwitchClick, modifier = Modifier.padding(start = 8.dp))
    }
}
