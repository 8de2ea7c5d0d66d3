/*
 * Response handler that ignores its Unit argument and fires the view model's showSavingAnimation
 * event through call().
 */
package com.pridavo.app.presentation.main.addsymptoms

import kotlin.Unit

internal class ClearCalculatedDataCallback(
    private val viewModel: AddSymptomsViewModel,
) : Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        viewModel.showSavingAnimation.call()
    }
}
