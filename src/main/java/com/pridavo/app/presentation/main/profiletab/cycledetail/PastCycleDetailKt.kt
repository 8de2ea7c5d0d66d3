/*
 * Renders the detail screen for one past cycle as a single lazy vertical list, driven entirely by
 * a PastCycleDetailUiState. It also provides a box, used inside a row, that shows one period or
 * ovulation figure. PastCycleDetailScreen first shows an info modal if the state holds one. It
 * then emits list entries in a fixed order: header, optional graph, optional period and ovulation
 * info, divider, symptoms header and BBT view. Last come either the symptom groups with an add
 * button, or an empty-state block. No user action is handled here; each is passed out through a
 * callback parameter, and every callback defaults to doing nothing.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.bbt.BbtAction
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.presentation.widget.modal.ModalState
import com.pridavo.app.presentation.widget.modal.show
import com.pridavo.app.util.Dimens
import cycle.PastCycle2

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PastCycleDetailScreen(
    uiState: PastCycleDetailUiState,
    modifier: Modifier = Modifier,
    onSymptomClick: (PastCycle2, Int) -> Unit = { _, _ -> },
    onAddSymptomsClick: () -> Unit = {},
    onBbtCtaClick: (BbtAction) -> Unit = {},
    onDismissModal: () -> Unit = {},
) {
    // Only a ModalState.Info is shown; any other modal state shows nothing. Dismissal is only
    // forwarded to onDismissModal, so the caller's state decides whether the modal stays up.
    val modalState = uiState.modalState
    if (modalState != ModalState.None && modalState is ModalState.Info) {
        modalState.show(
            onDismissRequest = { onDismissModal() }
        )
    }
    LazyColumn(
        modifier = modifier
            .padding(Dimens.horizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // These are read once while the list content is built, and the item lambdas capture the
        // locals.
        val cycleStartDate = uiState.cycleStartDate
        val cycleEndDate = uiState.cycleEndDate
        val cycleLengthInfo = uiState.cycleLengthInfo
        item {
            PastCycleDetailHeaderItem(
                cycleStartDate = cycleStartDate,
                cycleEndDate = cycleEndDate,
                cycleLengthInfo = cycleLengthInfo,
            ).invoke(this)
        }
        // The graph needs all four inputs. If even one URL list or the moons list is empty, the
        // whole graph item is left out rather than drawn partly.
        if (uiState.cycleDetailGraph != null && uiState.preOvulationImageUrls.isNotEmpty() && uiState.postOvulationImageUrls.isNotEmpty() && uiState.moons.isNotEmpty()) {
            val cycleDetailGraph = uiState.cycleDetailGraph!!
            val preOvulationImageUrls = uiState.preOvulationImageUrls
            val postOvulationImageUrls = uiState.postOvulationImageUrls
            val moons = uiState.moons
            item {
                GraphItemContent(
                    cycleDetailGraph = cycleDetailGraph,
                    preOvulationImageUrls = preOvulationImageUrls,
                    postOvulationImageUrls = postOvulationImageUrls,
                    moons = moons,
                )
            }
        }

        // The info item appears only when both values are present. A known periodLength with a
        // null ovulationDay still drops the item.
        val periodLength = uiState.periodLength
        val ovulationDay = uiState.ovulationDay
        if (periodLength != null && ovulationDay != null) {
            item {
                PeriodAndOvulationInfoItem(
                    periodLength = periodLength,
                    ovulationDay = ovulationDay
                ).invoke(this)
            }
        }

        item {
            DividerItem(Modifier)
        }
        // Called outside any item block, so it adds its own entries to the list directly.
        symptomsHeader(Modifier)
        val bbtState = uiState.bbtUiState
        // The BBT entry is always present, whether or not there are symptoms, and each action it
        // raises goes to onBbtCtaClick.
        item {
            BbtViewItem(bbtState = bbtState) { onBbtCtaClick(it) }
        }
        val cycleDetailSymptomsInfo = uiState.cycleDetailSymptomsInfo
        // A null info object and an empty group list both lead to the empty state. With two
        // groups, the list gets header, symptoms, header, symptoms, then one add button.
        if (cycleDetailSymptomsInfo != null && cycleDetailSymptomsInfo.symptomGroups.isNotEmpty()) {
            val symptoms = cycleDetailSymptomsInfo.symptomGroups
            // Each group gets its header item, then symptoms appends that group's entries. The
            // whole info object is passed along with the group.
            for (symptom in symptoms) {
                item {
                    SymptomHeaderItem(symptom = symptom).invoke(this)
                }
                symptoms(
                            symptom = symptom,
                            onSymptomClick = onSymptomClick,
                            cycleDetailSymptomsInfo = cycleDetailSymptomsInfo
                )
            }
            // A single round add button follows all groups. Background comes before the inner
            // padding, so the colored circle includes that padding.
            item {
                IconButton(
                    onClick = onAddSymptomsClick,
                    modifier = Modifier
                        .padding(vertical = Dimens.topPadding)
                        .background(
                            colorResource(R.color.primary),
                            CircleShape,
                        )
                        .padding(Dimens.buttonPadding)
                ) {
                    // The empty content description gives screen readers no label for this button.
                    Icon(
                        Icons.Filled.Add,
                        contentDescription = ""
                    )
                }
            }

        } else {
            item {
                NoSymptomsMessageItem().invoke(this)
            }
            item {
                NoSymptomsHintItem().invoke(this)
            }
            item {
                AddSymptomsButtonItem(onAddSymptomsClick).invoke(this)
            }
        }
    }
}

/**
 * icon and label are resource ids, resolved with painterResource and stringResource, while value
 * is shown as given. Being a RowScope extension, this box can only be used inside a Row.
 */
@Composable
fun RowScope.periodAndOvulationBox(
    icon: Int,
    label: Int,
    value: String,
    modifier: Modifier = Modifier
) {
    // weight(1f) splits the row's width evenly with other weight-1 siblings. The background is
    // applied before the padding, so the rounded surface encloses the padded content.
    Column(
        modifier = modifier
            .background(color = colorResource(R.color.surface), shape = RoundedCornerShape(Dimens.spacing))
            .fillMaxHeight()
            .weight(1f, fill = true)
            .padding(Dimens.spacing),
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = "",
            tint = colorResource(R.color.primary)
        )
        BodyText(
            text = stringResource(label),
            modifier = Modifier.padding(top = Dimens.spacing),
            fontSize = Dimens.bodyTextSize,
            weight = Weight.Regular,
            fontName = FontName.Cosmica,
        )
        // The value is drawn larger and bold, with a line height smaller than its font size.
        BodyText(
            text = value,
            modifier = Modifier.padding(top = Dimens.smallSpacing),
            fontSize = Dimens.headingTextSize,
            weight = Weight.Bold,
            fontName = FontName.Cosmica,
            textAlign = TextAlign.Center,
            lineHeight = Dimens.subheadingTextSize
        )
    }
}
