/*
 * Captures SelectionItem's arguments, including its key and optional click handler, so Compose can
 * run it again with a new Composer.
 */
package com.pridavo.app.presentation.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class SelectionItemUpdate(
    private val changed: Int,
    private val defaultBits: Int,
    private val modifier: Modifier,
    private val key: String,
    private val onClick: (() -> Unit)?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // OR-ing in 1 sets the lowest, force bit, so the rerun is not skipped.
        SelectionItem(updateChangedFlags(changed or 1), defaultBits, composer, modifier, key, onClick)
    }
}
