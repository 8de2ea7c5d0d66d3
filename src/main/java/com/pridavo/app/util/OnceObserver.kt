package com.pridavo.app.util

import androidx.lifecycle.Observer

/*
 * Passes a value on to [observer] only while [owner] has a pending event.
 */
class OnceObserver<T>(
    val owner: SingleLiveEvent<T>,
    val observer: Observer<T>,
) :
    Observer<T> {
    override fun onChanged(t: T) {
        // With several wrappers on one owner, only the first to clear pending delivers.
        if (owner.pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }
}
