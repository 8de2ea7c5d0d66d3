/*
 * Custom view that shows hormone tiles in a RecyclerView. It inflates its layout through the
 * viewBinding delegate and attaches the adapter and divider once at construction. setHormones then
 * passes each new list to that adapter.
 */
package com.pridavo.app.presentation.widget.hormonestilelist

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.calendar.decor.ItemDividerDecoration
import app.hormone.adapter.HormoneTileAdapter
import com.pridavo.app.R
import com.pridavo.app.databinding.WidgetHormoneTilesListBinding
import ui.binding.delegate.viewBinding

class HormonesTilesListWidget(
	context: Context,
	attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

	private val binding: WidgetHormoneTilesListBinding by viewBinding(
		WidgetHormoneTilesListBinding::inflate
	)

	private val hormonesAdapter: HormoneTileAdapter by lazy { HormoneTileAdapter() }

	/**
	 * Runs once per view instance; adding the decoration again would draw a second set of
	 * dividers.
	 */
	init {
		binding.recyclerView.apply {
			adapter = hormonesAdapter
			addItemDecoration(
				ItemDividerDecoration(
					context,
					R.drawable.vertical_divider_20dp
				)
			)
		}
	}

	fun setHormones(hormones: List<HormoneTileUIModel>) {
		hormonesAdapter.submitList(hormones)
	}
}
