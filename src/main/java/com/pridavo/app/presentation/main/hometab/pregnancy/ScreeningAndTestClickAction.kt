/*
 * A no-argument click handler that passes the item and list index it was built with to
 * onScreeningAndTestClick each time it runs.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import com.pridavo.app.domain.repository.pregnancy.model.PregnancyScreeningAndTest

import kotlin.jvm.internal.Lambda

internal class ScreeningAndTestClickAction(
    private val onScreeningAndTestClick: (PregnancyScreeningAndTest, Int) -> Unit,
    private val pregnancyScreeningAndTest: PregnancyScreeningAndTest,
    private val index: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onScreeningAndTestClick.invoke(pregnancyScreeningAndTest, index)
    }
}
