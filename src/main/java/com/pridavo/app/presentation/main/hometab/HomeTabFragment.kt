/*
 * Drives the home tab screen. It rebuilds a scrolling header of date, moon and hormone widgets
 * from view-model data, fills a column of insight tiles, and decides which tiles and dividers
 * show. initViews wires listeners that need no loaded data, while onViewReady subscribes to the
 * view model's LiveData streams; each stream renders its own tile and usually ends by calling
 * updateTileVisibility. Several values are shared across those callbacks: headerManager is
 * replaced whenever a header is rebuilt and is read by the scroll listener, isLocked mirrors the
 * subscription status and switches tiles between locked and unlocked text, and the selected
 * partner index chooses between the user's own view and a partner's.
 */
package com.pridavo.app.presentation.main.hometab

import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.google.android.material.appbar.AppBarLayout
import com.onesignal.OneSignal
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentHomeTabBinding
import com.pridavo.app.presentation.adjustperiod.AdjustPeriodParams
import com.pridavo.app.presentation.adjustperiod.AdjustPeriodResultContract
import com.pridavo.app.presentation.main.MainViewModel
import com.pridavo.app.presentation.main.hometab.phasemore.mapPartnerSeen
import com.pridavo.app.presentation.main.hometab.phasemore.mapPhaseElements
import com.pridavo.app.presentation.main.hometab.phasemore.mapSymptoms
import com.pridavo.app.presentation.widget.homeheader.BodyPhaseType
import com.pridavo.app.presentation.widget.homeheader.BodyPhaseUIModel
import com.pridavo.app.presentation.widget.homeheader.DatePhaseUIModel
import com.pridavo.app.presentation.widget.homeheader.HomeHeaderBodyPhasesWidget
import com.pridavo.app.presentation.widget.homeheader.HomeHeaderDaysWidget
import com.pridavo.app.presentation.widget.homeheader.HomeHeaderFertilityWidget
import com.pridavo.app.presentation.widget.homeheader.HomeHeaderHormonesGraphWidget
import com.pridavo.app.presentation.widget.homeheader.HomeHeaderHormonesTitlesWidget
import com.pridavo.app.presentation.widget.homeheader.HomeHeaderLinesWidget
import com.pridavo.app.presentation.widget.homeheader.HomeHeaderManager
import com.pridavo.app.presentation.widget.homeheader.HomeHeaderUIModel
import com.pridavo.app.presentation.widget.homeheader.HormoneUIModel
import com.pridavo.app.presentation.widget.homeheader.MoonPhaseUIModel
import com.pridavo.app.presentation.widget.homeheader.TodayInfoUIModel
import com.pridavo.app.presentation.widget.homeheader.wheel.HomeMoonsWheelWidget
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.dpToPx
import com.pridavo.app.util.extractDate
import com.pridavo.app.util.isPremium
import com.pridavo.app.util.loadImageInto
import com.pridavo.app.util.NumberHelpers.unboxOrZero
import java.text.DateFormatSymbols
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime
import app.navigation.ScreenNavigator

/**
 * Tab fragment whose binding and view model types are fixed through HomeTabFragmentBase; this
 * class adds the rendering and visibility rules on top of them.
 */
class HomeTabFragment :
    HomeTabFragmentBase<FragmentHomeTabBinding, HomeTabViewModel>() {
    @Inject
    lateinit var navigator: ScreenNavigator
    /**
     * Set each time a header is rebuilt in onViewReady and null until then, so scroll callbacks
     * that arrive before the first build do nothing through the safe call.
     */
    var headerManager: HomeHeaderManager? = null
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Position in the date phase list of the first phase that has a nextPeriodIn, or unboxOrZero
     * of a null index when none has one. It goes into the header model and is used to flag that
     * phase as today.
     */
    var todayIndex: Int = 0
    /**
     * Holds true when the subscription status is not premium. It starts with no value, so every
     * observer attached below stays silent until subscriptionStatus first emits; after that, each
     * lock change re-renders the locked or unlocked content of several tiles.
     */
    val isLocked = MutableLiveData<Boolean>()
    /**
     * Registered in a property initializer because registerForActivityResult has to be called
     * before the fragment is created; the result callback ignores whatever the contract returns.
     */
    val adjustPeriodLauncher: ActivityResultLauncher<AdjustPeriodParams> =
        registerForActivityResult(AdjustPeriodResultContract()) { }

    /**
     * Sets up listeners that do not depend on loaded data: the add-period button, two app bar
     * offset listeners, the back-to-today link and the partner sheet result.
     */
    override fun initViews() {
        val viewModel = viewModel

        binding.tvAddPeriod.setOnClickListener {
            // The add-period button opens the premium screen, passing the upgrade source and home
            // screen keys as its argument array.
            findNavController().navigate(HomeTabFragmentDirections.actionPremiumScreen(arrayOf(UPGRADE_SOURCE, HOME_SCREEN)))
        }

        // First offset listener: reports scroll progress to the current header manager and fades
        // the title bar and the body phases container as the bar collapses.
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val totalScrollRangeOffset = appBarLayout.totalScrollRange + VERTICAL_OFFSET_OPAQUE
                binding.appBar.pivotX = 0f

                // verticalOffset is 0 when the bar is fully expanded and negative while it
                // collapses, so the pivot leaves the top edge as soon as scrolling starts.
                if (verticalOffset >= 0) {
                    binding.appBar.pivotY = 0f
                } else {
                    binding.appBar.pivotY = 375f
                }

                // With a range of 500, the shifted offset runs from 100 when expanded down to -400
                // when fully collapsed.
                val offsetWithVerticalOffsetOpaque = verticalOffset + VERTICAL_OFFSET_OPAQUE

                headerManager?.onScrollOffsetChange(offsetWithVerticalOffsetOpaque, totalScrollRangeOffset)
                // progress of scroll applied on appBarLayout
                val appBarAlphaPercentage = 0.5f - (0.5f * (offsetWithVerticalOffsetOpaque * 1f / totalScrollRangeOffset))
                // Worked with a range of 500: expanded gives 0.5 - 0.5 * (100 / 600), about 0.42;
                // collapsed gives 0.5 - 0.5 * (-400 / 600), about 0.83. max keeps the alpha from
                // dropping below zero.
                binding.contentViewTitleBar.alpha = max(0f, appBarAlphaPercentage)

                // progress of scroll applied on bodyPhasesContainer
                val bodyTabsAlphaPercentage = offsetWithVerticalOffsetOpaque * 1f / max(totalScrollRangeOffset, 700)
                // The divisor is never below 700, and the container stays fully transparent until
                // verticalOffset reaches -345 or lower; past that point the alpha is the doubled
                // ratio, capped at 1.
                binding.bodyPhasesContainer.alpha = if (verticalOffset <= -345) min(1f, bodyTabsAlphaPercentage * 2) else 0f
            },
        )

        // Collapses the moons wheel with the app bar (rotation, input lock, bottom shadow).
        binding.appBar.addOnOffsetChangedListener(HomeTabOffsetListener(this))

        // Shown only for non-premium users through the tilesVisibilityEvent observer, and hidden
        // again on every homeData emission.
        binding.tvBackToToday.setOnClickListener {
            mainViewModel.navigateToCalendar()
        }

        // Result from the partner list sheet: the index of the chosen partner under KEY_INDEX.
        childFragmentManager.setFragmentResultListener(
            "PartnersListBottomSheetFragment",
            viewLifecycleOwner,
            PartnerDropdownResultListener(this),
        )
    }

    /**
     * Every observer uses the view lifecycle as its owner, so each stops when the view is
     * destroyed. Most of them end with updateTileVisibility, because each stream changes a value
     * that the visibility rules read.
     */
    override fun onViewReady() {
        super.onViewReady()

        val viewModel = viewModel

        // Main render pass for loaded home data. It resets the add-period and back-to-today views,
        // fills the moon and zodiac tiles when the paywall config lists CurrentMoon, rebuilds the
        // whole header from date phases, body phases and hormones, sets up the partner dropdown,
        // and fills the on-this-day tile.
        viewModel.homeData.observe(viewLifecycleOwner) {
            val user = it.currentUser
            val tarotInfo = it.tarot
            val appConfigs = it.appConfigs

            binding.tvAddPeriod.visibility = View.GONE

            // Links the push-notification SDK to this user id on every emission of home data.
            OneSignal.login(user.userId.toString())

            binding.tvBackToToday.visibility = View.GONE

            // Skipped entirely while paywallHomeComponents has no value. This block only fills the
            // moon tile; whether it is visible is decided in updateTileVisibility.
            viewModel.paywallHomeComponents.value?.let { components ->
                if (components.contains(HomeComponent.CurrentMoon)) {
                    // Without tarotMoon, the moon tile keeps whatever content it had before.
                    tarotInfo.tarotMoon?.let { moon ->
                        binding.tileCurrentMoon.apply {
                            setUpperSubTitle2(2131951759)
                            setLowerSubTitle(moon.moonPhase?.title.orEmpty())
                            moon.moonPhase?.let { phase ->
                                if (moonAnimations.size > phase.dayIndex) {
                                    setLottieAnimation(
                                        moonAnimations[phase.dayIndex],
                                    )
                                }
                            }
                            setDescription1(moon.description.orEmpty())
                            setThemeColor(
                                ContextCompat.getColor(
                                    context,
                                    2131034924,
                                ),
                            )
                        }
                    }

                    tarotInfo.tarotMoonZodiac?.let {
                        // The zodiac section is filled only when both tarotMoonZodiac and its
                        // zodiac are present, and the ruler image loads only when ruler is
                        // non-null.
                        it.zodiac?.let { zodiac ->
                            zodiac.ruler?.let { ruler ->
                                binding.imageCurrentMoonZodiac.loadImageInto(ruler)
                            }
                            binding.tvCurrentZodiacSubTitle.text = getString(
                                2131951966,
                                zodiac.zodiacName ?: "",
                            )
                            // startValue and endValue are one-based (1 picks shortMonths[0]), and
                            // month names follow the default locale. Only the second
                            // dash-separated piece of each range is used, so a range of 03-21
                            // contributes 21. A null range makes the safe-call chain null, which
                            // string concatenation prints as the text null.
                            binding.tvCurrentZodiacTimeRange.text =
                                DateFormatSymbols()
                                    .shortMonths[zodiac.startValue - 1] +
                                        " " +
                                        zodiac.startRange?.split("-")?.get(1) +
                                        " - " +
                                        DateFormatSymbols().shortMonths[zodiac.endValue - 1] +
                                        " " +
                                        zodiac.endRange?.split("-")?.get(
                                            1,
                                        )
                            // Adds a second observer for this zodiac next to the one below that
                            // writes the description text, so both run on each lock change.
                            this.isLocked.observe(viewLifecycleOwner, RenderCurrentMoonZodiacCallback(this@HomeTabFragment, zodiac, it)::invoke)

                            this.isLocked.observe(viewLifecycleOwner) { isLocked ->
                                binding.ytvCurrentZodiacDescription.text =
                                    if (isLocked) {
                                        // Locked layout: the keyword and intimacy sections use
                                        // ForegroundColorSpan(0x00000000), an ARGB value with zero
                                        // alpha, so they are drawn invisibly, while the living-tip
                                        // and career sections stay white. Every title and body is
                                        // followed by a blank line.
                                        buildSpannedString {
                                            inSpans(ForegroundColorSpan(0x00000000)) {
                                                bold {
                                                    append(
                                                        zodiac.keywordTitle + "\n\n",
                                                    )
                                                }
                                                append(
                                                    zodiac.keywordDescription + "\n\n",
                                                )
                                            }
                                            inSpans(
                                                ForegroundColorSpan(
                                                    ContextCompat.getColor(
                                                        requireContext(),
                                                        R.color.white,
                                                    ),
                                                ),
                                            ) {
                                                bold {
                                                    append(
                                                        zodiac.livingTipTitle + "\n\n",
                                                    )
                                                }
                                                append(
                                                    zodiac.livingTipDescription +
                                                            "\n\n",
                                                )
                                            }
                                            inSpans(ForegroundColorSpan(0x00000000)) {
                                                bold {
                                                    append(
                                                        zodiac.intimacyTitle + "\n\n",
                                                    )
                                                }
                                                append(
                                                    zodiac.intimacyDescription +
                                                            "\n\n",
                                                )
                                            }
                                            inSpans(
                                                ForegroundColorSpan(
                                                    ContextCompat.getColor(
                                                        requireContext(),
                                                        R.color.white,
                                                    ),
                                                ),
                                            ) {
                                                bold {
                                                    append(
                                                        zodiac.careerTitle + "\n\n",
                                                    )
                                                }
                                                append(
                                                    zodiac.careerDescription +
                                                            "\n\n",
                                                )
                                            }
                                        }
                                    } else {
                                        // Unlocked layout: all four sections use the default
                                        // color, and each bold title is followed by a single
                                        // newline and each body by a blank line.
                                        buildSpannedString {
                                            bold {
                                                append(zodiac.keywordTitle + "\n")
                                            }
                                            append(zodiac.keywordDescription + "\n\n")
                                            bold {
                                                append(zodiac.livingTipTitle + "\n")
                                            }
                                            append(zodiac.livingTipDescription + "\n\n")
                                            bold {
                                                append(zodiac.intimacyTitle + "\n")
                                            }
                                            append(zodiac.intimacyDescription + "\n\n")
                                            bold {
                                                append(zodiac.careerTitle + "\n")
                                            }
                                            append(zodiac.careerDescription + "\n\n")
                                        }
                                    }

                                // The show-more control is enabled only while the content is
                                // locked.
                                binding.ytvCurrentZodiacDescription.canShowMoreText =
                                    isLocked
                            }
                        }
                    }
                }
            }

            // Example: if only the third phase has nextPeriodIn, indexOfFirst returns 2. If none
            // has it, indexOfFirst returns -1, takeIf turns that into null, and unboxOrZero
            // receives the null.
            val indexNextPeriod = tarotInfo.datePhases?.indexOfFirst { it.nextPeriodIn != null }?.takeIf { it >= 0 }
            todayIndex = indexNextPeriod.unboxOrZero()

            val datePhases = tarotInfo.datePhases?.mapIndexed { index, datePhase ->
                val date = datePhase.date?.let { DateUtils.apiDateFormat.parse(it) }
                val dayOfMonth = date?.let { DateUtils.toLocalDate(it).dayOfMonth }
                DatePhaseUIModel(
                    date = date,
                    dayWithName = if (dayOfMonth == 1) {
                        HomeDateFormats.monthWeekdayDayFormat.format(date)
                    } else {
                        HomeDateFormats.weekdayDayFormat.format(date)
                    },
                    bodyPhaseType = datePhase.bodyPhaseType.orEmpty(),
                    moonPhase = MoonPhaseUIModel(
                        id = datePhase.moonPhase?.cycleDay.unboxOrZero(),
                        title = datePhase.moonPhase?.title.orEmpty(),
                        phaseType = datePhase.moonPhase?.phaseType.orEmpty(),
                        imageUrl = datePhase.moonPhase?.image.orEmpty(),
                        tintColor = tarotInfo.bodyPhases?.bodyPhases?.firstOrNull { it.type.equals(datePhase.bodyPhaseType, ignoreCase = true) }?.color,
                        dayIndex = datePhase.moonPhase?.dayIndex
                    ),
                    isPeriodDay = datePhase.bodyPhaseType == "period",
                    isOvulationDay = datePhase.ovulationDay == true,
                    latePeriodDaysCount = datePhase.latePeriodDaysCount.unboxOrZero(),
                    cycleDayIndex = datePhase.cycleDayIndex.unboxOrZero(),
                    absoluteListIndex = index,
                    periodDayNumber = datePhase.periodDayNumber.unboxOrZero(),
                    isIrregular = datePhase.bodyPhaseType == "irregular",
                    hormoneGraphType = datePhase.hormoneGraphType,
                    remainingDaysInPhase = datePhase.remainingDaysInPhase,
                    totalDaysInPhase = datePhase.totalDaysInPhase,
                    totalDaysBeforeOvulation = datePhase.totalDaysBeforeOvulation,
                    totalDaysAfterOvulation = datePhase.totalDaysAfterOvulation,
                    nextPeriodIn = datePhase.nextPeriodIn,
                )
            }.orEmpty()

            val bodyPhases = tarotInfo.bodyPhases?.bodyPhases?.map { bodyPhase ->
                BodyPhaseUIModel(
                    id = bodyPhase.phaseId,
                    title = bodyPhase.title.orEmpty(),
                    bodyPhaseType = BodyPhaseType.values().first { it.type.equals(bodyPhase.type.orEmpty(), ignoreCase = true) },
                    tintColor = bodyPhase.color, newType = 0, phaseDaysCount = 1, firstDayInPhaseIndex = 0, isSelected = false,
                )
            }.orEmpty()

            val hormones = appConfigs.hormones?.map { hormone ->
                HormoneUIModel(
                    id = hormone.id,
                    title = hormone.title.orEmpty(),
                    imageUrl = hormone.image.orEmpty(),
                    preOvulationImageUrl = hormone.preOvulationImage.orEmpty(),
                    postOvulationImageUrl = hormone.postOvulationImage.orEmpty(),
                    tintColor = hormone.color,
                )
            }.orEmpty()

            // Missing today info becomes an empty phase type and zero counts, with percentInCycle
            // set to 0.0.
            val todayInfo =
                TodayInfoUIModel(
                    todayPhaseType = tarotInfo.bodyPhases?.todaysInfo?.phaseTypeToday.orEmpty(),
                    daysInPhase = tarotInfo.bodyPhases?.todaysInfo?.daysInPhase.unboxOrZero(),
                    daysInCycle = tarotInfo.bodyPhases?.todaysInfo?.daysInCycle.unboxOrZero(),
                    percentInCycle = tarotInfo.bodyPhases?.todaysInfo?.percentInCycle
                        ?: 0.0,
                )

            // todayDatePhaseIndex is the same todayIndex that is used to flag the today phase a
            // few lines below.
            val headerUIModel = HomeHeaderUIModel(
                datePhases = datePhases,
                bodyPhases = bodyPhases,
                hormones = hormones,
                todayInfo = todayInfo,
                userCycleLength = user.cycleLength,
                todayDatePhaseIndex = todayIndex,
                isDefaultWheel = false,
                fertilityChance = tarotInfo.fertilityChance,
            )

            // Flags the phase at todayIndex after the header model is built. Because of getOrNull,
            // an out-of-range index, such as 0 on an empty list, does nothing.
            datePhases.getOrNull(todayIndex)?.isTodayDay = true

            // Expands the header without animation and scrolls the content to the top before the
            // old widgets are removed, so the offset listeners restart from verticalOffset 0.
            binding.appBar.setExpanded(true, false)

            binding.svMain.scrollY = 0

            // Both containers are cleared so that every emission builds a fresh set of widgets
            // instead of stacking them on the old ones.
            binding.appBar.removeAllViews()
            binding.datePhasesContainer.removeAllViews()

            val moonWidget = HomeMoonsWheelWidget(requireContext())
            val moonWheelLp = AppBarLayout.LayoutParams(
                AppBarLayout.LayoutParams.MATCH_PARENT,
                AppBarLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                // With SCROLL and EXIT_UNTIL_COLLAPSED, AppBarLayout scrolls the wheel away until
                // only its minimumHeight, set just below, remains on screen.
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            }

            moonWidget.minimumHeight = moonWidget.resources.getDimensionPixelOffset(2131099821)
            binding.appBar.addView(moonWidget, moonWheelLp)

            val fertilityWidget = HomeHeaderFertilityWidget(requireContext())
            binding.appBar.addView(
                fertilityWidget,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    topMargin = dpToPx(16)
                },
            )

            // The fertility widget is always added but is visible only when fertilityCheck is
            // exactly true; a null value hides it.
            fertilityWidget.visibility = if (it.userMeDetails.fertilityCheck == true) View.VISIBLE else View.GONE

            val daysWidget = HomeHeaderDaysWidget(requireContext())
            binding.appBar.addView(
                daysWidget,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ),
            )

            // One 100 dp frame stacks the graph, the lines and the titles in that order, so each
            // later child draws above the earlier ones.
            val hormoneItemWidgetContainer = FrameLayout(requireContext())
            binding.datePhasesContainer.addView(
                hormoneItemWidgetContainer,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dpToPx(100),
                ),
            )

            val graphWidget = HomeHeaderHormonesGraphWidget(requireContext())
            val hormoneWidget = HomeHeaderLinesWidget(requireContext())
            val hormonesTitlesWidget = HomeHeaderHormonesTitlesWidget(requireContext()).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    marginStart = resources.getDimensionPixelOffset(2131100521)
                }
                // The titles widget starts fully transparent.
                alpha = 0f
            }

            hormoneItemWidgetContainer.addView(
                graphWidget,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
            hormoneItemWidgetContainer.addView(
                hormoneWidget,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
            hormoneItemWidgetContainer.addView(hormonesTitlesWidget)

            // Body phases view in home date phase tab
            val htwBodyPhases = HomeHeaderBodyPhasesWidget(requireContext())
            binding.datePhasesContainer.addView(
                htwBodyPhases,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dpToPx(36),
                ),
            )
            (htwBodyPhases.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The cast assumes that datePhasesContainer turned the plain params into
                // MarginLayoutParams when it added the view; assigning layoutParams back makes the
                // view apply the new top margin.
                topMargin = htwBodyPhases.resources.getDimensionPixelOffset(2131100521)
            }.also { lp ->
                htwBodyPhases.layoutParams = lp
            }

            // The manager receives every header widget, with the fertility widget in the calendar
            // slot, and exposes click callbacks that this fragment fills in.
            val manager = HomeHeaderManager(
                moonsWheelWidget = moonWidget,
                daysWidget = daysWidget,
                linesWidget = hormoneWidget,
                hormonesTitlesWidget = hormonesTitlesWidget,
                hormonesGraphWidget = graphWidget,
                bodyPhaseWidget = htwBodyPhases,
                calendarWidget = fertilityWidget,
            ).apply {
                // Selections with a null date are dropped; otherwise the index, the today flag and
                // the date go to RenderHeaderWidgetSelectedDayCallback.
                onDateSelectedListener = { index, isToday, date ->
                    date?.let { RenderHeaderWidgetSelectedDayCallback(this@HomeTabFragment).invoke(index, isToday, it) }
                }
                onDayClickListener = HomeTabHeaderOpenHormones(this@HomeTabFragment, appConfigs)
                onPeriodDaysCountClickListener = HomeTabHeaderOpenSymptoms(this@HomeTabFragment)
            }

            // The header model reaches the manager through a runnable posted 500 ms later, while
            // headerManager is replaced right away, so scroll events in that gap already go to the
            // new manager.
            requireView().postDelayed(HeaderUpdateRunnable(manager, headerUIModel, this), 500L)
            headerManager = manager

            val userName = user.username.orEmpty()
            val partners = it.partners

            // With no partners, the partner label is left as it was and no dropdown observer is
            // added.
            if (partners.isNotEmpty()) {
                updatePartnerHeader()
                binding.tvPartnerDropdownDescription.visibility = View.VISIBLE
                binding.tvPartnerDropdownDescription.setOnClickListener(PartnerDropdownClickListener(this@HomeTabFragment))
                viewModel.partnersVisibilityEvent.observe(viewLifecycleOwner) { isPartnersVisible ->
                    // The partners sheet lists "You" and the partners; its pick comes back to PartnerDropdownResultListener.
                    HomeTabPartnerDropdownSelected(partners, userName, this@HomeTabFragment).invoke(isPartnersVisible)
                    if (isPartnersVisible) {
                        // PartnerInfo carries no "skip" (self) flag, so every entry is a real
                        // partner, listed by first name. If the current name is not in the list,
                        // indexOf returns -1 and no item is preselected.
                        val partnersList = partners.map { item -> item.firstName.orEmpty() }
                        val initialSelection = partnersList.indexOf(viewModel.selectedPartnerName)

                        binding.partnerDropdown.apply {
                            // A picked name is matched against the part of each partner's
                            // firstName before the first ||. On a match the id, the one-based
                            // index and the name are stored; with no match nothing changes.
                            itemClick = { partnerName: String ->
                                partners.find { item ->
                                    item.firstName?.split("||")?.get(0).orEmpty() == partnerName
                                }?.let { partnerItem ->
                                    viewModel.selectedPartnerId.value = partnerItem.partnerId
                                    // Index 0 is reserved for the user's own view, so real
                                    // partners are numbered from 1 (position in partners + 1).
                                    viewModel.selectedPartnerIndex.value = partners.indexOf(partnerItem) + 1
                                    // Falls back to the user's own name when the partner's
                                    // firstName is null.
                                    viewModel.selectedPartnerName = partnerItem.firstName ?: userName
                                    binding.tvPartnerName.text = partnerItem.firstName ?: userName
                                }
                            }
                            setItems(partnersList)
                            // The bounds check also rules out the -1 case, so no item is
                            // preselected when the stored name is absent.
                            if (initialSelection >= 0 && initialSelection < itemCount) {
                                selectItemByIndex(initialSelection)
                            }
                        }
                    }
                }
            }

            // Unlocked shows the day's description, locked only its title.
            if (viewModel.paywallHomeComponents.value?.contains(HomeComponent.OnThisDay) == true) {
                this.isLocked.observe(viewLifecycleOwner) { isLocked ->
                    // TarotMoonDate has a single image (no vertical/horizontal advice pair), so it
                    // is shown in both states.
                    binding.ivOnThisDay.loadImageInto(tarotInfo.tarotMoonDate?.imageUrl)

                    binding.tvDescriptionOnThisDay.text = if (!isLocked) {
                        tarotInfo.tarotMoonDate?.description.orEmpty()
                    } else {
                        tarotInfo.tarotMoonDate?.title.orEmpty()
                    }
                }
            }
        }

        viewModel.cycleForecastData.observe(viewLifecycleOwner) {
            // The forecast refers to the date of the first phase with a nextPeriodIn. When there
            // is none, it uses today's date in the system time zone.
            val mNearestDatePhase = it.datePhases?.firstOrNull { it.nextPeriodIn != null }

            val currentDate = mNearestDatePhase?.localDate?.let { date ->
                DateUtils.toLocalDate(date)
            } ?: Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).extractDate()

            // Looks up the phase whose date equals currentDate. When the fallback to today was
            // used and no phase carries that date, datePhase is null and the title below uses
            // unboxOrZero on a null cycle day.
            val datePhase = it.datePhases?.firstOrNull { DateUtils.toLocalDate(it.localDate) == currentDate }

            // Nothing is rendered without tarotBody; inside this block, it refers to the body and
            // no longer to the forecast.
            it.tarotBody?.let {
                // This is a plain let, not ?.let, so the block also runs for a null count. A null
                // count picks the cycle-day title built from cycleDayIndex and the view model's
                // cycle length; any number picks the late-period title with that count.
                datePhase?.latePeriodDaysCount.let { days ->
                    binding.tileCycleForecast.apply {
                        if (days == null) {
                            setUpperTitle(getString(2131951765, datePhase?.cycleDayIndex.unboxOrZero(), viewModel.getCycleLength()))
                        } else {
                            setUpperTitle(
                                getString(
                                    2131952121,
                                    days,
                                ),
                            )
                        }
                        // The action is cleared first and turned back on only in the user's own
                        // view, so a partner view never keeps the log button from an earlier
                        // render.
                        setHasAction(false)

                        if (viewModel.selectedPartnerIndex.value == 0) {
                            setDescription1(it.description.orEmpty())
                            setActionButtonText(2131951653)
                            setHasAction(true)
                            setActionButtonClickListener {
                                // Navigates by deep link to LOG_MODAL_URI through the navigation
                                // graph.
                                findNavController().navigate(deepLink = (LOG_MODAL_URI).toUri())
                            }
                        } else {
                            setDescription1(it.partnerDescription.orEmpty())
                        }
                        setLowerSubTitle(
                            if (DateUtils.isToday(currentDate)) {
                                getString(2131952254)
                            } else {
                                DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US).format(currentDate.toJavaLocalDate())
                            },
                        )
                        setThemeColor(
                            ContextCompat.getColor(
                                context,
                                2131034924,
                            ),
                        )
                    }
                }
            }
        }

        // Renders the current phase tile and its elements card. At partner index 0 it shows the
        // user's own text; otherwise it shows the partner's text with the partner name as a
        // possessive prefix.
        viewModel.currentPhaseData.observe(viewLifecycleOwner) { currentPhase ->
            binding.containerPartnerSpell.visibility = View.GONE

            // The invite click listeners are attached only in the user's own view while the
            // partner card is not hidden; they are not removed when those conditions later stop
            // holding.
            if ((viewModel.selectedPartnerIndex.value == 0) && viewModel.partnerCardHidden.value != true) {
                binding.ivAddPartner.setOnClickListener {
                    findNavController().navigate(deepLink = (PARTNERS_INVITE_PARTNER_URI).toUri())
                }
                binding.tvAddPartner.setOnClickListener {
                    findNavController().navigate(deepLink = (PARTNERS_INVITE_PARTNER_URI).toUri())
                }
            }

            binding.tileCurrentPhase.apply {
                setUpperSubTitle2(getString(2131951760))

                setLottieAnimation(
                    when (currentPhase.type) {
                        "follicular" -> 2131886120
                        "ovulation" -> 2131886122
                        "luteal" -> 2131886121
                        "period" -> 2131886123
                        else -> 0
                    },
                )

                if ((viewModel.selectedPartnerIndex.value == 0)) {
                    setLowerSubTitle(currentPhase.title.orEmpty())
                    setDescription1(currentPhase.description.orEmpty())
                } else {
                    // Builds the partner name, an apostrophe s, and the phase title.
                    setLowerSubTitle("${viewModel.selectedPartnerName}'s ${currentPhase.title.orEmpty()}")
                    setDescription1(currentPhase.partnerDescription.orEmpty())
                }
                setHasAction(false)
                setThemeColor(
                    ContextCompat.getColor(
                        context,
                        2131034924,
                    ),
                )
            }
            binding.currentPhaseElements.apply {
                // The card is hidden here; the check at the end of this observer keeps it visible
                // only if something in between has made it visible again.
                visibility = View.GONE
                setThemeColor(
                    ContextCompat.getColor(
                        context,
                        2131034149,
                    ),
                )
            }

            // A new observer is added on each phase emission. If isLocked already holds a value,
            // LiveData delivers that value to the new observer while the view is started.
            this.isLocked.observe(viewLifecycleOwner) { isLocked ->
                binding.currentPhaseElements.apply {
                    RenderCurrentPhaseElementsCallback(this, this@HomeTabFragment, currentPhase).invoke(isLocked)
                    // Title
                    setTitle(if (isLocked) getString(UNLOCK_INSIGHTS) else "")
                    setDescription(
                        if (isLocked) {
                            getString(R.string.self_care_elements_guidance)
                        } else {
                            getString(R.string.self_care_elements_guidance_not_premium)
                        },
                    )

                    setActionButtonText(R.string.lbl_unlock_insights)
                }
            }

            binding.currentPhaseElements.apply {
                val elements = currentPhase.elements
                setOptions(
                    elements.mapPhaseElements(),
                )

                // The card stays visible only if it is visible at this point and the phase has
                // elements; an empty list always hides it.
                visibility = if ((visibility == View.VISIBLE) && elements.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        // Re-runs the tile rules, because the add-partner card depends on partnerCardHidden.
        viewModel.partnerCardHidden.observe(viewLifecycleOwner) {
            updateTileVisibility(viewModel.tilesVisibilityEvent.value == true)
        }

        // Each emitted partner id opens the cast-a-spell destination for that partner.
        viewModel.castASpellForPartner.observe(viewLifecycleOwner) { partnerId ->
            findNavController().navigate(HomeTabFragmentDirections.actionCastASpell(partnerId))
        }

        // A non-null horoscope fills the crystal ball tile and its symptoms card, and in the
        // user's own view also its action button; a null value only re-runs the visibility rules.
        viewModel.crystalBallData.observe(viewLifecycleOwner) {
            it?.let { horoscopeInfo ->
                binding.tileCrystalBall.apply {
                    setUpperSubTitle2(horoscopeInfo.title)

                    setLottieAnimation(2131886119)
                    setLowerSubTitle(getString(2131951756))
                    setDescription1(horoscopeInfo.text)
                    setHasAction(false)
                    setThemeColor(
                        ContextCompat.getColor(
                            context,
                            2131034924,
                        ),
                    )
                }

                binding.crystalBallElements.apply {
                    visibility = View.GONE
                    setThemeColor(
                        ContextCompat.getColor(
                            context,
                            2131034149,
                        ),
                    )
                }
                this.isLocked.observe(viewLifecycleOwner) { isLocked ->
                    binding.crystalBallElements.apply {
                        RenderCrystalBallElementsCallback(this, this@HomeTabFragment, horoscopeInfo).invoke(isLocked)
                        // Title
                        setTitle(if (isLocked) getString(R.string.lbl_premium_waiting_element_title) else "")
                        setDescription(
                            if (isLocked) {
                                getString(R.string.self_care_elements_guidance)
                            } else {
                                getString(R.string.self_care_elements_guidance_not_premium)
                            },
                        )

                        setActionButtonText(R.string.lbl_unlock_insights)
                    }
                }

                binding.crystalBallElements.apply {
                    val elements = horoscopeInfo.symptoms
                    setOptions(
                        elements.mapSymptoms(),
                    )

                    visibility = if ((visibility == View.VISIBLE) && elements.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                if (viewModel.selectedPartnerIndex.value == 0) {
                    binding.buttonCrystalBallAction.apply {
                        setText(horoscopeInfo.buttonText.orEmpty())
                        // SRC_IN keeps the shape of the background drawable and replaces its color
                        // with the tint; an alpha of 51 out of 255 makes it 20 percent opaque.
                        background.colorFilter =
                            PorterDuffColorFilter(ContextCompat.getColor(context, 2131034924), PorterDuff.Mode.SRC_IN)
                        background.alpha = 51
                        setOnClickListener {
                            // The crystal ball button passes 0 as the partner id.
                            findNavController().navigate(HomeTabFragmentDirections.actionCastASpell(0))
                        }
                    }
                }
            } ?: kotlin.run {
                updateTileVisibility(viewModel.tilesVisibilityEvent.value == true)
            }
        }

        // The lock state only toggles the vLockedCharity overlay. The primary button always leads
        // to the premium screen, and the secondary button is wired only when a URL is present.
        viewModel.charityData.observe(viewLifecycleOwner) {
            it?.let { charity ->
                binding.tileCharity.apply {
                    setUpperSubTitle2(charity.cardTitle)
                    charity.image?.let { imageUrl ->
                        setImage(imageUrl)
                    }
                    setDescription1(charity.description)
                    isLocked.observe(viewLifecycleOwner) { isLocked ->
                        binding.tileCharity.apply {
                            binding.vLockedCharity.isVisible = isLocked
                        }
                    }
                    setActionButtonText(charity.primaryButtonTitle)
                    setActionButtonClickListener {
                        findNavController().navigate(HomeTabFragmentDirections.actionPremiumScreen(arrayOf(UPGRADE_SOURCE, HOME_SCREEN)))
                    }
                    setHasAction2(true)
                    setAction2ButtonText(charity.secondaryButtonTitle)
                    // Without a secondary URL, the second button is shown with its title but gets
                    // no click listener here.
                    charity.secondaryButtonUrl?.let { url ->
                        setAction2ButtonClickListener {
                            findNavController().navigate(HomeTabFragmentDirections.actionCharityAboutFragment(url))
                        }
                    }

                    setThemeColor(
                        ContextCompat.getColor(
                            context,
                            2131034924,
                        ),
                    )
                }
            } ?: kotlin.run {
                updateTileVisibility(viewModel.tilesVisibilityEvent.value == true)
            }
        }

        // Fills the research tile from optional description and source fields; null data only
        // re-runs the visibility rules.
        viewModel.galreVelData.observe(viewLifecycleOwner) {
            it?.let { galreVel ->
                binding.tileGalreVel.apply {
                    setUpperTitle(getString(2131951823))
                    galreVel.description?.let { desc ->
                        setLowerSubTitle(desc)
                    }
                    galreVel.source?.let { source ->
                        setDescription1(source)
                    }
                    setHasAction3(true)
                    setAction3ButtonText(getString(2131951822))
                    setAction3ButtonClickListener {
                        // The query parameter is the raw source string; with a null source, string
                        // templating inserts the text null.
                        findNavController().navigate(deepLink = ("app://aboutResearchRouter?research=${galreVel.source}").toUri())
                    }
                    setThemeColor(
                        ContextCompat.getColor(
                            context,
                            2131034924,
                        ),
                    )
                }
            } ?: kotlin.run {
                updateTileVisibility(viewModel.tilesVisibilityEvent.value == true)
            }
        }

        // Exactly one entry shows the single-partner card, and any other count, zero included,
        // goes to the partners list. updateTileVisibility then decides which of the two is
        // visible.
        viewModel.tarotSeenData.observe(viewLifecycleOwner) { tarotSeenList ->
            val currentPhase = viewModel.currentPhaseData.value
            if (tarotSeenList.size == 1) {
                // Only the first mapped entry is used, which here is the only one.
                tarotSeenList.mapPartnerSeen(currentPhase).first().let {
                    binding.ecvPartner.setAnimation(it.partnerAnimationRawRes)
                    binding.tvPartnerSeen.text = requireContext().getString(
                        if (it.seen) {
                            2131952083
                        } else {
                            2131952073
                        },
                        it.name,
                    )
                    binding.btnNudgePartner.setOnClickListener(NudgePartnerClickListener(this@HomeTabFragment, it))
                    // A null remaining hour means casting is available and the cast button is
                    // shown; otherwise the blocking container appears with the hours left.
                    if (it.remainingSpellCastHour == null) {
                        binding.contentViewCastASpell.apply {
                            visibility = View.VISIBLE
                            setOnClickListener(CastSpellClickListener(this@HomeTabFragment, it))
                        }
                    } else {
                        binding.containerBlockCasting.visibility = View.VISIBLE
                        binding.tvNextCast.text = getString(2131952212, it.remainingSpellCastHour)
                    }
                }
            } else {
                binding.containerPartnersList.apply {
                    onNudgeClickListener = HomeTabPartneringNudge(this@HomeTabFragment)
                    onCastASpellClickListener = HomeTabPartneringCastSpell(this@HomeTabFragment)
                }
                binding.containerPartnersList.setPartners(tarotSeenList.mapPartnerSeen(currentPhase))
            }

            updateTileVisibility(viewModel.tilesVisibilityEvent.value == true)
            updateTileVisibility(viewModel.tilesVisibilityEvent.value == true)
        }

        // A result shows the spell container with its rank as the success percentage; a null
        // result re-runs the visibility rules without touching the container.
        viewModel.getSpellData.observe(viewLifecycleOwner) { getSpellResponse ->
            getSpellResponse?.let {
                binding.containerPartnerSpell.visibility = View.VISIBLE
                // The spell's rank is its success percentage (0 when missing) and its note the text.
                val chancePercentage = it.rank ?: 0
                binding.clSpellCastSuccess.setPercentage(chancePercentage)
                binding.tvSpellCastSuccessTitle.text = getString(2131951722, chancePercentage.toString())
                binding.tvSpellCastSuccessPeakInfluence.text =
                    getString(2131951784, chancePercentage.toString(), viewModel.selectedPartnerName)
                binding.tvSpellCastSuccessText.text = it.note
            } ?: kotlin.run {
                updateTileVisibility(viewModel.tilesVisibilityEvent.value == true)
            }
        }

        // Builds a reduced header from default data, with only the wheel, days and lines widgets
        // and null in the other four widget slots, and shows the add-period button.
        viewModel.defaultHomeHeaderData.observe(viewLifecycleOwner) { defaultData ->

            binding.tvAddPeriod.visibility = View.VISIBLE

            // Passing false enters every component block, and since every show condition requires
            // a premium user, all tiles are hidden.
            updateTileVisibility(false)

            binding.appBar.setExpanded(true, false)

            binding.svMain.scrollY = 0

            binding.appBar.removeAllViews()
            binding.datePhasesContainer.removeAllViews()

            // Moon Wheel widget
            val moonWidget = HomeMoonsWheelWidget(requireContext())
            val moonWheelLp = AppBarLayout.LayoutParams(
                AppBarLayout.LayoutParams.MATCH_PARENT,
                AppBarLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            }

            moonWidget.minimumHeight = moonWidget.resources.getDimensionPixelOffset(2131099821)
            binding.appBar.addView(
                moonWidget,
                moonWheelLp,
            )

            val daysWidget = HomeHeaderDaysWidget(requireContext())
            binding.appBar.addView(
                daysWidget,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ),
            )

            val hormoneContainer = FrameLayout(requireContext())
            // Here the height of 300 is in raw pixels, unlike the dp-converted 100 used for the
            // hormone frame in the full header.
            binding.datePhasesContainer.addView(
                hormoneContainer,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    300,
                ),
            )

            val hormoneWidget = HomeHeaderLinesWidget(requireContext())
            hormoneContainer.addView(
                hormoneWidget,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )

            val manager = HomeHeaderManager(
                moonsWheelWidget = moonWidget,
                daysWidget = daysWidget,
                linesWidget = hormoneWidget,
                null, null, null, null,
            ).apply {
                onPeriodDaysCountClickListener = HomeTabHeaderOpenSymptoms(this@HomeTabFragment)
            }

            // As in the full header, the data reaches the manager 500 ms later, here through
            // HeaderUpdateDialogRunnable, which also receives this fragment.
            requireView().postDelayed(
                HeaderUpdateDialogRunnable(manager, defaultData, this),
                500L,
            )
            headerManager = manager
        }

        // The emitted flag is treated as the premium state. It toggles the tile column, re-runs
        // the rules with the flag, and shows back-to-today only for non-premium users.
        viewModel.tilesVisibilityEvent.observe(viewLifecycleOwner) { isPremiumUser ->
            binding.containerTiles.isVisible = isPremiumUser

            updateTileVisibility(isPremiumUser)

            binding.tvBackToToday.isVisible = isPremiumUser.not()
        }

        // Feeds isLocked, which every locked or unlocked rendering above observes.
        viewModel.subscriptionStatus.observe(viewLifecycleOwner) { subscriptionStatus ->
            isLocked.value = subscriptionStatus.isPremium().not()
        }

        // A change of partner refreshes the header label and the tile rules, since most tiles are
        // shown only at index 0.
        viewModel.selectedPartnerIndex.observe(viewLifecycleOwner) { selectedIndex ->
            updatePartnerHeader()
            updateTileVisibility(viewModel.tilesVisibilityEvent.value == true)
        }
    }

    /**
     * Index 0 means the user's own view: the label reads VIEWING YOU next to the username. Any
     * other index, null included, shows VIEWING PARTNER next to the stored partner name.
     */
    fun updatePartnerHeader() {
        val selectedIndex = viewModel.selectedPartnerIndex.value
        val isYouTabSelected = selectedIndex == 0
        binding.tvPartnerChange.text = if (isYouTabSelected) "VIEWING YOU" else "VIEWING PARTNER"
        binding.tvPartnerName.text = if (isYouTabSelected) {
            viewModel.currentUser?.username.orEmpty()
        } else {
            viewModel.selectedPartnerName
        }

        // The main bottom bar is shown only in the user's own view.
        mainViewModel.updateBottomBarVisibility(isYouTabSelected)
    }

    /**
     * Applies the show rules for each home component in a fixed order, and does nothing while
     * paywallHomeComponents has no value. A block runs when the config lists its component or when
     * the user is not premium. Every show condition requires isPremiumUser, so a non-premium call
     * hides every view each block touches, while for a premium user the views of an unlisted
     * component keep their state. showTabs records whether an earlier section is visible, and most
     * dividers appear only when their own section and some earlier section are both visible.
     */
    fun updateTileVisibility(isPremiumUser: Boolean) {
        viewModel.paywallHomeComponents.value?.let { components ->
            var showTabs = false
            // Example: for a premium user with tarotBody present, the forecast tile shows and
            // showTabs becomes true; the forecast divider also needs the spell container to be
            // visible.
            if (components.contains(HomeComponent.CycleForecast) || isPremiumUser == false) {
                val showLikelyToEnd = isPremiumUser == true &&
                        viewModel.cycleForecastData.value?.tarotBody != null

                binding.tileCycleForecast.visibility = if (showLikelyToEnd) View.VISIBLE else View.GONE

                showTabs = binding.tileCycleForecast.visibility == View.VISIBLE

                binding.dividerCycleForecast.visibility =
                    if (((binding.tileCycleForecast.visibility == View.VISIBLE) &&
                                (binding.containerPartnerSpell.visibility == View.VISIBLE))
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            if (components.contains(HomeComponent.AddYourPartner) || isPremiumUser == false) {
                // The add-partner card needs phase data, the user's own view, and
                // partnerCardHidden not being true; a null hidden flag counts as not hidden.
                val showAddPartner = isPremiumUser == true &&
                        (viewModel.currentPhaseData.value != null) &&
                        (viewModel.selectedPartnerIndex.value == 0) &&
                        (viewModel.partnerCardHidden.value != true)

                binding.containerPartnerMode.visibility = if (showAddPartner) View.VISIBLE else View.GONE

                binding.dividerPartnerMode.visibility =
                    if ((binding.containerPartnerMode.visibility == View.VISIBLE) && showTabs) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                showTabs = binding.containerPartnerMode.visibility == View.VISIBLE || showTabs
            }

            if (components.contains(HomeComponent.YourPartnerList) || isPremiumUser == false) {
                val tarotSeenList = viewModel.tarotSeenData.value

                // The list and the single card exclude each other by count: more than one entry
                // shows the list, exactly one shows the card, and none shows neither. Both also
                // require the user's own view.
                val showYourPartnerList = isPremiumUser == true &&
                        tarotSeenList != null &&
                        (tarotSeenList.size > 1) &&
                        (viewModel.selectedPartnerIndex.value == 0)

                binding.containerPartnersList.visibility = if (showYourPartnerList) View.VISIBLE else View.GONE

                val showPartner = isPremiumUser == true &&
                        tarotSeenList != null &&
                        (tarotSeenList.size == 1) &&
                        (viewModel.selectedPartnerIndex.value == 0)

                binding.containerSinglePartner.visibility = if (showPartner) View.VISIBLE else View.GONE

                binding.dividerYourPartner.visibility =
                    if (((binding.containerPartnersList.visibility == View.VISIBLE) ||
                                (binding.containerSinglePartner.visibility == View.VISIBLE)) &&
                        showTabs
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                showTabs = (binding.dividerYourPartner.visibility == View.VISIBLE) ||
                        showTabs
            }

            if (components.contains(HomeComponent.CurrentPhase) || isPremiumUser == false) {
                // phaseId must be positive; a null id counts as 0 and hides the tile.
                val showCurrentPhase = isPremiumUser == true &&
                        (viewModel.currentPhaseData.value != null) &&
                        ((viewModel.currentPhaseData.value?.phaseId ?: 0) > 0)
                binding.tileCurrentPhase.visibility = if (showCurrentPhase) View.VISIBLE else View.GONE

                // The elements card depends only on the premium flag and a non-empty element list,
                // not on the tile above it.
                val showElements = isPremiumUser == true &&
                        !viewModel.currentPhaseData.value?.elements.isNullOrEmpty()
                binding.currentPhaseElements.visibility = if (showElements) View.VISIBLE else View.GONE

                binding.dividerCurrentPhase.visibility =
                    if (((binding.tileCurrentPhase.visibility == View.VISIBLE)) && showTabs) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                showTabs = binding.tileCurrentPhase.visibility == View.VISIBLE ||
                        showTabs
            }

            if (components.contains(HomeComponent.CrystalBall) || isPremiumUser == false) {
                // A null or empty title hides the tile. The action button follows the tile's
                // visibility but appears only in the user's own view.
                val showCrystalBall = isPremiumUser == true &&
                        viewModel.crystalBallData.value?.title.isNullOrEmpty().not()
                binding.tileCrystalBall.visibility = if (showCrystalBall) View.VISIBLE else View.GONE

                val showCrystalBallSymptoms =
                    isPremiumUser == true &&
                            viewModel.crystalBallData.value?.symptoms?.isNotEmpty() == true
                binding.crystalBallElements.visibility = if (showCrystalBallSymptoms) View.VISIBLE else View.GONE

                val showCrystalBallCta = (binding.tileCrystalBall.visibility == View.VISIBLE) &&
                        (viewModel.selectedPartnerIndex.value == 0)
                binding.buttonCrystalBallAction.visibility = if (showCrystalBallCta) View.VISIBLE else View.GONE

                binding.dividerCrystalBall.visibility =
                    if ((binding.tileCrystalBall.visibility == View.VISIBLE) && showTabs) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                showTabs = (binding.tileCrystalBall.visibility == View.VISIBLE) ||
                        showTabs
            }

            if (components.contains(HomeComponent.CurrentMoon) || isPremiumUser == false) {
                // This divider does not check its own tile: it shows for a premium user in the
                // user's own view whenever an earlier section is visible.
                val showCurrentMoon = isPremiumUser == true && showTabs &&
                        (viewModel.selectedPartnerIndex.value == 0)
                binding.dividerCurrentMoon.visibility = if (showCurrentMoon) View.VISIBLE else View.GONE

                // The moon tile and the zodiac container share the same condition: a premium user
                // in the user's own view.
                val showCurrentMoonContents = isPremiumUser == true &&
                        (viewModel.selectedPartnerIndex.value == 0)
                binding.tileCurrentMoon.visibility =
                    if (showCurrentMoonContents) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                val showCurrentZodiacContents = isPremiumUser == true &&
                        (viewModel.selectedPartnerIndex.value == 0)
                binding.containerCurrentMoonZodiac.visibility =
                    if (showCurrentZodiacContents) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                showTabs = (binding.tileCurrentMoon.visibility == View.VISIBLE) ||
                        showTabs
            }

            if (components.contains(HomeComponent.OnThisDay) || isPremiumUser == false) {
                // Local reference to the LiveData field, so its current value is read below
                // without subscribing to it.
                val isLocked = this.isLocked
                // Needs the locked state or a moon date in the home data. A null lock value counts
                // as unlocked.
                val showOtd = isPremiumUser == true && showTabs &&
                        ((isLocked.value == true) || (viewModel.homeData.value?.tarot?.tarotMoonDate != null)) &&
                        (viewModel.selectedPartnerIndex.value == 0)

                binding.dividerOnThisDay.visibility = if (showOtd) View.VISIBLE else View.GONE

                val showCtaViewOtd = isPremiumUser == true &&
                        ((isLocked.value == true) || (viewModel.homeData.value?.tarot?.tarotMoonDate != null)) &&
                        (viewModel.selectedPartnerIndex.value == 0)

                binding.containerOnThisDay.visibility = if (showCtaViewOtd) View.VISIBLE else View.GONE

                // The lock icon and the action button appear only while locked; the title, image
                // and description follow the premium flag alone.
                val showLockedViewOtd = isPremiumUser == true && (isLocked.value == true)

                binding.imageViewLockOnThisDay.visibility = if (showLockedViewOtd) View.VISIBLE else View.GONE
                binding.tvTitleOnThisDay.visibility = if (isPremiumUser == true) View.VISIBLE else View.GONE
                binding.ivOnThisDay.visibility = if (isPremiumUser == true) View.VISIBLE else View.GONE
                binding.tvDescriptionOnThisDay.visibility = if (isPremiumUser == true) View.VISIBLE else View.GONE
                binding.btnActionOnThisDay.visibility = if (showLockedViewOtd) View.VISIBLE else View.GONE

                showTabs = (binding.containerOnThisDay.visibility == View.VISIBLE) ||
                        showTabs
            }

            if (components.contains(HomeComponent.Charity) || isPremiumUser == false) {
                // The charity divider needs charity data, but the tile below shows for any premium
                // user in the user's own view, even when charity data is null.
                val showCharity = isPremiumUser == true && showTabs &&
                        (viewModel.selectedPartnerIndex.value == 0) &&
                        (viewModel.charityData.value != null)
                binding.dividerCharity.visibility = if (showCharity) View.VISIBLE else View.GONE

                val showCtaViewCharity = isPremiumUser == true &&
                        (viewModel.selectedPartnerIndex.value == 0)
                binding.tileCharity.visibility = if (showCtaViewCharity) View.VISIBLE else View.GONE

                showTabs = (binding.tileCharity.visibility == View.VISIBLE) ||
                        showTabs
            }

            if (components.contains(HomeComponent.GalreVel) || isPremiumUser == false) {
                // GalreVel is the last section, so showTabs is not updated after this block.
                val showGalreVel = isPremiumUser == true &&
                        (viewModel.galreVelData.value != null) &&
                        (viewModel.selectedPartnerIndex.value == 0)
                binding.tileGalreVel.visibility = if (showGalreVel) View.VISIBLE else View.GONE

                binding.dividerGalreVel.visibility =
                    if ((binding.tileGalreVel.visibility == View.VISIBLE) && showTabs) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }
    }

    /**
     * Ends the loading state once the header has its data.
     */
    fun dismissDialog() {
        viewModel.loading.value = false
    }

    /**
     * The URI constants are deep links handed to the navigation controller; UNLOCK_INSIGHTS is a
     * string resource id that is read with getString.
     */
    companion object {
        private const val UPGRADE_SOURCE = "upgrade"
        private const val HOME_SCREEN = "home"
        /**
         * Added both to the scroll offset and to the scroll range in the first app bar listener.
         */
        private const val VERTICAL_OFFSET_OPAQUE = 100
        private const val LOG_MODAL_URI = "app://addEditSymptomsRouter"
        private val UNLOCK_INSIGHTS = R.string.lbl_unlock_insights
        private const val PARTNERS_INVITE_PARTNER_URI = "app://partnerCodeRouter"
        private const val PARTNERS_CAST_SPELL_URI = "app://castASpellRouter"
        private const val PARTNERS_TAROT_PARTNER_CARD_SCREEN = "app://partnerTarotRouter"

        // Lottie animations of the current moon tile, indexed by the moon phase day index
        val moonAnimations = listOf(
            2131886086,
            2131886087,
            2131886088,
            2131886089,
            2131886090,
            2131886091,
            2131886092,
            2131886093,
            2131886094,
            2131886095,
            2131886096,
            2131886097,
            2131886098,
            2131886099,
            2131886100,
            2131886101,
            2131886102,
            2131886103,
            2131886104,
            2131886105,
            2131886106,
            2131886107,
            2131886108,
            2131886109,
            2131886110,
            2131886111,
            2131886112,
            2131886113,
        )
    }
}
