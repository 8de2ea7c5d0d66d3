/*
 * On each new value, posts the pair (current value of first, new value) to pairLiveData; postValue
 * delivers it later.
 */
package com.pridavo.app.util

import androidx.lifecycle.LiveData

class PairOnFirstChanged(
    private val pairLiveData: PairLiveData<Any?, Any?>,
    private val first: LiveData<Any?>,
) : (Any?) -> Unit {
    override operator fun invoke(v: Any?) {
        val firstState = first.value
        pairLiveData.postValue(firstState to v)
    }
}
