/*
 * Shows a horizontally scrolling strip of hormone sectors, each sector one RecyclerView row whose
 * image container is dayItemWidth times its day count wide. bindUiModel stores the model, hands
 * the sectors to a ListAdapter and, half a second later, calls revealDays. revealDays works out
 * which sectors lie around today's date phase, slides the images of the two edge sectors back into
 * place one by one, fades in the sectors between, and only then makes the list visible. The
 * uiModel field is shared state, so it must be set by bindUiModel before revealDays runs.
 */
package com.pridavo.app.presentation.widget.homeheader

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.pridavo.app.databinding.ItemHomeHeaderHormonesGraphBinding
import com.pridavo.app.databinding.ItemHomeHeaderHormonesGraphImageBinding
import com.pridavo.app.databinding.WidgetHomeHeaderHormonesGraphBinding
import com.pridavo.app.util.animateTranslationX
import com.pridavo.app.util.dp
import com.pridavo.app.util.findViewHolderAt
import com.pridavo.app.util.getScreenWidth
import com.pridavo.app.util.orZero
import ui.binding.delegate.viewBinding
import kotlin.math.ceil

class HomeHeaderHormonesGraphWidget(context: Context) : ConstraintLayout(context, null, 0) {

    private lateinit var uiModel: HomeHeaderUIModel

    private val binding: WidgetHomeHeaderHormonesGraphBinding by viewBinding(WidgetHomeHeaderHormonesGraphBinding::inflate)

    private val adapter by lazy {
        HormoneSectorAdapter()
    }

    /**
     * Width of one day on the graph; a sector's image container gets this times its daysCount.
     */
    private val dayItemWidth by lazy {
        140.dp
    }

    init {
        // Padding of nearly half the screen width on each side lets scrolling bring the first and
        // last sectors to the middle of the screen.
        val sidePadding = context.getScreenWidth() / 2 - 1
        with(binding.rvGraph) {
            this.adapter = this@HomeHeaderHormonesGraphWidget.adapter
            setPadding(sidePadding, 0, sidePadding, 0)
        }
    }

    val recycler: HomeHeaderRecyclerView get() = binding.rvGraph

    /**
     * Counts how many days fit in half the screen, then finds the sectors holding the phases that
     * many days before and after today. Example: if half the screen is 540 and dayItemWidth is
     * 420, daysPerContainer is ceil(1.29) = 2, so with today at phase 10 it looks for the sectors
     * containing phases 8 and 12.
     */
    private fun revealDays() {
        val containerMargin = context.getScreenWidth() / 2

        val daysPerContainer = ceil(containerMargin.toDouble() / dayItemWidth).toInt()

        val todayPhiseIndex = uiModel.todayDatePhaseIndex
        val firstPhaseIndex = todayPhiseIndex - daysPerContainer
        val lastPhaseIndex = todayPhiseIndex + daysPerContainer

        // indexOfFirst gives -1 when no sector's indices contain the phase; a -1 here starts the
        // fade loop at 0, and a -1 for the last one makes that loop empty.
        val firstContainerIndex =
            uiModel.hormoneSectors.indexOfFirst { firstPhaseIndex in it.indices }
        val containerIndexAfterLast = uiModel.hormoneSectors.indexOfFirst { lastPhaseIndex in it.indices }

        // The left edge sector's images start one width to the left and the right edge sector's
        // one width to the right, and both slide back to 0.
        animateSectors(firstContainerIndex, true)
        // When both phases fall in the same sector, -1 is passed so that sector is not reset and
        // animated a second time from the other side.
        animateSectors(containerIndexAfterLast.takeIf { it != firstContainerIndex } ?: -1, false)

        // Sectors between the two edge sectors fade in as a whole
        (firstContainerIndex + 1 until containerIndexAfterLast).forEach { sectorIndex ->
            binding.rvGraph.findViewHolderAt<HormoneSectorAdapter.HormoneSectorViewHolder>(sectorIndex)
                ?.let {
                    it.binding.root.alpha = 0f
                    it.binding.root.animate()
                        .alpha(1f)
                        .setDuration(3000)
                        .setInterpolator(DecelerateInterpolator())
                        .start()
                }
        }
        // Made visible last, so the views already hold their starting alpha and offsets when they
        // appear.
        binding.rvGraph.visibility = View.VISIBLE
    }

    fun bindUiModel(uiModel: HomeHeaderUIModel) {
        this.uiModel = uiModel
        // With no sectors, nothing is submitted and no reveal is scheduled, so the previous list
        // stays on screen.
        if (uiModel.hormoneSectors.isEmpty()) return

        adapter.submitList(uiModel.hormoneSectors)
        // The delay gives the RecyclerView time to apply the submitted list and lay out holders,
        // because revealDays only animates holders it can find.
        postDelayed({
            revealDays()
        }, 500)
    }

    /**
     * Moves each image of the sector at initialSector one child width to the side (left when
     * animateAll, right otherwise), then slides them back in turn: image 0 starts after 1000 ms
     * and image 2 after 1700 ms, each taking 800 ms. A missing holder turns every step into a
     * no-op.
     */
    private fun animateSectors(initialSector: Int, animateAll: Boolean) {
        val holderBinding = binding.rvGraph
            .findViewHolderAt<HormoneSectorAdapter.HormoneSectorViewHolder>(initialSector)
            ?.binding
        // Move every image out by its own width, then slide them back one after another
        holderBinding?.containerImages?.children?.forEach { sectorChild ->
            sectorChild.translationX = (-sectorChild.width.toFloat()).takeIf { animateAll } ?: sectorChild.width
                .toFloat()
        }
        val childCount = holderBinding?.containerImages?.childCount.orZero()
        for (index in 0 until childCount) {
            holderBinding?.containerImages?.getChildAt(index)?.animateTranslationX(
                0f,
                startDelay = index * 350L + 1000L,
                duration = 800L
            )
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // While disabled, layout and scrolling of the list are suppressed.
        binding.rvGraph.suppressLayout(!enabled)
    }

    inner class HormoneSectorAdapter :
        ListAdapter<HormoneSector, HormoneSectorAdapter.HormoneSectorViewHolder>(HormoneSectorDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HormoneSectorViewHolder {
            val binding = ItemHomeHeaderHormonesGraphBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return HormoneSectorViewHolder(binding)
        }

        /**
         * Holders are recycled, so the container is emptied before this sector's images are added;
         * its width is dayItemWidth times daysCount, so three days give three times 140.dp.
         */
        override fun onBindViewHolder(holder: HormoneSectorViewHolder, position: Int) {
            val sector = getItem(position)
            sector?.apply {
                val sectorDaysCount = sector.daysCount
                val sectorImagesSet = sector.images
                with(holder.binding) {
                    containerImages.removeAllViews()
                    containerImages.updateLayoutParams {
                        width = (dayItemWidth * sectorDaysCount).toInt()
                    }
                    // Each image view is attached straight into the container, and its image is
                    // loaded by Coil.
                    sectorImagesSet.forEach { image ->
                        ItemHomeHeaderHormonesGraphImageBinding.inflate(
                            LayoutInflater.from(context),
                            containerImages,
                            true
                        ).apply {
                            ivImage.load(image)
                        }
                    }
                }
            }
        }

        inner class HormoneSectorViewHolder(
            val binding: ItemHomeHeaderHormonesGraphBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }

    class HormoneSectorDiffCallback : DiffUtil.ItemCallback<HormoneSector>() {
        /**
         * Items match only when they are the same object, so a sector that is equal in every field
         * but is a different instance counts as a new item; contents are compared on images,
         * daysCount and indices.
         */
        override fun areItemsTheSame(
            oldItem: HormoneSector,
            newItem: HormoneSector
        ): Boolean = oldItem === newItem

        override fun areContentsTheSame(
            oldItem: HormoneSector,
            newItem: HormoneSector
        ): Boolean = with(oldItem) {
            images == newItem.images && daysCount == newItem.daysCount && indices == newItem.indices
        }
    }
}

// Names the widget reads for the views of its layout.
private val WidgetHomeHeaderHormonesGraphBinding.rvGraph get() = recyclerView
private val ItemHomeHeaderHormonesGraphBinding.containerImages get() = graphContainer
private val ItemHomeHeaderHormonesGraphImageBinding.ivImage get() = imageOverlay
