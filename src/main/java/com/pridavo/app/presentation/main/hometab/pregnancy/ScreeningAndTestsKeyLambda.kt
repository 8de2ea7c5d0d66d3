/*
 * Maps a list index to null for every item, after reading items at that index.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import com.pridavo.app.domain.repository.pregnancy.model.PregnancyScreeningAndTest

import kotlin.jvm.internal.Lambda

class ScreeningAndTestsKeyLambda(
    private val items: List<PregnancyScreeningAndTest>,
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
