/*
 * Coordinates the home header's widgets around one selected day. bindUiModel derives body-phase
 * runs and hormone sectors from the model's days, hands the model to every widget and selects
 * today. Construction registers the days, lines and optional graph and body-phase recyclers with
 * one shared scroll manager, in an order that selectDay later reads back by index. Snaps, the end
 * of a wheel rotation, and moon or day taps all end in selectDay, which moves each widget and
 * recycler and then reports the day through onDateSelectedListener. bindUiModel must run before
 * any selection, because uiModel is lateinit and selectDay reads it.
 */
package com.pridavo.app.presentation.widget.homeheader

import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.R
import com.pridavo.app.domain.repository.phase.model.FertilityChanceType
import com.pridavo.app.domain.repository.tarot.model.HormoneGraphType
import com.pridavo.app.presentation.widget.homeheader.wheel.HomeMoonsWheelWidget
import com.pridavo.app.util.DateFormat
import com.pridavo.app.util.orZero
import com.pridavo.app.util.scrollToPositionWithOffset
import com.pridavo.app.util.toCalendarDate
import com.pridavo.app.util.toFormattedString
import java.util.Date

class HomeHeaderManager(
    val moonsWheelWidget: HomeMoonsWheelWidget,
    val daysWidget: HomeHeaderDaysWidget,
    val linesWidget: HomeHeaderLinesWidget,
    val hormonesTitlesWidget: HomeHeaderHormonesTitlesWidget?,
    val hormonesGraphWidget: HomeHeaderHormonesGraphWidget?,
    val bodyPhaseWidget: HomeHeaderBodyPhasesWidget?,
    val calendarWidget: HomeHeaderFertilityWidget?,
) {

    /**
     * Reading this before bindUiModel throws UninitializedPropertyAccessException, so every
     * selection path depends on a prior bind.
     */
    lateinit var uiModel: HomeHeaderUIModel

    /**
     * Index into uiModel.datePhases of the day last passed to selectDay.
     */
    var selectedPosition = 0
    var scrollFraction = 0f

    val scrollManagerLazy = lazy { HomeHeaderScrollManager(moonsWheelWidget.context) }

    val moonsWheelMinHeightLazy = lazy { moonsWheelWidget.resources.getDimensionPixelOffset(R.dimen.home_moons_wheel_min_height) }

    /**
     * The date argument is null when the selected day carries no date.
     */
    var onDateSelectedListener: ((index: Int, isToday: Boolean, date: CalendarDate?) -> Unit)? = null
    var onDayClickListener: (() -> Unit)? = null
    var onPeriodDaysCountClickListener: (() -> Unit)? = null

    /**
     * Cleared while a wheel rotation scrolls the days strip, so the manager's onScrolled does not
     * push that scroll back into the wheel that caused it.
     */
    var isScrollSyncing = true

    init {
        // Registration order matters: selectDay takes index 0 as days and 1 as lines, then the
        // graph recycler at 2 if present, then body phases at 2 or 3. The contains check keeps a
        // recycler from getting the scroll listener twice.
        getScrollManager().let { manager ->
            mutableListOf<HomeHeaderRecyclerView>().apply {
                add(daysWidget.getRecycler())
                add(linesWidget.recycler)
                hormonesGraphWidget?.let { add(it.recycler) }
                bodyPhaseWidget?.let { add(it.getRecycler()) }
            }.forEach {
                with(manager) {
                    if (!recyclerViews.contains(it)) {
                        it.addOnScrollListener(manager.scrollListener)
                        recyclerViews.add(it)
                    }
                }
            }
            manager.onScrolled = {
                if (isScrollSyncing)
                    moonsWheelWidget.scrollToDay(it)
            }
            // Titles fade out when scrolling stops and fade in when a drag starts, while the
            // settling state leaves alpha as it is.
            manager.onScrollStateChanged = {
                when (it) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        hormonesTitlesWidget?.animate()?.alpha(0f)?.setDuration(300)?.setStartDelay(0)?.setInterpolator(DecelerateInterpolator())?.start()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        hormonesTitlesWidget?.animate()?.alpha(1f)?.setDuration(300)?.setInterpolator(DecelerateInterpolator())?.start()
                    }
                }
            }
            // A snap commits the snapped position as the selected day.
            manager.onSnapped = { selectedPos ->
                selectDay(selectedPos)
            }
        }
        with(moonsWheelWidget) {
            // The delta is taken against the current offset, so the strip lands on an absolute
            // target. For example, with 100px days, 30 days and percent 50, the target is 1500,
            // and from offset 1200 it scrolls by 300. Nothing moves until a model is bound.
            onWheelRotatedListener = { percent ->
                isScrollSyncing = false
                getScrollManager().let {
                    if (it.snapHelper != null) {
                        it.recyclerViews.firstOrNull()?.let { recycler ->
                            // The rotation is a percentage of the whole days strip width
                            recycler.scrollBy(
                                (percent / 100 * (it.getDayItemWidth() * it.snapHelper!!.datePhases.size).toInt()).toInt() - recycler.computeHorizontalScrollOffset(),
                                0
                            )
                        }
                    }
                }
                isScrollSyncing = true
            }
            // When rotation ends, the day the manager reports as centered becomes the selection.
            onWheelRotationEndedListener = {
                selectDay(getScrollManager().getCenteredPosition())
            }
            onMoonSelectedListener = { position ->
                selectDay(position)
            }
            onPeriodDaysCountButtonClickListener = {
                onPeriodDaysCountClickListener?.invoke()
            }
        }

        daysWidget.onDaySelectedListener = {
            selectDay(it)
        }

        linesWidget.onWidgetClickListener = HomeHeaderManagerClickListener(this)

        bodyPhaseWidget?.onBodyPhaseItemClickListener = {
        }
    }

    /**
     * Returns one image URL per hormone for the pre- or post-ovulation graph. Any other type,
     * including OVULATION and null, yields a one-element placeholder array.
     */
    fun labelsForHormone(type: HormoneGraphType?) = when (type) {
        HormoneGraphType.PRE_OVULATION -> uiModel.hormones.map { it.preOvulationImageUrl }.toTypedArray()
        HormoneGraphType.POST_OVULATION -> uiModel.hormones.map { it.postOvulationImageUrl }.toTypedArray()
        else -> arrayOf("")
    }


    fun getScrollManager() = scrollManagerLazy.value

    /**
     * With no days, the model is stored but nothing is derived, no widget is bound and no day is
     * selected.
     */
    fun bindUiModel(uiModel: HomeHeaderUIModel) {
        this.uiModel = uiModel
        if (uiModel.datePhases.isEmpty())
            return

        val bodyPhases = mutableListOf<BodyPhaseUIModel>()
        // Groups consecutive days that share a body phase type into runs. Each run gets a copy of
        // its template with newType set to the run's ordinal and firstDayInPhaseIndex set to its
        // first day. A type that recurs later starts a new run, so A,A,B,A gives runs 0, 1 and 2,
        // and phaseDaysCount grows from the template's value for each further day.
        uiModel.datePhases.forEachIndexed { index, datePhaseUIModel ->
            bodyPhases.lastOrNull().let { lastBodyPhase ->
                if (lastBodyPhase == null || lastBodyPhase.bodyPhaseType.type != datePhaseUIModel.bodyPhaseType) {
                    // Falls back to DEFAULT_DAY when the model has no body phase of this type.
                    val bodyPhase = uiModel.bodyPhases.find { it.bodyPhaseType.type == datePhaseUIModel.bodyPhaseType } ?: DEFAULT_DAY
                    bodyPhase.copy().let {
                        it.newType = bodyPhases.count()
                        it.firstDayInPhaseIndex = index
                        it
                    }.also {
                        bodyPhases.add(it)
                        datePhaseUIModel.newBodyPhaseType = it.newType
                    }
                } else if (lastBodyPhase.bodyPhaseType.type == datePhaseUIModel.bodyPhaseType) {
                    lastBodyPhase.phaseDaysCount++
                    datePhaseUIModel.newBodyPhaseType = lastBodyPhase.newType
                }
            }
        }

        // Merges consecutive days of equal graph type into sectors. A change to OVULATION adds
        // half a day to the current sector, and any other change opens a sector at 1.5 days, so
        // the ovulation day is split between two sectors. PRE,PRE,OVULATION,POST,POST gives 2.5
        // days with indices 0–2, then 2.5 days with indices 3–4, totalling 5.
        val sectors = mutableListOf<HormoneSector>()
        val firstDatePhase = uiModel.datePhases[0]
        sectors.add(HormoneSector(images = labelsForHormone(firstDatePhase.hormoneGraphType).toList(), daysCount = 1f, indices = mutableListOf(0)))
        (1 until uiModel.datePhases.count()).forEach {
            val previousDatePhase = uiModel.datePhases[it - 1]
            val currentDatePhase = uiModel.datePhases[it]
            when (currentDatePhase.hormoneGraphType) {
                previousDatePhase.hormoneGraphType -> sectors.last().daysCount++
                HormoneGraphType.OVULATION -> {
                    (sectors.last()).daysCount += 0.5f
                }
                else -> {
                    sectors.add(HormoneSector(images = labelsForHormone(currentDatePhase.hormoneGraphType).toList(), daysCount = 1.5f, indices = mutableListOf()))
                }
            }
            (sectors.last().indices as MutableList<Int>).add(it)
        }

        uiModel.hormoneSectors = sectors
        uiModel.bodyPhases = bodyPhases
        // Animated window of ten days either side of today, clamped to the list. With today at 4
        // and 30 days, it runs from 0 to 14.
        uiModel.firstAnimatedDayIndex = (uiModel.todayDatePhaseIndex - 10).takeIf { it >= 0 } ?: 0
        uiModel.lastAnimatedDayIndex = (uiModel.todayDatePhaseIndex + 10).takeIf { it <= uiModel.datePhases.lastIndex } ?: uiModel.datePhases.lastIndex

        // The model itself serves as the snap helper, and selectDay and wheel rotation skip
        // recycler work while it is null.
        getScrollManager().snapHelper = this.uiModel
        moonsWheelWidget.bindUiModel(uiModel)
        daysWidget.bindUiModel(uiModel)
        linesWidget.bindUiModel(uiModel)
        hormonesGraphWidget?.bindUiModel(uiModel)
        hormonesTitlesWidget?.bindTitles(uiModel)
        bodyPhaseWidget?.setUiModel(uiModel)
        calendarWidget?.let { widget ->
            widget.uiModel = uiModel
            val todaysFertility: FertilityChanceType? = uiModel.fertilityChance[Date().toFormattedString(DateFormat.HYPHEN_SEPARATED)]
        }
        // Every bind resets the selection to today.
        selectDay(uiModel.todayDatePhaseIndex)
    }

    /**
     * position must be a valid index into uiModel.datePhases, or the lookups below throw.
     */
    fun selectDay(position: Int) {
        selectedPosition = position

        val dayNewPhase = uiModel.datePhases[position].newBodyPhaseType
        // Falls back to the first body phase when the day's phase is missing
        val bodyPhaseIndex = uiModel.bodyPhases.indexOfFirst { it.newType == dayNewPhase }.takeIf { it >= 0 }.orZero()
        moonsWheelWidget.selectPosition(position)
        daysWidget.selectDay(position)
        bodyPhaseWidget?.selectIndex(bodyPhaseIndex)
        getScrollManager().let {
            if (it.snapHelper != null) {
                val recyclers = it.recyclerViews
                val daysSymptomsRecycler = recyclers[0]
                val linesRecycler = recyclers[1]
                val hormonesGraphRecycler = if (hormonesGraphWidget != null) recyclers.getOrNull(2) else null
                val bodyPhasesRecycler = recyclers.getOrNull(if (hormonesGraphWidget != null) 3 else 2)

                // Days and lines use the same half-day offset so both strips line up on the
                // selected day.
                daysSymptomsRecycler.scrollToPositionWithOffset(position, -(it.getDayItemWidth() / 2).toInt())
                linesRecycler.scrollToPositionWithOffset(position, -(it.getDayItemWidth() / 2).toInt())

                // Finds the sector holding the day and the day's place inside it. With 100px days,
                // position 4 in the sector [3,4] gives an offset of -(100·1 + 100) = -200 at
                // sector 1.
                it.snapHelper!!.hormoneSectors
                    .indexOfFirst {
                        it.indices.contains(position)
                    }
                    .let { sectorIndex ->
                        it.snapHelper!!.hormoneSectors[sectorIndex].indices.indexOf(position).let { dayIndex ->
                            val offset = -(it.getDayItemWidth() * dayIndex + it.getDayItemWidth()).toInt()
                            hormonesGraphRecycler?.scrollToPositionWithOffset(sectorIndex, offset)
                        }
                    }

                if (it.snapHelper!!.bodyPhases.isNotEmpty()) {
                    // Shifts the phase item by the days already spent in that phase plus half a
                    // day. Position 5 in a phase starting at 3, with 100px days, gives -250.
                    it.snapHelper!!.bodyPhases[bodyPhaseIndex].firstDayInPhaseIndex.let { firstDayInPhaseIndex ->
                        val offset = -(it.getDayItemWidth() * (position - firstDayInPhaseIndex).toFloat() + it.getDayItemWidth() / 2).toInt()
                        bodyPhasesRecycler?.scrollToPositionWithOffset(bodyPhaseIndex, offset)
                    }
                    // Records the shared scroll position, the day's width times position plus half
                    // a day. Position 5 at 100px gives 550.
                    recyclers.forEach { recycler ->
                        recycler.currentScrollX = (it.getDayItemWidth() * position - it.getDayItemWidth() / 2 + it.getDayItemWidth()).toInt()
                    }
                }
            }
        }

        // Fires only after every widget and recycler has moved to the day.
        onDateSelectedListener?.invoke(
            selectedPosition,
            uiModel.datePhases[selectedPosition].isTodayDay,
            uiModel.datePhases[selectedPosition].date?.toCalendarDate()
        )

        // The calendar widget is rebound only for days that carry a date.
        uiModel.datePhases[selectedPosition].date?.let {
            calendarWidget?.bindDate(it)
        }
    }

    companion object {
        /**
         * Shared template that bindUiModel copies before setting newType, firstDayInPhaseIndex and
         * phaseDaysCount, so this instance keeps its initial values.
         */
        val DEFAULT_DAY = BodyPhaseUIModel(
            id = -1,
            title = "Irregular",
            bodyPhaseType = BodyPhaseType.Irregular,
            tintColor = -1,
            newType = 0,
            phaseDaysCount = 1,
            firstDayInPhaseIndex = 0,
            false
        )
    }

    /**
     * The app bar's offset and scroll range, both shifted by the fragment's opaque offset. The moon
     * wheel stays fully shown however far the bar collapses: collapsed, its items line up in a row
     * over the indicator (HomeTabOffsetListener turns them, with scrollFraction in percent), so
     * nothing here fades it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onScrollOffsetChange(offset: Int, totalScrollRange: Int) = Unit
}
