package com.pridavo.app.presentation.main.bbt

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.y0_2

/**
 * Holds the picker position as an index into items, not the value itself.
 */
class BbtPickerState(selectedIndex: Int?) {
    val selectedIndexState: ParcelableSnapshotMutableIntState = y0_2.a(selectedIndex)
}
