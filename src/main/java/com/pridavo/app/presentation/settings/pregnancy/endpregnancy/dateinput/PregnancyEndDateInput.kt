/*
 * Draws the end-date screen: an upper-cased title, a themed Android DatePicker embedded through
 * AndroidView, and a save button pushed to the bottom. The composable holds no state of its own.
 * It reports each picked date through onDateChanged and each click through onSaveClick, so the
 * caller decides what gets stored and saved.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput

import android.view.ContextThemeWrapper
import android.widget.DatePicker
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.setDate
import com.pridavo.app.util.Dimens
import java.util.Date

@Composable
fun PregnancyEndDateInput(
    uiState: PregnancyEndDateInputUiState,
    onDateChanged: (year: Int, monthOfYear: Int, dayOfMonth: Int) -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // uppercase() uses locale-independent rules, not the device locale.
        BodyText(
            text = stringResource(R.string.when_end_cycle).uppercase(),
            fontSize = Dimens.titleTextSize,
            weight = Weight.Bold,
            fontName = FontName.Ellograph
        )

        // The factory runs only when the view is first created, and no update block is given. So
        // minDate, maxDate and the initial date are set once from that first composition's
        // uiState, and later state changes do not reach the picker.
        AndroidView(
            factory = { context ->
                val contextThemeWrapper = ContextThemeWrapper(context, R.style.datePickerStyle)
                DatePicker(contextThemeWrapper).apply {
                    // Fires for each date the user picks and forwards year, month from 0 and day
                    // unchanged.
                    setOnDateChangedListener { _, year, monthOfYear, dayOfMonth ->
                        onDateChanged(year, monthOfYear, dayOfMonth)
                    }

                    // Only dates between the pregnancy start and today can be picked
                    minDate = uiState.pregnancyStartDate.time
                    // The upper limit is now, which blocks future days. The clock is read once,
                    // when the view is created.
                    maxDate = Date().time
                    // The picker opens on the current time, not on uiState.pregnancyEndDate. Both
                    // default to today, so the shown day and the stored end date match until the
                    // user moves the picker.
                    setDate(Date().time)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Dimens.datePickerPadding)
        )
        // Weight 1 makes the spacer take the Column's leftover height, which pins the button to
        // the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // The button only calls onSaveClick. The saved date is whatever the caller last stored
        // from onDateChanged.
        TextButton(
            onClick = onSaveClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.buttonPadding, vertical = Dimens.buttonPadding),
            shape = RoundedCornerShape(Dimens.buttonCornerRadius),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(
                    R.color.evening_light
                )
            ),
            content = {
                BodyText(
                    text = stringResource(R.string.end_cycle),
                    fontSize = Dimens.buttonTextSize,
                    weight = Weight.Regular,
                    fontName = FontName.Cosmica,
                    modifier = Modifier.padding(horizontal = Dimens.textPadding)
                )
            }
        )
    }
}
