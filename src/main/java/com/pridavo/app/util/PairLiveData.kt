/*
 * Combines two LiveData into one pair, re-emitting whenever either changes, paired with the
 * other's current value, which may still be null.
 */
package com.pridavo.app.util

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class PairLiveData<First, Second>(first: MutableLiveData<First>, second: MutableLiveData<Second>) :
    MediatorLiveData<Pair<First?, Second?>>() {

    init {
        addSource(first) { firstValue -> value = firstValue to second.value }
        addSource(second) { secondValue -> value = first.value to secondValue }
    }
}
