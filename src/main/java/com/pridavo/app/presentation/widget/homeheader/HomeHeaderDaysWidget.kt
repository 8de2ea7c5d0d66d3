/*
 * Shows a horizontal, scrollable strip of day items and tracks which one is selected. bindUiModel
 * must run first: it stores the model, hands its datePhases list to the adapter and starts a
 * layout animation. selectDay does nothing until then. Tapping an item calls selectDay, which
 * moves the isSelected flag on the model items and redraws only the old and new positions. It then
 * reports the selected index to onDaySelectedListener. While the widget is disabled, taps are
 * ignored and the list's layout is suppressed.
 */
package com.pridavo.app.presentation.widget.homeheader

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.app.R
import com.pridavo.app.databinding.ItemHomeHeaderDayBinding
import com.pridavo.app.databinding.WidgetHomeHeaderDaysBinding
import com.pridavo.app.util.getScreenWidth
import com.pridavo.app.util.isToday
import com.pridavo.app.util.runLayoutAnimation
import ui.binding.delegate.viewBinding

class HomeHeaderDaysWidget(context: Context) : ConstraintLayout(context, null, 0) {

    private val binding by viewBinding(WidgetHomeHeaderDaysBinding::inflate)

    private val adapter by lazy { DayAdapter() }

    private val dayItemTextHorizontalMargin by lazy {
        context.resources.getDimension(R.dimen.margin_small).toInt()
    }

    var onDaySelectedListener: ((daysFromToday: Int) -> Unit)? = null
    lateinit var uiModel: HomeHeaderUIModel
    var selectedIndex = 0

    init {
        initializeListView()
    }

    private fun initializeListView() {
        val screenWidth = context.getScreenWidth()
        // Half the screen width, less one pixel, is used as padding on both ends. For example, a
        // 1080 px screen gives 539 px on each side.
        val partOfDiffWidth = screenWidth / 2 - 1
        binding.rvDays.apply {
            adapter = this@HomeHeaderDaysWidget.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // With no item animator, the notifyItemChanged calls in selectDay redraw items without
            // change animations.
            itemAnimator = null
            setPadding(partOfDiffWidth, 0, partOfDiffWidth, 0)
        }
    }

    fun bindUiModel(uiModel: HomeHeaderUIModel) {
        this.uiModel = uiModel
        adapter.submitList(uiModel.datePhases)
        // The delay grows with the span of animated days: 80 ms per day, times 1.5. For example,
        // indices 2 to 7 give 5 × 80 × 1.5 = 600 ms.
        val totalAnimatedDays = uiModel.lastAnimatedDayIndex - uiModel.firstAnimatedDayIndex
        val totalDelay = totalAnimatedDays * 80L * 1.5
        binding.rvDays.runLayoutAnimation(delay = totalDelay.toLong())
    }

    /**
     * The previous selectedIndex and the new index must both be valid positions in datePhases.
     */
    fun selectDay(index: Int) {
        if (!::uiModel.isInitialized) return
        uiModel.also {
            val previousSelectedIndex = selectedIndex
            selectedIndex = index
            // The old flag is cleared before the new one is set. Reselecting the same index
            // therefore leaves it selected.
            it.datePhases[previousSelectedIndex].isSelected = false
            it.datePhases[selectedIndex].isSelected = true
            adapter.notifyItemChanged(previousSelectedIndex, Unit)
            adapter.notifyItemChanged(selectedIndex, Unit)
        }
    }

    fun getRecycler() = binding.rvDays

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        // Together with the isEnabled check in the click listener, this freezes the strip while it
        // is disabled.
        binding.rvDays.suppressLayout(!isEnabled)
    }

    inner class DayAdapter : ListAdapter<DatePhaseUIModel, DayAdapter.DayViewHolder>(ItemDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DayViewHolder(
            ItemHomeHeaderDayBinding.inflate(LayoutInflater.from(context), parent, false)
        )

        override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
            val item = getItem(position) ?: return
            holder.binding.tvTitle.run {
                text = item.dayWithName
                val textColorId = item.run {
                    // Selected days and today use pale text; every other day uses carnation_pink.
                    when {
                        isSelected -> R.color.pale
                        date?.isToday() == true -> R.color.pale
                        else -> R.color.carnation_pink
                    }
                }
                setTextColor(ContextCompat.getColor(context, textColorId))
                // A selected day gets size_8 on top and dayItemTextHorizontalMargin below. Other
                // days get dayItemTextHorizontalMargin on top and no bottom margin.
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = if (item.isSelected) {
                        resources.getDimension(R.dimen.size_8).toInt()
                    } else {
                        dayItemTextHorizontalMargin
                    }
                    bottomMargin = if (item.isSelected) dayItemTextHorizontalMargin else 0
                }
            }
        }

        inner class DayViewHolder(val binding: ItemHomeHeaderDayBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener {
                    if (isEnabled) {
                        selectDay(absoluteAdapterPosition)
                        // This runs after selectDay. Once uiModel is bound, the listener receives
                        // the newly tapped index; before that, it receives the unchanged
                        // selectedIndex.
                        onDaySelectedListener?.invoke(selectedIndex)
                    }
                }
            }
        }
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<DatePhaseUIModel>() {
        /**
         * Items match by equals. Contents count as unchanged only for the very same instance, so
         * an equal but new object is rebound.
         */
        override fun areItemsTheSame(oldItem: DatePhaseUIModel, newItem: DatePhaseUIModel) = oldItem == newItem
        override fun areContentsTheSame(oldItem: DatePhaseUIModel, newItem: DatePhaseUIModel) = oldItem === newItem
    }
}

// Names the widget reads for the views of its layout.
private val WidgetHomeHeaderDaysBinding.rvDays get() = daysList
internal val ItemHomeHeaderDayBinding.tvTitle get() = dayText
