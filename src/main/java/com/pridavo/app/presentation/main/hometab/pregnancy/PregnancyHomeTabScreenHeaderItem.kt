/*
 * Builds the header item of the pregnancy home tab entirely from uiState.pregnancyHeaderUi. It
 * shows an uppercased selected-date label, then a week-info line, and an outlined button only when
 * the header flag allows it. The state is captured as a constructor value and read inside invoke,
 * so new state shows only when a new instance is built with it. A button click is forwarded
 * unchanged to onHadTheBabyClick, and the item itself keeps no state.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens

/**
 * uiState supplies every displayed value, and onHadTheBabyClick is invoked only from the optional
 * button.
 */
class PregnancyHomeTabScreenHeaderItem(
    private val uiState: PregnancyHomeTabUiState,
    private val onHadTheBabyClick: () -> Unit,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The date string is uppercased here at render time, so selectedDatePretty can stay in
            // its ordinary case in the state.
            BodyText(
                text = uiState.pregnancyHeaderUi.selectedDatePretty.uppercase(),
                fontSize = Dimens.titleTextSize,
                weight = Weight.Regular,
                fontName = FontName.Ellograph
            )

            // When weekInfoArgs is empty, this text becomes "" and its alpha drops to 0. The
            // composable is still placed with its top padding, so the elements below keep their
            // position whether or not week info exists.
            BodyText(
                text = uiState.pregnancyHeaderUi.run {
                    if (weekInfoArgs.isNotEmpty()) {
                        // The spread operator passes each element of weekInfoArgs as a separate
                        // format argument to weekInfoTextRes. For example, two arguments fill the
                        // resource's first and second placeholders.
                        stringResource(
                            weekInfoTextRes,
                            *weekInfoArgs,
                        )
                    } else {
                        ""
                    }
                },
                fontSize = Dimens.subtitleTextSize,
                weight = Weight.Bold,
                fontName = FontName.Cosmica,
                modifier = Modifier
                    .padding(top = Dimens.textTopPadding)
                    .alpha(
                        if (uiState.pregnancyHeaderUi.weekInfoArgs.isEmpty()) 0.0f else 1.0f
                    )
            )

            // Had the Baby button at the bottom if pregnancyHeaderUi.showHadTheBabyButton is true
            if (uiState.pregnancyHeaderUi.showEndPregnancyButton) {
                // The button is composed only while showEndPregnancyButton is true.
                // wrapContentSize makes it as wide as its label rather than the column, and its
                // corner radius reuses contentPadding.
                OutlinedButton(
                    onClick = onHadTheBabyClick,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(
                            horizontal = Dimens.contentPadding,
                            vertical = Dimens.buttonVerticalPadding,
                        ),
                    shape = RoundedCornerShape(Dimens.contentPadding),
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = colorResource(
                            R.color.main_purple,
                        ),
                    ),
                ) {
                    // The label sets its own white color rather than relying on the main_purple
                    // contentColor given to the button colors above.
                    BodyText(
                        text = stringResource(
                            R.string.label_pregnancy_had_the_baby_button
                        ),
                        fontSize = Dimens.buttonTextSize,
                        weight = Weight.Regular,
                        fontName = FontName.Ellograph,
                        color = colorResource(
                            R.color.white,
                        ),
                        letterSpacing = Dimens.buttonLetterSpacing,
                    )
                }
            }
        }
    }
}
