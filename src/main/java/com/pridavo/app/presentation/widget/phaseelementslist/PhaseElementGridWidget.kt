/*
 * Shows phase elements in a RecyclerView spaced by a grid decoration, with the layout manager
 * supplied by the caller. The adapter is created lazily and attached in init. setOptions sets the
 * lock flag, then refreshes and submits the data, and the more-click listener is passed on to the
 * adapter.
 */
package com.pridavo.app.presentation.widget.phaseelementslist

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.calendar.decor.GridSpacingDecoration
import com.pridavo.app.databinding.WidgetPhaseElementsListBinding
import com.pridavo.app.presentation.main.hometab.phasemore.ElementUIModel
import ui.binding.delegate.viewBinding
import adapter.PhaseElementAdapter
import java.util.ArrayList

class PhaseElementGridWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding by viewBinding(WidgetPhaseElementsListBinding::inflate)
    private val elementsAdapter by lazy { PhaseElementAdapter() }

    var onMoreClickListener: ((item: ElementUIModel, pos: Int) -> Unit)? = null
        set(value) {
            field = value
            elementsAdapter.onMoreClickListener = value
        }

    init {
        with(binding) {
            recyclerView.adapter = elementsAdapter
            recyclerView.addItemDecoration(GridSpacingDecoration(context))
        }
    }

    fun setOptions(options: ArrayList<ElementUIModel>, showLock: Boolean) {
        with(elementsAdapter) {
            // The flag is set before the full rebind so tiles already on screen redraw with the
            // new lock state, not only the ones the submitted list changes.
            lockVisible = showLock
            notifyDataSetChanged()
            submitList(options)
        }
    }

    /**
     * Replaces any layout manager already on the list, so the span count comes from the caller's
     * GridLayoutManager.
     */
    fun setGridLayoutManager(layoutManager: GridLayoutManager) {
        binding.recyclerView.layoutManager = layoutManager
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setThemeColor(@ColorRes color: Int) {
        elementsAdapter.notifyDataSetChanged()
    }
}
