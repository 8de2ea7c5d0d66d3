/*
 * On each new value, posts the pair (new value, current value of second) to pairLiveData;
 * postValue delivers it later.
 */
package com.pridavo.app.util

import androidx.lifecycle.LiveData

class PairOnSecondChanged(
    private val pairLiveData: PairLiveData<Any?, Any?>,
    private val second: LiveData<Any?>,
) : (Any?) -> Unit {
    override operator fun invoke(v: Any?) {
        val secondState = second.value
        pairLiveData.postValue(v to secondState)
    }
}
