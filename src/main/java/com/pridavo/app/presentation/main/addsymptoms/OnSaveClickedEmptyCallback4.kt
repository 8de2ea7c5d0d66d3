/*
 * Stateless response handler for a Unit result; invoking it has no effect.
 */
package com.pridavo.app.presentation.main.addsymptoms

import kotlin.Unit

internal object OnSaveClickedEmptyCallback4 : Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
    }
}
