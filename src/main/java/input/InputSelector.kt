package input

import androidx.compose.runtime.A0_2
import androidx.compose.runtime.ParcelableSnapshotMutableState

class InputSelector(initialType: Int, val validator: (InputType) -> Boolean) : TypeProvider {
    /**
     * Reads the current snapshot value; the cast assumes typeState still holds an InputType.
     */
    override val type: Int get() = (typeState.value as InputType).type
    val typeState: ParcelableSnapshotMutableState<*> = A0_2.e(InputType(initialType))
}
