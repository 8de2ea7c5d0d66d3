package com.pridavo.app.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData that delivers each value it is given once: observers are wrapped in
 * [OnceObserver], which passes a value on only while [pending] is set.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        @Suppress("UNCHECKED_CAST")
        super.observe(owner, OnceObserver(this, observer as Observer<T>))
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Emits an event that carries no value: Unit, since every caller is a Unit event and its
     * observers take a non-null Unit.
     */
    @MainThread
    fun call() {
        @Suppress("UNCHECKED_CAST")
        value = Unit as T
    }
}
