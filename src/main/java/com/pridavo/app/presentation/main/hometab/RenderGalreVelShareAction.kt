/*
 * Starts sharing through AppFeedbackHelper with the tile widget's context, then records the share
 * tap in the view model.
 */
package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.presentation.widget.tile.TileWidget
import com.pridavo.app.util.AppFeedbackHelper

class RenderGalreVelShareAction(
    private val widget: TileWidget,
    private val fragment: HomeTabFragment
) : () -> Unit {
    override fun invoke() {
        AppFeedbackHelper.share(widget.context)
        fragment.viewModel.trackGalreVelShareTapped()
    }
}
