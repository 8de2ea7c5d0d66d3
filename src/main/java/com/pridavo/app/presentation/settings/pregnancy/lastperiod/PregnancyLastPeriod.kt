/*
 * Builds the last-period onboarding step as a centered lazy column with two heading texts, an
 * embedded Android DatePicker, a count line and two buttons. The screen keeps no date state of its
 * own. Each date the user picks is forwarded through onDateChanged, and both buttons only invoke
 * the callbacks the caller passes in. The caller therefore owns both the chosen date and what
 * happens on each tap.
 */
package com.pridavo.app.presentation.settings.pregnancy.lastperiod

import com.pridavo.app.R
import android.view.ContextThemeWrapper
import android.widget.DatePicker
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import com.pridavo.app.util.setDate
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.Dimens
import com.pridavo.app.util.plusUnits
import java.util.Calendar
import java.util.Date

@Composable
fun PregnancyLastPeriodScreen(
    onDateChanged: (year: Int, month: Int, day: Int) -> Unit,
    onContinueClick: () -> Unit,
    onIAlreadyKnowClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first and the screen padding is chained after it, so any padding
    // the caller adds sits outside this horizontal screen padding.
    LazyColumn(
        modifier = modifier.padding(horizontal = Dimens.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
            item { Text(text = "FIRST DAY OF YOUR LAST PERIOD", style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Bold) }
            item { Text(text = "First day of your last period", style = MaterialTheme.typography.headlineLarge, fontWeight = FontWeight.Bold) }

            item {
                // AndroidView runs factory once, when the view is first created. The listener, the
                // selectable range and the preselected date are set only then, and no update block
                // exists. If recomposition passes a new onDateChanged lambda, the picker keeps
                // calling the one captured here. The upper bound is the current moment, so future
                // dates cannot be picked. The preselected date comes from today's local date
                // through plusUnits(-28), converted back to a Date and applied with setDate.
                AndroidView(
                    modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.verticalSpacing),
                    factory = { context ->
                        val datePicker = DatePicker(ContextThemeWrapper(context, R.style.CircularDatePickerDialog))
                        datePicker.setOnDateChangedListener(DateChangedListener(onDateChanged))

                        val minDate = DateUtils.toCalendar(Date()).also {
                            // Only the year field is replaced, and the other calendar fields stay
                            // as DateUtils.toCalendar returned them. For example, on 14 March the
                            // earliest selectable date is 14 March 1950.
                            it.set(Calendar.YEAR, 1950)
                        }.time
                        datePicker.minDate = minDate.time

                        datePicker.maxDate = Date().time

                        val targetDate = DateUtils.toLocalDate(Date()).plusUnits(-28)
                        val targetDateInUTC = DateUtils.toDate(targetDate)
                        datePicker.setDate(targetDateInUTC.time)
                        datePicker
                    }
                )
            }

            // The count text is fixed. Nothing ties its 40 to the 40 weeks that the view model's
            // onContinueClick adds, so the two must be changed together.
            item {
                Text(text = "Preg. count: 40 \uD83E\uDD8B")
            }

            item {
                // Continue carries no date. The chosen date has already reached the caller through
                // onDateChanged, so this click only signals the user wants to proceed.
                Button(
                    modifier = Modifier.padding(horizontal = Dimens.buttonSpacing, vertical = Dimens.verticalSpacing).fillMaxWidth(),
                    onClick = onContinueClick,
                    shape = RoundedCornerShape(Dimens.buttonSpacing),
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = 2131035084))
                ) {
                    Text(text = "Continue")
                }
            }

            item {
                // wrapContentSize sizes this button to its icon and text, unlike the full-width
                // Continue button. Its corners use buttonCornerRadius, while Continue uses
                // buttonSpacing.
                Button(
                    modifier = Modifier.wrapContentSize(),
                    onClick = onIAlreadyKnowClick,
                    shape = RoundedCornerShape(Dimens.buttonCornerRadius),
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = 2131034926))
                ) {
                    Icon(imageVector = Icons.Default.DateRange, contentDescription = "Folder")
                    Text(text = "I already know the due date.")
                }
            }
    }
}
