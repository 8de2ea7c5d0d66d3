/*
 * Keeps the selected InputType in Compose state, starting from initialType, and exposes its
 * integer code through type.
 */
package input

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState

class InputSelector(initialType: Int, val validator: (InputType) -> Boolean) : TypeProvider {
    override val type: Int get() = (typeState.value as InputType).type
    val typeState: MutableState<*> = mutableStateOf(InputType(initialType))
}
