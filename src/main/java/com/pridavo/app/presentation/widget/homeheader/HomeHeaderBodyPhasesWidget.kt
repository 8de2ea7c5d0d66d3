/*
 * Draws a list of body phases, each as wide as its days on the day strip, and highlights the
 * selected one. setUiModel must run first: it stores the model, picks the selected index, submits
 * the phases to the adapter and, 200 ms later, runs the title intro animation. selectIndex then
 * moves the highlight by flipping isSelected on the shared phase objects and rebinding only the
 * old and new rows. Binding reads those flags to choose text color and background, and a tap
 * reports the phase type's name to onBodyPhaseItemClickListener. Disabling the widget freezes the
 * list's layout and scrolling.
 */
package com.pridavo.app.presentation.widget.homeheader

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.app.R
import com.pridavo.app.databinding.ItemHomeHeaderBodyPhaseBinding
import com.pridavo.app.databinding.WidgetHomeHeaderBodyPhasesBinding
import com.pridavo.app.util.HeightAnimatorListener
import com.pridavo.app.util.findViewHolderSafely
import com.pridavo.app.util.WidthAnimatorListener
import com.pridavo.app.util.animateCrossFadeIn
import com.pridavo.app.util.getScreenWidth
import ui.binding.delegate.viewBinding
import java.util.Locale

class HomeHeaderBodyPhasesWidget(
    context: Context
) : ConstraintLayout(context, null, 0) {

    private val binding: WidgetHomeHeaderBodyPhasesBinding by viewBinding(
        WidgetHomeHeaderBodyPhasesBinding::inflate
    )

    /**
     * Receives the tapped phase's BodyPhaseType name, such as "Luteal"; while null, taps do
     * nothing.
     */
    var onBodyPhaseItemClickListener: ((String) -> Unit)? = null

    /**
     * Set only by setUiModel; selectIndex returns early until then, and animateBodyPhasesIn reads
     * it, so the animation must not run earlier.
     */
    private lateinit var uiModel: HomeHeaderUIModel
    /**
     * Position of the highlighted phase in uiModel.bodyPhases; selectIndex clears this row on the
     * next change.
     */
    private var selectedIndex = 0
    private val adapter by lazy { BodyPhaseAdapter() }
    /**
     * The width of one day, the same as the days strip's, so a phase spans its days on the strip
     * above.
     */
    private val dayItemWidth by lazy { BodyPhasesDayItemWidth(this)() as Float }
    init {
        // Side padding of half the screen lets the first and last phases reach the center
        val padding = (context.getScreenWidth() / 2) - 1
        // Without an item animator, the rows rebound by selectIndex switch style at once instead
        // of running the default change animation.
        binding.rvBodyPhases.itemAnimator = null
        binding.rvBodyPhases.adapter = adapter
        binding.rvBodyPhases.setPadding(
            padding,
            0,
            padding,
            0
        )
    }



    fun setUiModel(uiModel: HomeHeaderUIModel) {
        this.uiModel = uiModel
        // indexOfFirst gives -1 when no phase is flagged, which becomes 0.
        selectedIndex = uiModel.bodyPhases.indexOfFirst { it.isSelected }.coerceAtLeast(0)
        // The model's own objects go to the adapter, so selectIndex's later flag changes are what
        // those rows show when rebound.
        adapter.submitList(uiModel.bodyPhases)
        // The delay gives the list time to lay out rows, since the animation looks up laid-out
        // view holders; each call posts another run.
        postDelayed({ animateBodyPhasesIn(this) }, 200)
    }

    fun getRecycler() = binding.rvBodyPhases

    fun selectIndex(index: Int) {
        // Returns early until setUiModel has supplied the phases.
        if (!this::uiModel.isInitialized) return

        val prevIndex: Int = selectedIndex
        selectedIndex = index

        if (prevIndex == index) return

        // The index must be a valid position in bodyPhases. Example: moving from 2 to 5 clears
        // item 2, sets item 5, and rebinds exactly those two rows.
        uiModel.bodyPhases[prevIndex].isSelected = false
        uiModel.bodyPhases[selectedIndex].isSelected = true

        // The Unit payload is not read by onBindViewHolder, so each call leads to a full bind of
        // that row.
        adapter.notifyItemRangeChanged(prevIndex, 1, Unit)
        adapter.notifyItemRangeChanged(selectedIndex, 1, Unit)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Blocks the list's layout and scroll calls while the widget is disabled; re-enabling
        // lifts the block.
        binding.rvBodyPhases.suppressLayout(!enabled)
    }

    /**
     * Inner so binding can read the widget's dayItemWidth, context and click listener.
     */
    inner class BodyPhaseAdapter :
        ListAdapter<BodyPhaseUIModel, BodyPhaseViewHolder>(BodyPhaseDiffCallback()) {

        override fun onBindViewHolder(holder: BodyPhaseViewHolder, position: Int) {
            val item = getItem(position) ?: return
            holder.itemBinding.apply {
                root.layoutParams = root.layoutParams.apply {
                    // Example: a 5-day phase with a 40 px day width gets a 200 px wide row; toInt
                    // drops any fraction.
                    width = (dayItemWidth * item.phaseDaysCount).toInt()
                }
                tvTitle.layoutParams = tvTitle.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                // Locale.ROOT keeps upper-casing the same whatever the device language.
                tvTitle.text = item.title.uppercase(Locale.ROOT)
                // Resets alpha, because animateBodyPhasesIn sets it to 0 before fading in and rows
                // are reused.
                tvTitle.alpha = 1f

                if (item.isSelected) {
                    tvTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.baseline_100
                        )
                    )
                    // Only the selected row takes its phase's own background; Irregular and any
                    // other type fall back to the irregular drawable.
                    root.background = when (item.bodyPhaseType) {
                        BodyPhaseType.Follicular -> ContextCompat.getDrawable(
                            root.context,
                            R.drawable.bg_follicular_phase
                        )

                        BodyPhaseType.Luteal -> ContextCompat.getDrawable(
                            root.context,
                            R.drawable.bg_luteal_phase
                        )

                        BodyPhaseType.Period -> ContextCompat.getDrawable(
                            root.context,
                            R.drawable.bg_period_phase
                        )

                        BodyPhaseType.Ovulation -> ContextCompat.getDrawable(
                            root.context,
                            R.drawable.bg_ovulation_phase
                        )

                        BodyPhaseType.Irregular -> ContextCompat.getDrawable(root.context, R.drawable.bg_irregular_phase)
                        else -> ContextCompat.getDrawable(root.context, R.drawable.bg_irregular_phase)
                    }
                    root.background.alpha = 255
                } else {
                    tvTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.baseline_400
                        )
                    )
                    // Every unselected row uses the irregular background at alpha 51 of 255, about
                    // 20% opacity.
                    root.background =
                        ContextCompat.getDrawable(root.context, R.drawable.bg_irregular_phase)
                    root.background.alpha = 51
                }
                // Set on every bind, so the listener reports the item now bound at this position.
                root.setOnClickListener {
                    onBodyPhaseItemClickListener?.invoke(item.bodyPhaseType.name)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BodyPhaseViewHolder {
            // Inflated without attaching, since the RecyclerView adds the row itself.
            return BodyPhaseViewHolder(
                ItemHomeHeaderBodyPhaseBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Only holds the row binding, so the adapter and the intro animation can reach tvTitle.
     */
    class BodyPhaseViewHolder(val itemBinding: ItemHomeHeaderBodyPhaseBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    }

    /**
     * Rows match when their data is equal, yet count as changed unless they are the very same
     * object, so submitting a list of equal copies rebinds them.
     */
    private class BodyPhaseDiffCallback : DiffUtil.ItemCallback<BodyPhaseUIModel>() {
        override fun areItemsTheSame(
            oldItem: BodyPhaseUIModel,
            newItem: BodyPhaseUIModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: BodyPhaseUIModel,
            newItem: BodyPhaseUIModel
        ): Boolean {
            return oldItem === newItem
        }
    }

    companion object {
        // Animates the titles of the phases within 10 items of the selected one, then shows the list
        fun animateBodyPhasesIn(widget: HomeHeaderBodyPhasesWidget){
            // Example: with selectedIndex 3 and 12 phases, the range is 0..11; with an empty list
            // lastIndex is -1 and the loop does nothing.
            val firstIndex = (widget.selectedIndex - 10).coerceAtLeast(0)
            val lastIndex = (widget.uiModel.bodyPhases.lastIndex).coerceAtMost(widget.selectedIndex + 10)
            // Rows not currently laid out yield no view holder and are skipped by the safe cast.
            for(index in firstIndex..lastIndex) {
                (widget.binding.rvBodyPhases.findViewHolderSafely(
                    index
                ) as? BodyPhaseViewHolder)?.itemBinding?.apply {
                    // Animators run from 0 to the title's measured height and width over 1 s,
                    // after a 1.6 s delay that matches the fade-in.
                    val animator = ValueAnimator.ofInt(0, tvTitle.measuredHeight).apply {
                        addUpdateListener(HeightAnimatorListener(tvTitle))
                        duration = 1000L
                        startDelay = 1600
                        interpolator = DecelerateInterpolator()
                    }
                    animator.start()
                    val widthAnimator = ValueAnimator.ofInt(0, tvTitle.measuredWidth).apply {
                        addUpdateListener(WidthAnimatorListener(tvTitle))
                        duration = 1000L
                        startDelay = 1600
                        interpolator = DecelerateInterpolator()
                    }
                    widthAnimator.start()
                    tvTitle.apply {
                        // Alpha drops to 0 first so the delayed fade starts from invisible.
                        alpha = 0f
                        animateCrossFadeIn(startDelay = 1600L)
                    }
                }
            }
            // The list turns visible right away; the title animations only start after their 1.6 s
            // delay.
            widget.binding.rvBodyPhases.visibility = View.VISIBLE
        }
    }
}

// Names the widget reads for the views of its layout.
private val WidgetHomeHeaderBodyPhasesBinding.rvBodyPhases get() = phasesList

// Name the widget reads for the body phase item's title.
private val ItemHomeHeaderBodyPhaseBinding.tvTitle get() = phaseText
