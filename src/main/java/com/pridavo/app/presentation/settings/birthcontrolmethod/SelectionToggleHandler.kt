/*
 * Keeps at most one adapter item selected: for a tapped position it clears the old selection, then
 * flips the tapped item, refreshing each changed row.
 */
package com.pridavo.app.presentation.settings.birthcontrolmethod

import com.pridavo.app.domain.repository.base.model.Selectable

internal class SelectionToggleHandler(
	private val adapter: BirthControlMethodRecyclerListAdapter
) : (Int) -> Unit {

	override fun invoke(newSelectedPosition: Int) {
		val oldSelectedItem: Selectable<*>? =
			adapter.items.firstOrNull(IsSelectedSelector)
		if (oldSelectedItem != null) {
			oldSelectedItem.selected = false
			val oldSelectedItemPosition: Int = adapter.items
				.indexOf(oldSelectedItem)
				.takeIf { it >= 0 }!!
			adapter.notifyItemChanged(oldSelectedItemPosition)
		}

		val newSelectedItem: Selectable<*>? = adapter.items.getOrNull(newSelectedPosition)
		if (newSelectedItem != null) {
			// Re-tapping the selected item at 2 clears it first, then flips it back to true, so it
			// stays selected.
			newSelectedItem.selected = !newSelectedItem.selected
			adapter.notifyItemChanged(newSelectedPosition)
		}
	}
}
