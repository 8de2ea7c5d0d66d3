package com.pridavo.app.presentation.settings.periodlength

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to a function; equality follows the wrapped function.
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(newValue: T) {
        function.invoke(newValue)
    }

    /**
     * Observers wrapping the same function compare equal, so LiveData treats them as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Exposed for the equality check on FunctionAdapter.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
