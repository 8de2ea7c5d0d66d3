/*
 * No-op response handler that SaveLogsRequest attaches after a logs save.
 */
package com.pridavo.app.presentation.main.addsymptoms

import kotlin.Unit

internal object OnSaveClickedEmptyCallback5 : Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
    }
}
