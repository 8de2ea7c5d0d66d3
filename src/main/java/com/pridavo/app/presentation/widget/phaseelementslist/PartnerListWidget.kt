/*
 * Shows partner elements in a spaced RecyclerView inside a ConstraintLayout. Init attaches the
 * lazily created adapter and its spacing decoration to the inflated binding. Data reaches the
 * adapter through setOptions or setPartners, and the two listener properties pass their callbacks
 * on to it.
 */
package com.pridavo.app.presentation.widget.phaseelementslist

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.calendar.decor.LinearSpacingDecoration
import com.pridavo.app.R
import com.pridavo.app.databinding.WidgetPartnersElementListBinding
import com.pridavo.app.presentation.main.hometab.phasemore.PartnerElementUIModel
import ui.binding.delegate.viewBinding
import adapter.PartnerElementAdapter

class PartnerListWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    private val binding by viewBinding(WidgetPartnersElementListBinding::inflate)
    private val elementsAdapter by lazy { PartnerElementAdapter() }

    fun setOptions(options: List<PartnerElementUIModel>) {
        elementsAdapter.submitList(options)
    }

    /**
     * Alias of setOptions: both feed the same adapter, so callers may use either one.
     */
    fun setPartners(partners: List<PartnerElementUIModel>) = setOptions(partners)

    var onCastASpellClickListener: ((item: PartnerElementUIModel, pos: Int) -> Unit)? = null
        set(value) {
            field = value
            // The value is stored in the field first so the getter returns it, then handed to the
            // adapter's onBlockClickListener; clicks reach the caller only through the adapter.
            elementsAdapter.onBlockClickListener = onCastASpellClickListener
        }

    var onNudgeClickListener: ((item: PartnerElementUIModel, pos: Int) -> Unit)? = null
        set(value) {
            field = value
            elementsAdapter.onItemClickListener = onNudgeClickListener
        }

    init {
        with(binding) {
            recyclerView.adapter = elementsAdapter
            recyclerView.addItemDecoration(LinearSpacingDecoration(context, R.dimen.elements_padding))
        }
    }
}
