/*
 * Holds the picker's selected index as Compose state, defaulting to zero when null.
 */
package com.pridavo.app.presentation.main.bbt

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class BbtPickerState(selectedIndex: Int?) {
    val selectedIndexState: MutableIntState = mutableIntStateOf(selectedIndex ?: 0)
}
