/*
 * Renders the due-date update screen as a scrolling column of two explanatory texts, a native date
 * picker and a continue button. It holds no state of its own. It reads the starting date from the
 * ui state and reports each picked date and the continue tap through the two callbacks. In this
 * package those callbacks match the view model's onDateChanged and onContinueClick.
 */
package com.pridavo.app.presentation.settings.pregnancy.duedate

import android.content.Context
import android.view.ContextThemeWrapper
import android.widget.DatePicker
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import com.pridavo.app.R
import com.pridavo.app.util.setDate
import com.pridavo.app.util.Dimens

@Composable
fun UpdateDueDateScreen(
    uiState: UpdateDueDateUiState,
    onDateChanged: (Int, Int, Int) -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier.padding(horizontal = Dimens.screenPaddingHorizontal),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            Text(
                text = stringResource(R.string.please_notice),
                modifier = Modifier.padding(horizontal = Dimens.spacing)
            )
        }

        item {
            Text(
                stringResource(R.string.update_due_date_right_button),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(Dimens.spacing)
            )
        }

        item {
            // The factory runs only when the view is first created, so the picker is seeded from
            // uiState.currentDate just once. Later changes to uiState do not move the picker, and
            // the widget's own state decides what the user sees.
            AndroidView(
                factory = { context: Context ->
                    DatePicker(ContextThemeWrapper(context, R.style.DueDatePicker))
                        .apply {
                            // The listener forwards the raw year, month and day. Android's
                            // DatePicker numbers months from 0, so January arrives as 0.
                            setOnDateChangedListener { _, year, month, day ->
                                onDateChanged(year, month, day)
                            }

                            // Date.time is the date as milliseconds since the epoch.
                            setDate(uiState.currentDate.time)
                        }
                },
                modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.spacing)
            )
        }

        item {
            Button(
                modifier = Modifier.padding(
                    horizontal = Dimens.buttonPadding, vertical = Dimens.spacing
                ).fillMaxWidth(),
                shape = RoundedCornerShape(Dimens.buttonPadding),
                onClick = onContinueClick,
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.disabledButton)),
            ) {
                Text(
                    stringResource(R.string.cont).uppercase(),
                    color = MaterialTheme.colorScheme.onPrimary
                )
            }
        }
    }
}
