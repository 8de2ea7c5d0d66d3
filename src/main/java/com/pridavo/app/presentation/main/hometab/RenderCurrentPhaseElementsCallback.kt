/*
 * Pushes the lock flag into the widget's attached state. It also replaces the widget's more-click
 * listener with one for this phase that captures the same flag.
 */
package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.domain.repository.phase.model.Phase
import com.pridavo.app.presentation.widget.phaseelementslist.PhaseElementListWidget

class RenderCurrentPhaseElementsCallback(
    private val widget: PhaseElementListWidget,
    private val fragment: HomeTabFragment,
    private val phase: Phase
) : (Boolean) -> Unit {
    override fun invoke(isLocked: Boolean) {
        widget.attachedState.value = isLocked
        widget.onMoreClickListener = RenderCurrentPhaseMoreCallback(isLocked, fragment, phase)
    }
}
