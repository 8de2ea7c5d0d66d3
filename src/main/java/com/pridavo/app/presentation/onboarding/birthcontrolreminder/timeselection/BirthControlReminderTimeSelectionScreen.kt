/*
 * Draws the reminder time step as a Compose column: a centered title, a themed Android TimePicker
 * embedded through AndroidView, and an alarm button held at the bottom. One remembered Date holds
 * the selection. It starts at the given default hour and minute, the picker writes each change
 * back into it, and the button hands its current value to onSubmitClicked.
 */
package com.pridavo.app.presentation.onboarding.birthcontrolreminder.timeselection

import android.widget.TimePicker
import androidx.compose.ui.unit.sp
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import androidx.compose.ui.viewinterop.AndroidView
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens
import com.pridavo.app.util.toCalendar
import com.pridavo.app.util.withHour
import com.pridavo.app.util.withMinute
import java.util.Calendar
import java.util.Date

@Composable
fun BirthControlReminderTimeSelectionScreen(
    defaultNotificationHour: Int,
    defaultNotificationMinute: Int,
    onSubmitClicked: (Date) -> Unit,
    modifier: Modifier = Modifier
) {
    // The starting value comes from applying withHour and then withMinute to the current moment,
    // so the defaults 8 and 0 give today's date with the hour and minute those helpers set;
    // remember keeps it across recompositions.
    var date by remember {
        mutableStateOf(withMinute(defaultNotificationMinute, withHour(defaultNotificationHour, Date())))
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = Dimens.screenPadding, vertical = Dimens.screenVerticalPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BodyText(
            text = stringResource(R.string.birthControlReminderTimeSelection_title),
            fontSize = 16.sp,
            color = Dimens.titleTextColor,
            weight = Weight.Bold,
            fontName = FontName.Displace2,
            modifier = Modifier.padding(vertical = Dimens.titleTopPadding),
            textAlign = TextAlign.Center
        )
        // The factory runs when the view is first created, so the picker reads its start time from
        // date only then; afterwards changes flow from the picker into date, not back.
        AndroidView(
            factory = { context ->
                val wrapped = ContextThemeWrapper(context, R.style.Theme_Stardust_TimePickerTheme)
                TimePicker(wrapped).apply {
                    hour = date.toCalendar().get(Calendar.HOUR_OF_DAY)
                    minute = date.toCalendar().get(Calendar.MINUTE)
                    // Each change rebuilds date from a fresh Date(), so the day part is the moment
                    // of the change; picking 21:30 replaces the value with the current date at
                    // hour 21, minute 30.
                    setOnTimeChangedListener { _, hour, minute ->
                        date = withMinute(minute, withHour(hour, Date()))
                    }
                }
            },
            modifier = modifier.padding(top = Dimens.pickerTopPadding)
        )
        // Pushes the submit button to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))
        // onClick reads the state-backed date when it is clicked, so the latest picker value is
        // submitted even if no recomposition happened after the last change.
        Button(
            onClick = { onSubmitClicked(date) },
            modifier = modifier
                .padding(bottom = Dimens.titleTopPadding)
                .padding(horizontal = Dimens.buttonHorizontalPadding)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = Dimens.screenPadding),
            shape = RoundedCornerShape(Dimens.screenPadding),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.infoBlock)
            ),
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_alarm),
                contentDescription = "",
                modifier = Modifier.padding(end = Dimens.submitButtonImagePadding)
            )
            BodyText(
                text = stringResource(R.string.birthControlReminderTimeSelection_button),
                fontName = FontName.Cosmica,
                fontSize = Dimens.submitButtonSize,
                weight = Weight.Bold
            )
        }
    }
}
