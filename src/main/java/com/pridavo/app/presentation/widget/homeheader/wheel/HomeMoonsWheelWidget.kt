/*
 * Drives a moon-phase wheel in the home header. bindUiModel renders one bitmap per date phase for
 * MoonWheelAdapter, attaches the adapter and builds a fixed pool of overlay item views. While the
 * wheel turns, onWheelAngleChanged clamps the angle, reports progress and debounces a selection
 * that fires 100 ms after the last change. updateItemsRotation swaps the wheel for the overlay:
 * layoutItems snapshots the displayed items into the pool once, rotateItem moves the selection's
 * neighbours toward the indicator, and a percent of 0 animates them back and restores the wheel.
 * itemsHidden and each holder's saved location are shared across these calls, and
 * updateItemsRotation and scrollToDay do nothing until bindUiModel has set uiModel.
 */
package com.pridavo.app.presentation.widget.homeheader.wheel

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.calendar2.CalendarMonthFormatter
import com.pridavo.app.R
import com.pridavo.app.databinding.ItemHomeMoonBinding
import com.pridavo.app.databinding.WidgetHomeMoonsWheelBinding
import com.pridavo.app.presentation.widget.homeheader.HomeHeaderUIModel
import com.pridavo.app.util.NumberHelpers
import com.pridavo.app.util.startAppearAnimation
import com.pridavo.app.util.startResetPositionAnimation
import ui.binding.delegate.viewBinding

class HomeMoonsWheelWidget(context: Context) : ConstraintLayout(context) {

    private val binding by viewBinding(WidgetHomeMoonsWheelBinding::inflate)

    var onWheelRotatedListener: ((Float) -> Unit)? = null
    var onWheelRotationEndedListener: (() -> Unit)? = null

    var onMoonSelectedListener: ((Int) -> Unit)? = null
    var onPeriodDaysCountButtonClickListener: (() -> Unit)? = null
    /**
     * Set only by bindUiModel; updateItemsRotation and scrollToDay check that it is initialized,
     * while MoonWheelAdapter reads it unchecked, so the adapter is attached only after this is
     * assigned.
     */
    lateinit var uiModel: HomeHeaderUIModel

    /**
     * Fixed pool of wheelItemsCount overlay views, rebuilt on each bind and rebound by layoutItems
     * to whatever the wheel currently displays.
     */
    private val moonItemHolders = mutableListOf<MoonItemHolder>()
    /**
     * One bitmap per date phase, indexed like uiModel.datePhases, each with its index as a string
     * id so MoonWheelAdapter can find it.
     */
    var dayImages = arrayOf<MoonImageModel?>()
    /**
     * True while the overlay holds a snapshot of the wheel; layoutItems returns early then.
     * onAnimationEnded and bindUiModel clear it.
     */
    private var itemsHidden = false

    /**
     *
     * Properties
     *
     */

    private val wheelAdapter = MoonWheelAdapter(this, context)

    /**
     * Re-posted on every in-range angle change, so a selection is reported only once the wheel has
     * been still for 100 ms.
     */
    private val wheelEndRunnable = Runnable { notifyMoonSelected() }
    private val handler = Handler(Looper.getMainLooper())

    /**
     *
     * Properties
     *
     */

    val dayItemWidth by lazy { context.resources.getDimension(R.dimen.home_header_wheel_day_item_width) }
    /**
     * A getter, so AllDaysWidthFunction runs again on every read instead of being cached.
     */
    private val allDaysWidth get() = AllDaysWidthFunction(this)()
    private val wheelViewSize by lazy {
        context.resources.getDimension(R.dimen.home_header_boundaries_view_size)
    }
    /**
     * Integer truncation. With a 300 px view and 40 px items this gives 7, not 7.5.
     * The wheel shows this many items on its upper half.
     */
    private val wheelItemsCount by lazy {
        (wheelViewSize / dayItemWidth).toInt()
    }
    /**
     * Size of the overlay item views; layoutItems uses it to centre each view over a wheel item of
     * a different size.
     */
    private val spareMoonItemSize by lazy {
        context.resources.getDimension(R.dimen.home_header_delta_mood_view_size)
    }

    /**
     *
     * View animations
     *
     */

    private fun animateItemsIn() {
        // Passes false so alpha is not forced to 1, leaving visibility to the appear animations
        // below.
        layoutItems(false)
        moonItemHolders.forEachIndexed { index, itemHolder ->
            val delay = (wheelItemsCount / 2 - 2 - index).let { if (it >= 0) it else it + moonItemHolders.size } * 150L
            itemHolder.binding.root.startAppearAnimation(1000, delay)
        }

        // Hands control back to the wheel after size × 150 ms, 1050 ms for 7 items, shortly after
        // the last stagger starts while the 1000 ms appear animations are still running.
        postDelayed({ onAnimationEnded() }, moonItemHolders.size * 150L)
    }

    /**
     * Ends the overlay phase: shows and re-enables the wheel, hides the overlay and clears
     * itemsHidden so the next gesture takes a fresh snapshot.
     */
    private fun onAnimationEnded() {
        binding.wheelView.alpha = 1f
        binding.layout.alpha = 0f
        itemsHidden = false

        binding.wheelView.isEnabled = true
    }

    /**
     *
     * Calculations
     *
     */

    private fun getDividedMoonsIndices(): Pair<List<Int>, List<Int>> {
        // Neighbours per side; 7 items give 7 / 4 = 1, so only the items directly before and after
        // the selection move.
        val sideVisibleItemsCount = wheelItemsCount / 4
        val prevMoonsIndices = mutableListOf<Int>()
        val nextMoonsIndices = mutableListOf<Int>()

        // add items before selected one
        var prevMoonsIndexActual = binding.wheelView.rawSelectedPosition - 1
        // Both loops stop at the list edges, so a side can hold fewer indices, none before
        // position 0. Each list runs outward from the selection, which gives rotateItem its
        // distance.
        for (prevMoonsIndex in 0 until sideVisibleItemsCount) {
            if (prevMoonsIndexActual < 0) break
            prevMoonsIndices.add(prevMoonsIndexActual)
            prevMoonsIndexActual--
        }

        // add items after selected one
        var nextMoonsIndexActual = binding.wheelView.rawSelectedPosition + 1
        for (nextMoonsIndex in 0 until sideVisibleItemsCount) {
            if (nextMoonsIndexActual >= uiModel.datePhases.size) break
            nextMoonsIndices.add(nextMoonsIndexActual)
            nextMoonsIndexActual++
        }

        return prevMoonsIndices to nextMoonsIndices
    }

    /**
     * Snaps the wheel onto the item under the indicator, then reports that index.
     */
    private fun notifyMoonSelected() {
        val selectedMoonIndex = binding.wheelView.rawSelectedPosition
        selectPosition(selectedMoonIndex)
        onMoonSelectedListener?.invoke(selectedMoonIndex)
    }

    private fun onWheelAngleChanged(rotation: Float) {
        // Negated so the angle compares against the non-negative range 0 to lastIndex ×
        // wheelItemAngle.
        val rotationEnd = -rotation

        val rotationStart = binding.wheelView.let { view ->
            0 * view.wheelItemAngle
        }

        val realRotationEnd = binding.wheelView.let { view ->
            (uiModel.datePhases.lastIndex) * view.wheelItemAngle
        }

        // Out-of-range angles are clamped to the nearest end and neither report progress nor
        // schedule a selection.
        if (rotationEnd > realRotationEnd) {
            binding.wheelView.setAngle(realRotationEnd)
        } else if (rotationEnd < rotationStart) {
            binding.wheelView.setAngle(rotationStart)
        } else {
            // Percent of the full range, read from the wheel's current angle: with 30 phases and
            // wheelItemAngle 10 the range is 290, so an angle of -145 gives 50.
            val rotationInPercent = (binding.wheelView.angle / realRotationEnd * 100 * -1)
            onWheelRotatedListener?.invoke(rotationInPercent)

            handler.removeCallbacks(wheelEndRunnable)
            handler.postDelayed(wheelEndRunnable, 100)
        }
    }

    /**
     * A percent of 0 sends the side items back to their saved wheel spots over 300 ms and restores
     * the wheel after the same 300 ms; any other value overlays the wheel and moves them.
     */
    fun updateItemsRotation(percent: Float) {
        if (!::uiModel.isInitialized) return

        if (percent == 0f) {
            val (prevMoonIndices, nextMoonIndices) = getDividedMoonsIndices()
            prevMoonIndices.forEach { resetItemPosition(it) }
            nextMoonIndices.forEach { resetItemPosition(it) }
            postDelayed({ onAnimationEnded() }, 300)
        } else {
            // Only the first call after the wheel was shown takes a snapshot; later calls return
            // early because itemsHidden is set.
            layoutItems(true)

            val (prevMoonIndices, nextMoonIndices) = getDividedMoonsIndices()
            // index + 1 is the distance from the selected item, so the nearest neighbour is 1.
            prevMoonIndices.forEachIndexed { index, prevMoonsIndex -> rotateItem(prevMoonsIndex, index + 1, percent, true) }
            nextMoonIndices.forEachIndexed { index, nextMoonsIndex -> rotateItem(nextMoonsIndex, index + 1, percent, false) }
        }
    }

    /**
     *
     * Outside API
     *
     */

    fun scrollToDay(globalDayNumber: Int) {
        if (!::uiModel.isInitialized) return
        // Subtracts half an item width, takes the fraction of allDaysWidth, then an angle over all
        // items: with allDaysWidth 1200, dayItemWidth 40, 30 items and wheelItemAngle 10, 620
        // gives (620 - 20) / 1200 = 0.5 and an angle of -150.
        val percentValue = (globalDayNumber - dayItemWidth / 2) / allDaysWidth.toFloat()
        val rotatedValue = (binding.wheelView.wheelItemAngle * uiModel.datePhases.size) * percentValue * -1

        // The flag is raised only for the setAngle call and lowered right after, as in
        // selectPosition.
        binding.wheelView.isProgrammaticChange = true
        binding.wheelView.setAngle(angle = rotatedValue)
        binding.wheelView.isProgrammaticChange = false
    }

    fun bindUiModel(uiModel: HomeHeaderUIModel) {
        this.uiModel = uiModel

        // The adapter is detached first and reattached only after every image is built, so it is
        // not on the wheel while dayImages and uiModel disagree.
        binding.wheelView.adapter = null
        dayImages = arrayOf()

        // remove past item views
        moonItemHolders.forEach { binding.layout.removeView(it.binding.root) }
        moonItemHolders.clear()

        binding.layout.alpha = 0f
        itemsHidden = false

        // With no phases this call attaches no adapter, creates no holders, starts no animations,
        // selects nothing and assigns no listeners.
        if (uiModel.datePhases.isEmpty()) {
            return
        }

        // create images
        dayImages = arrayOfNulls(this.uiModel.datePhases.size)

        // Phases without a dayIndex get a transparent color drawable, whose intrinsic size is not
        // positive, so the bitmap falls back to a dayItemWidth square.
        for (i in this.uiModel.datePhases.indices) {
            dayImages[i] = MoonImageModel(
                id = i.toString(),
                bitmap = ContextCompat.getDrawable(
                    context,
                    this.uiModel.datePhases[i]
                        .moonPhase
                        .dayIndex
                        ?.let(CalendarMonthFormatter::getDayResourceId)
                        ?: android.R.color.transparent
                )!!.let {
                    it.toBitmap(
                        it.intrinsicWidth.takeIf { w -> w > 0 } ?: dayItemWidth.toInt(),
                        it.intrinsicHeight.takeIf { h -> h > 0 } ?: dayItemWidth.toInt()
                    )
                }
            )
        }

        if (dayImages.filter { it == null }.isEmpty()) {
            // Attached only once dayImages is filled, since MoonWheelAdapter looks bitmaps up by
            // id.
            binding.wheelView.adapter = wheelAdapter

            // add and bind new ones
            repeat(wheelItemsCount) { moonItemHolders.add(MoonItemHolder()) }

            // animate appearance
            postDelayed({ animateItemsIn() }, 500)
        }

        // animate uninitialized views
        binding.button.startAppearAnimation(1500, 800)
        // Waits wheelItemsCount × 225 ms, 1575 ms for 7 items.
        binding.ivMoonIndicator.startAppearAnimation(duration = 1000, delay = (wheelItemsCount * 150L * 1.5).toLong())

        // Starts the wheel on today's phase.
        selectPosition(uiModel.todayDatePhaseIndex)

        // assign listeners
        binding.wheelView.onWheelAngleChangeListener = { newAngle ->
            this.onWheelAngleChanged(newAngle)
        }

        // Item taps go through scrollToDay, so the angle is set with isProgrammaticChange raised.
        binding.wheelView.onWheelItemClickListener = { dayGlobalNumber -> scrollToDay(dayGlobalNumber) }

        binding.button.setOnClickListener { onPeriodDaysCountButtonClickListener?.invoke() }
    }

    /**
     * Used both for the initial day in bindUiModel and by the debounced notifyMoonSelected.
     */
    fun selectPosition(position: Int) {
        binding.wheelView.isProgrammaticChange = true
        binding.wheelView.setSelected(position)
        binding.wheelView.isProgrammaticChange = false
    }

    /**
     *
     * Moon view logic
     *
     */

    private fun layoutItems(hideWheel: Boolean) {
        // Skips while a snapshot is shown, so saved wheel locations stay those from the start of
        // the gesture.
        if (itemsHidden) {
            return
        }

        val displayedItems = binding.wheelView.displayedItems
        // Half the gap between the layout's measured width and wheelViewSize, added to every x.
        val emptySpaceOnSides = (binding.layout.measuredWidth - wheelViewSize) / 2

        // bind views
        moonItemHolders.forEachIndexed { adapterPosition, itemHolder ->
            val data = displayedItems.getOrNull(adapterPosition)

            if (data == null) {
                // Holders with no displayed item are hidden and marked -1, which matches no
                // datePhases index, so rotateItem and resetItemPosition skip them.
                itemHolder.position = -1
                itemHolder.binding.root.alpha = 0f
            } else {
                val moon = uiModel.datePhases[data.position]
                val datePhaseIndex = data.position

                val rootView = itemHolder.binding.root
                val view = itemHolder.binding.ivMoon
                val glowView = itemHolder.binding.ivOvulation

                // Centres a spareMoonItemSize view on the item: layout 400, wheel 300, x 100,
                // width 40 and size 60 give 100 + 50 - 10 = 140.
                val x = (data.x + emptySpaceOnSides - (spareMoonItemSize - data.width) / 2).toInt()

                val y = (data.y - (spareMoonItemSize - data.height) / 2).toInt()

                val viewPosition = Point(x, y)
                itemHolder.position = datePhaseIndex
                itemHolder.originalLocationOnWheel = viewPosition
                // Saved so rotateItem can move from this spot and resetItemPosition can animate
                // back to it.
                itemHolder.rotation = data.rotation

                rootView.x = viewPosition.x.toFloat()
                rootView.y = viewPosition.y.toFloat()
                rootView.rotation = itemHolder.rotation

                // ---------------------------
                // Update drawables
                // ---------------------------

                val drawable =
                    ContextCompat.getDrawable(
                        context,
                        moon.moonPhase
                            .dayIndex
                            ?.let(CalendarMonthFormatter::getDayResourceId)
                            ?: android.R.color.transparent
                    )

                view.background = drawable

                // Today uses the period color, other days the phase tint; a null tint leaves the
                // drawable and glow untinted.
                val moonColor = if (!moon.isTodayDay) {
                    moon.moonPhase.tintColor
                } else {
                    ContextCompat.getColor(context, R.color.period)
                }

                if (moonColor != null) {
                    view.background.setTint(moonColor)
                    glowView.setColorFilter(moonColor)
                }

                // Ovulation days show only the glow image, other days only the moon.
                view.visibility = if (!moon.isOvulationDay) View.VISIBLE else View.GONE
                glowView.visibility = if (moon.isOvulationDay) View.VISIBLE else View.GONE

                if (hideWheel) {
                    rootView.alpha = 1f
                }
            }
        }

        // disable scrolling and show layout
        binding.layout.alpha = 1f
        binding.wheelView.alpha = 0f
        binding.wheelView.isEnabled = false
        // Marks the snapshot as taken; the wheel stays disabled until onAnimationEnded.
        itemsHidden = true
    }

    private fun rotateItem(
        moonItemIndex: Int,
        moonItemIndexFromMiddle: Int,
        rotationPercent: Float,
        left: Boolean
    ) {

        // The target point is one indicator height above the indicator's top-left corner.
        val viewSize = binding.ivMoonIndicator.measuredHeight.toFloat()
        val xMin = binding.ivMoonIndicator.x
        val yMin = binding.ivMoonIndicator.y - viewSize

        // Returns silently when no overlay view currently shows that index.
        val moonItemHolder = moonItemHolders.firstOrNull { it.position == moonItemIndex } ?: return
        val moonItemView = moonItemHolder.binding.root

        // rotate item
        val targetRotation = if (left) {
            // If percentOf(v, p) yields p percent of v, the left side turns from the saved
            // rotation toward 180 and the right side toward 540; with rotation 30 at 50 percent
            // these give 105 and 285.
            moonItemHolder.rotation - (NumberHelpers.percentOf(moonItemHolder.rotation, rotationPercent)) + NumberHelpers.percentOf(180f, rotationPercent)
        } else {
            moonItemHolder.rotation + (NumberHelpers.percentOf(360 - moonItemHolder.rotation, rotationPercent)) + NumberHelpers.percentOf(180f, rotationPercent)
        }
        moonItemView.rotation = targetRotation

        // move item
        val originalY = moonItemHolder.originalLocationOnWheel.y.toFloat()
        // The offset from the saved y to the target is scaled by rotationPercent and added back to
        // the saved y.
        val finalY = NumberHelpers.percentOf(yMin - originalY, rotationPercent) + originalY
        moonItemView.y = finalY

        // move item
        val targetX = xMin + (dayItemWidth * moonItemIndexFromMiddle).let { if (left) it else -it }
        val originalX = moonItemHolder.originalLocationOnWheel.x.toFloat()
        val finalX = NumberHelpers.percentOf(targetX - originalX, rotationPercent) + originalX
        moonItemView.x = finalX
    }

    private fun resetItemPosition(moonItemIndex: Int) {
        // No-op for an index that no holder shows.
        val moonItemHolder = moonItemHolders.firstOrNull { it.position == moonItemIndex } ?: return
        val moonContainerView = moonItemHolder.binding.root
        moonContainerView
            .startResetPositionAnimation(
                moonItemHolder.originalLocationOnWheel.x.toFloat(),
                moonItemHolder.originalLocationOnWheel.y.toFloat(),
                duration = 300
            )
    }

    /**
     *
     * Views
     *
     */

    inner class MoonItemHolder {

        /**
         * Stays -1 until layoutItems binds it to a displayed item.
         */
        var position = -1
        var originalLocationOnWheel = Point()
        /**
         * Inflated straight into the overlay layout, so creating a holder adds its view;
         * bindUiModel removes these views before clearing the pool.
         */
        val binding: ItemHomeMoonBinding = ItemHomeMoonBinding.inflate(
            LayoutInflater.from(context),
            this@HomeMoonsWheelWidget.binding.layout,
            true
        )
        var rotation = 0f
    }
}

// Names the widget reads for the views of widget_home_moons_wheel and item_home_moon.
private val WidgetHomeMoonsWheelBinding.ivMoonIndicator get() = imageView
private val ItemHomeMoonBinding.ivMoon get() = moonImage
private val ItemHomeMoonBinding.ivOvulation get() = glowImage
