/*
 * Shows one line row per date phase in a horizontal RecyclerView and, on bind, reveals the rows
 * from firstAnimatedDayIndex to lastAnimatedDayIndex with a staggered fade, followed by an
 * indicator image. bindUiModel stores the model, submits the phases and schedules revealLines 200
 * ms later. revealLines reads that stored model, so it must not run before a bind. Clicks on any
 * row go to onWidgetClickListener.
 */
package com.pridavo.app.presentation.widget.homeheader

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.app.databinding.ItemHomeHeaderLineBinding
import com.pridavo.app.databinding.WidgetHomeHeaderLinesBinding
import com.pridavo.app.util.fadeIn
import com.pridavo.app.util.findViewHolderAt
import com.pridavo.app.util.getScreenWidth
import ui.binding.delegate.viewBinding

class HomeHeaderLinesWidget(context: Context) : ConstraintLayout(context, null, 0) {

    private lateinit var uiModel: HomeHeaderUIModel

    private val binding: WidgetHomeHeaderLinesBinding by viewBinding(WidgetHomeHeaderLinesBinding::inflate)

    private val adapter by lazy {
        LineAdapter()
    }

    init {
        val sidePadding = context.getScreenWidth() / 2 - 1
        with(binding.rvLines) {
            this.adapter = this@HomeHeaderLinesWidget.adapter
            setPadding(sidePadding, 0, sidePadding, 0)
        }
    }

    /**
     * Read once when each row holder is created, so it must be set before the first list is
     * submitted; holders made earlier keep the listener they were given.
     */
    var onWidgetClickListener: View.OnClickListener? = null

    val recycler: HomeHeaderRecyclerView get() = binding.rvLines

    /**
     * Hides every row in the range first so none shows before its fade, then makes the list
     * visible and fades each row in 80 ms after the previous one; the delay uses the position
     * within the range, not the adapter position.
     */
    private fun revealLines() {
        for (index in uiModel.firstAnimatedDayIndex..uiModel.lastAnimatedDayIndex) {
            binding.rvLines.findViewHolderAt<LineAdapter.LineViewHolder>(index)
                ?.binding?.root?.visibility = View.INVISIBLE
        }
        binding.rvLines.visibility = View.VISIBLE
        (uiModel.firstAnimatedDayIndex..uiModel.lastAnimatedDayIndex).forEachIndexed { index, day ->
            binding.rvLines.findViewHolderAt<LineAdapter.LineViewHolder>(day)
                ?.binding?.root?.fadeIn(startDelay = index * 80L)
        }
    }

    fun bindUiModel(uiModel: HomeHeaderUIModel) {
        this.uiModel = uiModel
        adapter.submitList(uiModel.datePhases)
        postDelayed({
            revealLines()
        }, 200L)
        // Example: a range of 5..15 gives rangeSize 10 and an indicator delay of 10*80*1.5+200 =
        // 1400 ms, while the last row starts fading 200 + 800 = 1000 ms after bind, so the
        // indicator comes last.
        val rangeSize = this.uiModel.lastAnimatedDayIndex - this.uiModel.firstAnimatedDayIndex
        binding.ivLineIndicator.fadeIn(startDelay = (rangeSize * 80L * 1.5 + 200L).toLong())
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // While disabled, layout and scrolling of the list are suppressed.
        binding.rvLines.suppressLayout(!enabled)
    }

    inner class LineAdapter :
        ListAdapter<DatePhaseUIModel, LineAdapter.LineViewHolder>(LineDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineViewHolder {
            val binding = ItemHomeHeaderLineBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return LineViewHolder(binding)
        }

        override fun onBindViewHolder(holder: LineViewHolder, position: Int) {
            getItem(position).also { uiModel ->
                with(holder.binding) {
                    if (uiModel.isIrregular) {
                        root.setBackgroundColor(Color.TRANSPARENT)
                    } else {
                        root.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }
        }

        inner class LineViewHolder(
            val binding: ItemHomeHeaderLineBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.apply {
                    root.setOnClickListener(onWidgetClickListener)
                }
            }
        }
    }

    /**
     * Every pair counts as the same item with unchanged contents, so a new list only changes rows
     * where its size differs from the old one.
     */
    class LineDiffCallback : DiffUtil.ItemCallback<DatePhaseUIModel>() {
        override fun areItemsTheSame(
            oldItem: DatePhaseUIModel,
            newItem: DatePhaseUIModel
        ): Boolean = true

        override fun areContentsTheSame(
            oldItem: DatePhaseUIModel,
            newItem: DatePhaseUIModel
        ): Boolean = true
    }
}

// Names the widget reads for the views of its layout.
private val WidgetHomeHeaderLinesBinding.rvLines get() = recyclerView
private val WidgetHomeHeaderLinesBinding.ivLineIndicator get() = imageView
