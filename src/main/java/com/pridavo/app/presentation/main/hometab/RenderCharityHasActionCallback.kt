/*
 * Forwards each Boolean it receives to the tile widget's has-action setting, unchanged.
 */
package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.presentation.widget.tile.TileWidget

class RenderCharityHasActionCallback(private val widget: TileWidget) : (Boolean) -> Unit {
    override fun invoke(hasAction: Boolean) {
        widget.setHasAction(hasAction)
    }
}
