/*
 * Applies the lock state to the crystal ball element list. The widget's attached state takes the
 * flag, and its more-click listener is replaced by one that captures the same flag.
 */
package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.domain.repository.crystalball.model.CrystalBall
import com.pridavo.app.presentation.widget.phaseelementslist.PhaseElementListWidget

class RenderCrystalBallElementsCallback(
    private val widget: PhaseElementListWidget,
    private val fragment: HomeTabFragment,
    private val crystalBall: CrystalBall
) : (Boolean) -> Unit {
    override fun invoke(isLocked: Boolean) {
        widget.attachedState.value = isLocked
        widget.onMoreClickListener = (
            RenderCrystalBallMoreCallback(
                isLocked,
                fragment,
                crystalBall
            )
        )
    }
}
