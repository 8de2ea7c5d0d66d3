/*
 * Wraps a plain Kotlin function as a LiveData Observer that passes each value to the function and
 * compares observers by the function they wrap.
 */
package com.pridavo.app.presentation.onboarding.birthcontrolreminder.timeselection

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Any other observer that exposes the same function delegate counts as equal, and hashCode
     * matches this rule.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
