/*
 * Adapts a plain function into a LiveData Observer that passes each changed value straight to that
 * function, with equality and hashing tied to the wrapped function.
 */
package com.pridavo.app.presentation.settings.pregnancy.explorecreatormode

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class EventObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two observers count as equal when the other is both an Observer and a FunctionAdapter whose
     * delegate equals this function, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        val obj = other as? Observer<*>
        if (obj == null || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
