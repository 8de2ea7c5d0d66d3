/*
 * Wraps a lambda as a LiveData Observer that hands each value to it; equality and hash follow the
 * wrapped lambda, so two wrappers of one lambda compare equal.
 */
package com.pridavo.app.presentation.main.syncwithfriends

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter and exposes the same function delegate,
     * whatever its class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun hashCode() = function.hashCode()
}
