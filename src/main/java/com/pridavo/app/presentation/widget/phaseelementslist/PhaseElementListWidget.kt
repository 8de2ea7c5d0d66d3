/*
 * Shows phase element tiles in a spaced RecyclerView and toggles their lock state through
 * attachedState. While the view is attached to a window it observes that LiveData, and each value
 * sets the adapter's lockVisible and rebinds every tile; on detach the observer is removed. Data
 * arrives through setOptions, the more-click listener is passed on to the adapter, and the header
 * texts are only stored for readers outside this class.
 */
package com.pridavo.app.presentation.widget.phaseelementslist

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.calendar.decor.LinearSpacingDecoration
import com.pridavo.app.R
import com.pridavo.app.databinding.WidgetPhaseElementsListBinding
import com.pridavo.app.presentation.main.hometab.phasemore.ElementUIModel
import ui.binding.delegate.viewBinding
import adapter.PhaseElementAdapter

class PhaseElementListWidget @JvmOverloads constructor(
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

    var onTilesSwipeListener: (() -> Unit)? = null

    fun setOptions(options: List<ElementUIModel>) {
        elementsAdapter.submitList(options)
    }

    /**
     * The lock/upsell header texts. widget_phase_elements_list holds only the tile list, so they
     * are kept here for whoever lays out the header.
     */
    var headerTitle: String = ""
        private set
    var headerDescription: String = ""
        private set
    @StringRes
    var headerActionButtonText: Int = 0
        private set

    /**
     * The header properties have private setters, so these functions are the only way callers can
     * change them.
     */
    fun setTitle(title: String) {
        headerTitle = title
    }

    fun setDescription(description: String) {
        headerDescription = description
    }

    fun setActionButtonText(@StringRes textRes: Int) {
        headerActionButtonText = textRes
    }

    /**
     * Starts false. Values set while the view is detached take effect on the next attach, because
     * LiveData hands its current value to a newly added observer.
     */
    val attachedState = MutableLiveData(false)

    init {
        with(binding) {
            recyclerView.adapter = elementsAdapter
            recyclerView.addItemDecoration(LinearSpacingDecoration(context, R.dimen.elements_padding))
        }
    }

    // Redraws the tiles whenever the lock visibility changes.
    private val windowAttachListener = Observer<Boolean> { isLockVisible ->
        with(elementsAdapter) {
            lockVisible = isLockVisible
            notifyDataSetChanged()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever ignores lifecycle, so pairing it with removeObserver on detach is what
        // stops updates and releases the widget once it leaves the window.
        attachedState.observeForever(windowAttachListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attachedState.removeObserver(windowAttachListener)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setThemeColor(@ColorRes color: Int) {
        elementsAdapter.notifyDataSetChanged()
    }

}
