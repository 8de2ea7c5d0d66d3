/*
 * Turns an optional click handler into a callback that does nothing when the handler is null.
 */
package com.pridavo.app.presentation.settings

class SelectionItemClick(
    private val onClick: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        val safeOnClick = onClick
        if (safeOnClick != null) {
            safeOnClick()
        }
    }
}
