/*
 * Predicate returning an item's selected flag, used to find the currently selected entry.
 */
package com.pridavo.app.presentation.settings.birthcontrolmethod

import com.pridavo.app.domain.repository.base.model.Selectable

internal object IsSelectedSelector : (Selectable<*>) -> Boolean {
	override fun invoke(it: Selectable<*>) = it.selected
}
