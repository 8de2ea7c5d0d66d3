/*
 * Draws the temperature picker screen: a formatted date, a wheel of temperatures in tenths of a
 * degree and a Save button. The picker and the button share one state holder, and the button reads
 * its selected index when clicked. Values are whole tenths throughout, and onSave turns the picked
 * value back into degrees.
 */
package com.pridavo.app.presentation.main.bbt

import android.view.ContextThemeWrapper
import android.widget.NumberPicker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import com.pridavo.app.R
import com.pridavo.app.design.text.FontFamilies.cosmicaFamily as appFontFamily
import com.pridavo.app.util.Dimens
import com.pridavo.app.util.toCalendarDate
import kotlinx.datetime.toJavaLocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

@Composable
fun BbtPicker(initialSelection: Float? = null, date: Date,onSave: (Float) -> Unit) {
    // Temperatures in tenths of a degree
    val temperatureRange = (920..1060).map { it }
    // Maps the starting temperature to an index, for example 98.6 becomes 986 and then index 66.
    // With no temperature the wheel starts at 920, which is index 0.
    val pickerState = rememberPickerState(temperatureRange.indexOf((initialSelection?.times(10))?.toInt() ?: 920))

    Column(modifier = Modifier.fillMaxSize().padding(bottom = Dimens.screenBottomPadding), verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text =date.toCalendarDate().toJavaLocalDate().format(
            DateTimeFormatter.ofPattern(
                "EEEE, MMM dd",
                Locale.US
            )),
            modifier = Modifier.wrapContentSize().padding(top = Dimens.dateTopPadding),
            color = colorResource(R.color.dark_2_transparent),
            fontSize = Dimens.dateTextSize,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily)
        TempPicker(temperatureRange, pickerState)
        // Converts the selected index back to degrees, for example index 66 becomes 986 and then
        // 98.6f.
        Button(
            onClick = { onSave(temperatureRange[pickerState.selectedIndexState.intValue] / 10.0f) },
            modifier = Modifier.wrapContentSize().padding(top = Dimens.buttonTopPadding).padding(horizontal = Dimens.buttonSpacing),
            shape = RoundedCornerShape(Dimens.buttonSpacing),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(2131035084)),
        ) {
            Text(text = "Save")
        }
    }

}

/**
 * The factory runs only when the view is first created and there is no update block, so the state
 * is read into the NumberPicker just once.
 */
@Composable
fun TempPicker(items: List<Int>, state: BbtPickerState = rememberPickerState(0)) = AndroidView(
    factory = { context ->
        NumberPicker(ContextThemeWrapper(context, R.style.ActivityTitle)).apply {
            setOnValueChangedListener(BbtPickerValueListener(state, items))
            // The bounds are the raw tenths values, so for 920..1060 the picker spans 141
            // positions, one for each entry in the list.
            minValue = items.min()
            maxValue = items.max()
            // The value is set to the temperature itself, such as 986, rather than its index,
            // because the picker's range starts at 920.
            value = items[state.selectedIndexState.intValue]
            // Gives one label per position, so 920 shows as "92.0°F" and 1060 as "106.0°F".
            displayedValues = items.map { "${it / 10.0f}°F" }.toTypedArray()
        }
    },
    modifier = Modifier.fillMaxWidth(),
)

/**
 * The index is read only the first time the state is created, so later recompositions keep the
 * same state and ignore new arguments.
 */
@Composable
fun rememberPickerState(initialIndex: Int?): BbtPickerState =
    remember { BbtPickerState(initialIndex) }
