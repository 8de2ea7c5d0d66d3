/*
 * Adapts a Kotlin function to a LiveData Observer; equality and hash come from the wrapped
 * function, so wrappers of one lambda compare equal.
 */
package com.pridavo.app.presentation.splash

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) :
    FunctionAdapter,Observer<T> {
    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter)
            return false
        // Matches any observer that is also a FunctionAdapter and delegates to an equal function.
        return function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
