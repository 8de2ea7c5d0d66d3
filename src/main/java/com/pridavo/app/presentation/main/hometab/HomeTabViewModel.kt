/*
 * Drives the home tab: it loads the app config, the current user, the tarot, the partner list and
 * the user-me details, and publishes one HomeData only once all five are in memory.
 * handleHomeDataLoaded is the hub. Most loaders call it back on success, and it starts a loader
 * for each piece that is still null, so the data fills in over several rounds.
 * selectedPartnerIndex picks the source of the tarot, phase and crystal ball: 0 is the user's own
 * data, and n uses partners[n-1]. The shared loading flag is turned on by handleLoadingState(true)
 * and turned off either directly in the callbacks or by handleLoadingState(false) once the core
 * data is ready.
 */
package com.pridavo.app.presentation.main.hometab

import app.analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import com.pridavo.app.data.cache.PreferenceKey
import com.pridavo.app.domain.repository.appconfig.model.AppConfig
import com.pridavo.app.domain.repository.appconfig.usecase.GetAppConfig
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.charity.model.Charity
import com.pridavo.app.domain.repository.charity.usecase.GetCharity
import com.pridavo.app.domain.repository.crystalball.model.CrystalBall
import com.pridavo.app.domain.repository.galrevel.model.GalreVel
import com.pridavo.app.domain.repository.partner.model.GetSpellInfo
import com.pridavo.app.domain.repository.partner.model.PartnerInfo
import com.pridavo.app.domain.repository.partner.model.TarotSeen
import com.pridavo.app.domain.repository.partner.usecase.GetMyPartners
import com.pridavo.app.domain.repository.partner.usecase.GetPartnerCrystalBall
import com.pridavo.app.domain.repository.partner.usecase.GetPartnerCurrentPhase
import com.pridavo.app.domain.repository.partner.usecase.GetPartnerTarot
import com.pridavo.app.domain.repository.partner.usecase.GetSpell
import com.pridavo.app.domain.repository.partner.usecase.GetTarotSeen
import com.pridavo.app.domain.repository.partner.usecase.NudgePartner
import com.pridavo.app.domain.repository.partner.usecase.SubscribeToPartnerChanges
import com.pridavo.app.domain.repository.phase.model.Phase
import com.pridavo.app.domain.repository.tarot.model.TarotInfo
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.domain.repository.user_me.usecase.GetUserMeDetails
import com.pridavo.app.domain.repository.user_me.usecase.UserMeUpdates
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.presentation.widget.homeheader.DatePhaseUIModel
import com.pridavo.app.presentation.widget.homeheader.HomeHeaderUIModel
import com.pridavo.app.presentation.widget.homeheader.MoonPhaseUIModel
import com.pridavo.app.presentation.widget.homeheader.TodayInfoUIModel
import com.pridavo.app.util.BillingManager
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.SingleLiveEvent
import com.pridavo.app.util.minusUnits
import com.pridavo.app.util.plusUnits
import com.pridavo.app.util.toCalendarDate
import crystalballusecase.GetCrystalBall
import galrevel.GetGalreVel
import java.time.YearMonth
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.zalnolor.MoonRepository
import period.SubscribeToPeriodChanges
import phaseusecase.GetCurrentPhase
import app.data.prefs.PromptTimestampStore
import tarotusecase.GetTarot
import usecase.GetUserUseCase
import usecase.SubscribeToUserUseCase

/**
 * Every use case is invoked with this view model as its scope and a builder that sets params,
 * onResponse and onError. The internal members can be reached by the handler objects that are
 * built with this@HomeTabViewModel, such as GetPartnerTarotSuccess and
 * PeriodBroadcastChannelHandler.
 */
class HomeTabViewModel(
    private val getTarot: GetTarot,
    private val getPartnerTarot: GetPartnerTarot,
    private val subscribeToPeriodChanges: SubscribeToPeriodChanges,
    private val moonRepository: MoonRepository,
    internal val analyticsRepository: AnalyticsTracker,
    private val getCrystalBall: GetCrystalBall,
    private val getPartnerCrystalBall: GetPartnerCrystalBall,
    private val getCharity: GetCharity,
    private val getGalreVel: GetGalreVel,
    private val getSpell: GetSpell,
    private val getTarotSeen: GetTarotSeen,
    private val getMyPartners: GetMyPartners,
    private val getCurrentPhase: GetCurrentPhase,
    private val getPartnerCurrentPhase: GetPartnerCurrentPhase,
    private val nudgePartner: NudgePartner,
    internal val localStorage: PromptTimestampStore,
    private val getAppConfig: GetAppConfig,
    private val subscribeToUser: SubscribeToUserUseCase,
    private val subscribeToPartnerChanges: SubscribeToPartnerChanges,
    private val billingManager: BillingManager,
    private val getUser: GetUserUseCase,
    private val getUserMeDetails: GetUserMeDetails,
    private val userMeUpdates: UserMeUpdates,
) : BaseViewModel() {
    /**
     * This is the billing manager's own LiveData, handed through as the same reference, so
     * subscription changes reach observers without this class doing anything.
     */
    val subscriptionStatus: LiveData<BillingManager.SubscriptionStatus> =
        billingManager.subscriptionStatus

    /**
     * Null means the user is not loaded yet, and handleHomeDataLoaded will then call
     * loadCurrentUser. It is also the source of the period and cycle lengths and of the user_id
     * analytics property.
     */
    var currentUser: User? = null
    /**
     * Null means the partner list is not loaded or its last load failed, and an empty list means
     * it loaded with no partners. A tab index n greater than 0 reads partners[n-1].
     */
    internal var partners: List<PartnerInfo>? = null
    /**
     * This is cleared on every partner switch, so the next handleHomeDataLoaded round fetches the
     * config again.
     */
    internal var appConfigs: AppConfig? = null
    internal var tarot: TarotInfo? = null
    /**
     * While this is false, a partner list response starts subscribeToUserChanges. Once it is true,
     * the response goes straight to handleHomeDataLoaded.
     */
    internal var initialized = false
    internal var userMeDetails: User? = null
    internal var partneringCardAvailable = false

    // Domain data live data -> need to convert to UIModels
    private val _homeData = MutableLiveData<HomeData>()
    /**
     * Only getTarot writes this, and only when the paywall component list holds
     * HomeComponent.CycleForecast.
     */
    internal val _cycleForecastData = MutableLiveData<TarotInfo>()
    internal val _currentPhaseData = MutableLiveData<Phase>()
    internal val _getSpellData = MutableLiveData<GetSpellInfo>()
    private val _userIsPregnant = MutableLiveData<Boolean>()
    private val _defaultHomeHeaderData = MutableLiveData<HomeHeaderUIModel>()
    internal val _crystalBallData = MutableLiveData<CrystalBall>()
    internal val _charityData = MutableLiveData<Charity>()
    internal val _galreVelData = MutableLiveData<GalreVel>()
    internal val _tarotSeenData = MutableLiveData<List<TarotSeen>>()

    // UI events
    val tilesVisibilityEvent = SingleLiveEvent<Boolean>()
    val paywallHomeComponents = SingleLiveEvent<List<HomeComponent>>()
    val partnersVisibilityEvent = SingleLiveEvent<Boolean>()
    /**
     * Three loaders read this: loadTarot, loadCurrentPhase and loadCrystalBallSymptom. Each resets
     * it to 0 when a partner tab is selected but partners is null.
     */
    val selectedPartnerIndex = SingleLiveEvent<Int>()
    val selectedPartnerId = MutableLiveData<Int>()
    // The name the fragment picked; getSelectedPartnerName() derives one from the selected tab.
    @get:JvmName("getPickedPartnerName")
    var selectedPartnerName: String? = null
    val partnerCardHidden = SingleLiveEvent<Boolean>()
    val castASpellForPartner = SingleLiveEvent<Int>()

    // Defaults for data loaded that need current date
    var currentDate: LocalDateTime =
        Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        private set
    /**
     * By default these two span January to December of currentDate's year. A selected day narrows
     * both of them to that day's month.
     */
    var firstMonth: YearMonth = YearMonth.of(currentDate.year, 1)
    var lastMonth: YearMonth = YearMonth.of(currentDate.year, 12)

    // Receives the selected days
    internal val selectedDayChannel = BroadcastChannel<LocalDate?>(1)


    /**
     * The period subscription starts before the user-me subscription, and both start as soon as
     * the view model exists.
     */
    init {
        subscribeToPeriodBroadcastChannel()
        subscribeToUserMeChanges()
    }

    val userIsPregnant: LiveData<Boolean> get() = _userIsPregnant

    val defaultHomeHeaderData: LiveData<HomeHeaderUIModel> get() = _defaultHomeHeaderData

    val tarotSeenData: LiveData<List<TarotSeen>> get() = _tarotSeenData

    /**
     * A null value is stored as false, so observers never receive null.
     */
    fun setIsPregnant(newIsPregnant: Boolean?) {
        _userIsPregnant.value = newIsPregnant ?: false
    }

    val charityData: LiveData<Charity> get() = _charityData

    val homeData: LiveData<HomeData> get() = _homeData

    val cycleForecastData: LiveData<TarotInfo> get() = _cycleForecastData

    val currentPhaseData: LiveData<Phase> get() = _currentPhaseData

    val getSpellData: LiveData<GetSpellInfo> get() = _getSpellData

    val crystalBallData: LiveData<CrystalBall> get() = _crystalBallData

    val galreVelData: LiveData<GalreVel> get() = _galreVelData

    /**
     * Returns 0 while no user is loaded.
     */
    fun getPeriodLength(): Int {
        return currentUser?.periodLength ?: 0
    }

    fun getCycleLength(): Int {
        return currentUser?.cycleLength ?: 0
    }

    /**
     * Picking the tab that is already selected does nothing. The name is worked out after the
     * index is written, so picking index 2 stores partners[1].firstName. Only partner tabs,
     * meaning index 1 or higher, send the session analytics. Clearing tarot and appConfigs means
     * the own-tab tarot response makes handleHomeDataLoaded fetch the config again before HomeData
     * is posted.
     */
    fun partnerDropdownSelected(index: Int) {
        if (this.selectedPartnerIndex.value != index) {
            this.selectedPartnerIndex.value = index
            selectedPartnerName = getSelectedPartnerName()
            if (index != 0) {
                analyticsRepository.service.track("Partner Session Started")
                AppsFlyerLib.getInstance()
                    .logEvent(analyticsRepository.context, "Partner Session Started", emptyMap())
            }
            // Null out and reload the default partner data
            tarot = null
            appConfigs = null
            // This will start the default data loading
            loadTarot()
            loadCurrentPhase()
            loadCrystalBallSymptom()
        }
    }

    fun partnerDropdownClicked() {
        partnersVisibilityEvent.postValue(true)
    }

    /**
     * The flag is stored under PARTNER_CARD_HIDDEN, and loadPartnerInfo reads it back, so the
     * dismissal holds across later loads.
     */
    fun hidePartnerCardClicked() {
        localStorage.sharedPref.edit()
            .putBoolean(PreferenceKey.PARTNER_CARD_HIDDEN.toString(), true).apply()
        partnerCardHidden.postValue(true)
        analyticsRepository.service.track("Partner Card Dismissed")
    }

    fun invitePartnerTapped() {
        analyticsRepository.service.track("Share Partner Tapped")
    }

    // Reloads the app configuration
    private fun loadAppConfigurations() {
        appConfigs = null
        handleLoadingState(true)
        getAppConfig.invoke(this) {
            onResponse = { data ->
                appConfigs = data
                // Now handle it
                loading.value = false
                handleHomeDataLoaded()
            }
            onError = {
                loading.value = false
                LoadAppConfigurationsError(this@HomeTabViewModel).invoke(it)
            }
        }
    }

    // Called when we have received all the data we need to be able to show the main/hometab fragment page
    internal fun handleHomeDataLoaded() {
        val configs = appConfigs
        val user = currentUser
        val localTarot = tarot
        val localPartners = partners
        val localOtherDetails = userMeDetails

        if (configs != null && user != null && localTarot != null && localPartners != null && localOtherDetails != null) {
            _homeData.postValue(HomeData(configs, user, localTarot, localPartners, localOtherDetails))
        } else {
            if (configs == null) {
                loadAppConfigurations()
            }
            if (localTarot == null) {
                loadTarot()
            }
            if (localPartners == null) {
                // This will trigger handleHomeDataLoaded() when this is loaded
                loadPartnerInfo()
            }
            if (user == null) {
                // This will trigger handleHomeDataLoaded() when this is loaded
                loadCurrentUser()
            }
            if (localOtherDetails == null) {
                loadUserMeDetails()
            }
        }
    }

    // We will only stop the loading state for home data until all crucial platform and user data is loaded
    internal fun handleLoadingState(isLoading: Boolean) {
        val ready =
            appConfigs != null && currentUser != null && tarot != null && partners != null
        if (isLoading || ready) {
            this.loading.value = isLoading
        }
    }

    // Selects the partner that fits the usage purpose and reloads the partner dependent data
    internal fun handlePartnerChange() {
        selectedPartnerIndex.value = findSelectedPartnerIndex()
        tarot = null
        appConfigs = null
        loadPartnerInfo()
        loadCurrentPhase()
        loadCrystalBallSymptom()
    }

    // Loads the moon phases of the four weeks around today as the default header data
    internal fun loadDefaultData() {
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toCalendarDate()
        val firstDate = today.minusUnits(14)
        val lastDate = today.plusUnits(14)
        execute(UseCaseTag.LoadDefaultData, false) {
            val moons =
                moonRepository.getMoons(DateUtils.toDate(firstDate), DateUtils.toDate(lastDate))
            // Each moon becomes a default wheel entry with empty texts and zero counts. A missing
            // title or image becomes an empty string. The day-of-month text is parsed with toInt,
            // so it has to be digits.
            val dates = moons.map { moon ->
                val day = HomeDateFormats.weekdayDayFormat.format(moon.date) ?: ""
                val dateNumber = DateUtils.dayOfMonthText(DateUtils.fromDate(moon.date)).toInt()
                val color = -1
                DatePhaseUIModel(
                    moon.date,
                    day,
                    "",
                    MoonPhaseUIModel(
                        dateNumber,
                        moon.moonPhase.title ?: "",
                        "",
                        moon.moonPhase.image ?: "",
                        color,
                        dayIndex = moon.moonPhase.dayIndex
                    ),
                    false,
                    false,
                    0,
                    0,
                    0, hormoneGraphType = null, remainingDaysInPhase = null, totalDaysInPhase = null, nextPeriodIn = null
                )
            }
            // If no entry falls on today, selected is null and the todayInfo title below is empty.
            val selected = dates.firstOrNull {
                it.date?.let { date ->
                    DateUtils.isTodayDate(date)
                } ?: false
            }

            // Passing false only clears loading if the core home data is already loaded.
            // Otherwise, loading stays on.
            handleLoadingState(false)
            _defaultHomeHeaderData.value = HomeHeaderUIModel(
                datePhases = dates,
                bodyPhases = emptyList(),
                hormones = emptyList(),
                todayInfo = TodayInfoUIModel(
                    selected?.moonPhase?.title ?: "",
                    0,
                    0,
                    0.0
                ),
                userCycleLength = 29,
                todayDatePhaseIndex = 14,
                isDefaultWheel = true, fertilityChance = emptyMap()
            )
        }
    }

    /**
     * The loading flag is not cleared on success. The follow-up handleHomeDataLoaded decides what
     * else to start.
     */
    private fun loadCurrentUser() {
        handleLoadingState(true)
        getUser.invoke(this) {
            onResponse = { data ->
                currentUser = data
                handleHomeDataLoaded()
            }
            onError = {
                loading.value = false
                LoadCurrentUserErrorHandler(this@HomeTabViewModel).invoke(it)
            }
        }
    }

    /**
     * This loader leaves the loading flag alone, and userMeDetails is not part of the readiness
     * check in handleLoadingState.
     */
    private fun loadUserMeDetails() {
        getUserMeDetails.invoke(this) {
            onResponse = { data: User? ->
                userMeDetails = data
                handleHomeDataLoaded()
            }
        }
    }

    /**
     * Tarot is nulled first, so handleHomeDataLoaded cannot post HomeData with the previous tab's
     * tarot while this request is running. Tab 2 requests partners[1]'s tarot. If a partner tab is
     * selected before partners has loaded, the code falls back to the user's own tab.
     */
    internal fun loadTarot() {
        tarot = null
        val tab = this.selectedPartnerIndex.value ?: 0
        if (tab == 0) {
            // This will trigger handleHomeDataLoaded() when this is loaded
            getTarot()
        } else {
            val partners = this.partners
            if (partners != null) {
                val partner = partners[tab - 1]
                val partnerId = partner.partnerId
                // This will trigger handleHomeDataLoaded() when this is loaded
                getPartnerTarot(partnerId)
            } else {
                this.selectedPartnerIndex.value = 0
                getTarot()

            }
        }
    }

    /**
     * The tarot value is stored before handleHomeDataLoaded runs, so that round can see it. On
     * error, the tiles are hidden and an empty seen list is posted, so its observers still get a
     * value.
     */
    private fun getTarot() {
        handleLoadingState(true)
        getTarot.invoke(this) {
            onResponse = { data ->
                if (paywallHomeComponents.value?.contains(HomeComponent.CycleForecast) == true) _cycleForecastData.value = data
                tarot = data
                handleHomeDataLoaded()
                if (tilesVisibilityEvent.value == null) {
                    tilesVisibilityEvent.postValue(true)
                }
            }
            onError = {
                tilesVisibilityEvent.postValue(false)
                _tarotSeenData.postValue(emptyList())
                loading.value = false
                GetTarotError(this@HomeTabViewModel).invoke(it)
            }
        }
    }

    /**
     * On error, tarot stays null, so HomeData is not posted until a later tarot load succeeds.
     */
    private fun getPartnerTarot(partnerId: Int) {
        handleLoadingState(true)
        getPartnerTarot.invoke(this) {
            params = GetPartnerTarot.Params(partnerId = partnerId)
            onResponse = GetPartnerTarotSuccess(this@HomeTabViewModel)
            onError = {
                tarot = null
                loading.value = false
                GetPartnerTarotError(this@HomeTabViewModel).invoke(it)
            }
        }
    }

    /**
     * The seen list is keyed to currentDate's calendar day. On success, loading clears only if the
     * core data is ready. On error, it always clears.
     */
    internal fun loadTarotSeen() {
        handleLoadingState(true)
        getTarotSeen.invoke(this) {
            params = GetTarotSeen.Params(currentDate.toCalendarDate())
            onResponse = { data ->
                handleLoadingState(false)
                _tarotSeenData.postValue(data)
            }
            onError = {
                _tarotSeenData.postValue(emptyList())
                loading.value = false
            }
        }
    }

    /**
     * The charity is loaded for currentDate's calendar day and is not tied to the selected
     * partner.
     */
    internal fun loadCharity() {
        handleLoadingState(true)
        getCharity.invoke(this) {
            params = GetCharity.Params(currentDate.toCalendarDate())
            onResponse = { data ->
                loading.value = false
                _charityData.postValue(data)
            }
            onError = { loading.value = false }
        }
    }

    /**
     * A null or empty list hides the partner card outright. Otherwise, the stored dismissal flag
     * decides, and it defaults to visible when nothing was stored.
     */
    internal fun loadPartnerInfo() {
        handleLoadingState(true)
        getMyPartners.invoke(this) {
            onResponse = { data: List<PartnerInfo>? ->
                partners = data
                if (data != null && data.isNotEmpty()) {
                    partnerCardHidden.postValue(
                        localStorage.sharedPref.getBoolean(
                            PreferenceKey.PARTNER_CARD_HIDDEN.toString(),
                            false
                        )
                    )
                } else {
                    partnerCardHidden.postValue(true)
                }
                if (initialized) handleHomeDataLoaded() else subscribeToUserChanges()
            }
            // Nulling partners makes the next handleHomeDataLoaded round request the list again.
            onError = {
                partners = null
                loading.value = false
                LoadPartnerInfoErrorHandler(this@HomeTabViewModel).invoke(it)
            }
        }
    }

    // Subscribe to partner responses
    internal fun subscribeToPartnersBroadcastChannel() {
        handleLoadingState(true)
        subscribeToPartnerChanges.invoke(this) {
            onResponse = PartnersBroadcastChannelHandler(this@HomeTabViewModel)
            onError = {
                loading.value = false
            }
        }
    }

    /**
     * Tab 0 loads the user's own phase, and tab n loads partners[n-1]'s phase for currentDate. If
     * a partner tab is set but partners is null, the index is reset to 0 and the own phase is
     * loaded through a separate success handler.
     */
    internal fun loadCurrentPhase() {
        handleLoadingState(true)
        val tab = this.selectedPartnerIndex.value ?: 0
        if (tab == 0) {
            getCurrentPhase.invoke(this) {
                onResponse = LoadCurrentPhase1Success(this@HomeTabViewModel)
                onError = { loading.value = false; LoadCurrentPhase1Error(this@HomeTabViewModel).invoke(it) }
            }
        } else {
            val partners = this.partners
            if (partners != null) {
                val partnerId = partners[tab - 1].partnerId
                getPartnerCurrentPhase.invoke(this) {
                    params = GetPartnerCurrentPhase.Params(
                        partnerId,
                        date = currentDate.toCalendarDate()
                    )
                    // The partner id is passed to the success handler along with this view model.
                    onResponse = LoadCurrentPhase2Success(this@HomeTabViewModel, partnerId)
                    // If the partner's phase fails, switch back to the user's own tab and reload
                    // its data. With index 0 the retry takes the own-phase branch, so it cannot loop.
                    onError = {
                        this@HomeTabViewModel.selectedPartnerIndex.value = 0
                        loadTarot()
                        loadCurrentPhase()
                        loadCrystalBallSymptom()
                    }
                }
            } else {
                this.selectedPartnerIndex.value = 0
                getCurrentPhase.invoke(this) {
                    onResponse = LoadCurrentPhase3Success(this@HomeTabViewModel)
                    onError = { loading.value = false; LoadCurrentPhase3Error(this@HomeTabViewModel).invoke(it) }
                }
            }
        }
    }

    /**
     * This uses the same tab rules as loadCurrentPhase. Both sources post into the same
     * _crystalBallData, so observers cannot tell own data from partner data. Errors only clear
     * loading and post nothing.
     */
    internal fun loadCrystalBallSymptom() {
        val tab = this.selectedPartnerIndex.value ?: 0

        if (tab == 0) {
            handleLoadingState(true)
            getCrystalBall.invoke(this) {
                params = GetCrystalBall.Params(date = currentDate.toCalendarDate())
                onResponse = {
                    loading.value = false
                    _crystalBallData.postValue(it)
                }
                onError = {
                    loading.value = false
                }
            }
        } else {
            val partners = this.partners
            if (partners != null) {
                handleLoadingState(true)
                getPartnerCrystalBall.invoke(this) {
                    this.params = GetPartnerCrystalBall.Params(
                        partners[tab - 1].partnerId,
                        date = currentDate.toCalendarDate()
                    )
                    onResponse = {
                        loading.value = false
                        _crystalBallData.postValue(it)
                    }
                    onError = {
                        loading.value = false
                    }
                }
            } else {
                this.selectedPartnerIndex.value = 0
                handleLoadingState(true)
                getCrystalBall.invoke(this) {
                    params = GetCrystalBall.Params(date = currentDate.toCalendarDate())
                    onResponse = {
                        loading.value = false
                        _crystalBallData.postValue(it)
                    }
                    onError = {
                        loading.value = false
                    }
                }
            }

        }
    }

    /**
     * The result is keyed to currentDate's calendar day, whichever tab is selected.
     */
    internal fun loadGalreVel() {
        handleLoadingState(true)
        getGalreVel.invoke(this) {
            params = GetGalreVel.Params(currentDate.toCalendarDate())
            onResponse = {
                loading.value = false
                _galreVelData.postValue(it)
            }
            onError = {
                // This will stop the loading
                loading.value = false
            }
        }
    }

    // Subscribes to period updates
    private fun subscribeToPeriodBroadcastChannel() {
        handleLoadingState(true)
        subscribeToPeriodChanges.invoke(this) {
            // The first emission chains on to the partners subscription; later ones reload the tarot and phase.
            onResponse = PeriodBroadcastChannelHandler(this@HomeTabViewModel)
            onError = {
                loading.value = false
            }
        }
    }

    // Collects the days sent through selectedDayChannel
    internal fun subscribeToSelectedDayChanges() {
        viewModelScope.launch {
            selectedDayChannel.openSubscription().consumeAsFlow().conflate()
                .collect { date ->
                    if (date != null) {
                        firstMonth = YearMonth.of(date.year, date.month)
                        lastMonth = YearMonth.of(date.year, date.month)
                        // The default header stands only while there is no tarot for the full one.
                        if (tarot == null) loadDefaultData()
                    }
                }
        }
    }

    /**
     * loadPartnerInfo calls this while initialized is false.
     */
    internal fun subscribeToUserChanges() {
        handleLoadingState(true)
        subscribeToUser.invoke(this) {
            // The first user event sets the home up: tarot, phase and the remote config's home components.
            onResponse = SubscribeToUserChangesHandler(this@HomeTabViewModel)
            onError = {
                loading.value = false
            }
        }
    }

    /**
     * There is no error handler here, so a failure does not touch the loading flag.
     */
    private fun subscribeToUserMeChanges() {
        userMeUpdates.invoke(this) {
            // The details that came are kept, then the home data is handled with them.
            onResponse = SubscribeToUserMeChangesHandler(this@HomeTabViewModel)
        }
    }

    /**
     * send suspends, so it is launched in viewModelScope, and callers do not need a coroutine. A
     * null value is sent too, but the collector skips it.
     */
    fun handleSelectedDayChanged(date: LocalDate?) {
        viewModelScope.launch {
            selectedDayChannel.send(date)
        }
    }

    /**
     * The nudge analytics event is tracked when the request starts, whether or not it then
     * succeeds.
     */
    fun nudgePartner(partnerId: Int) {
        handleLoadingState(true)
        nudgePartner.invoke(this) {
            params = NudgePartner.Params(partnerId = partnerId)
            onResponse = {
                loading.value = false
            }
            onError = {
                loading.value = false
            }
        }
        analyticsRepository.service.track("Partner Tapped Nudge")
    }

    /**
     * Inside this function, getSpell.invoke resolves to the injected use case property, not to
     * this function. The result goes to GetSpellSuccess for the given partner and currentDate.
     */
    internal fun getSpell(partnerId: Int) {
        handleLoadingState(true)
        getSpell.invoke(this) {
            params = GetSpell.Params(partnerId, currentDate.toCalendarDate())
            onResponse = GetSpellSuccess(this@HomeTabViewModel)
            onError = { loading.value = false }
        }
    }

    /**
     * This only posts the partner id for the UI to act on. Loading the spell is a separate call to
     * getSpell.
     */
    fun castASpell(partnerId: Int) {
        castASpellForPartner.postValue(partnerId)
        analyticsRepository.service.track("Partner Cast A Spell")
    }

    /**
     * Index 1 returns partners[0].firstName. Index 0, no selection, or an unloaded list returns an
     * empty string, as does a partner with a null first name.
     */
    fun getSelectedPartnerName(): String {
        val ps = this.partners
        val selectedTab = selectedPartnerIndex.value
        if (ps != null && selectedTab != null && selectedTab > 0) {
            return ps[selectedTab - 1].firstName ?: ""
        }
        return ""
    }

    /**
     * With no user loaded, currentUser?.userId.toString() produces the text "null", so the
     * property is still sent.
     */
    fun onCrystalBallToSymptomsClicked() {
        val properties = mapOf(
            "user_id" to currentUser?.userId.toString()
        )
        analyticsRepository.service.track("ADD SYMPTOMS TAPPED", properties)
    }

    fun onAdjustPeriodTapped() {
        analyticsRepository.service.track("Adjust Period Tapped")
    }

    fun trackGalreVelShareTapped() {
        val properties = mapOf("user_id" to currentUser?.userId.toString())
        analyticsRepository.service.track("Galaxy Brain Share Stardust Tapped", properties)
    }

    fun trackSymptomInButtonTapped() {
        analyticsRepository.service.track("ADD SYMPTOMS TAPPED")
    }

    /**
     * Returns 1, the first partner's tab, only for a partner-cycle user who has at least one
     * partner. Every other case, including a null user or null partners, returns 0.
     */
    internal fun findSelectedPartnerIndex(): Int {
        return if (currentUser?.velvoVel?.type == VelvoVelType.PARTNER_CYCLE && partners?.isNotEmpty() == true) {
            1
        } else {
            0
        }
    }

    /**
     * With no user loaded, user_id is sent as the text "null".
     */
    fun trackLockedViewTapped(phase: String, tile: String) {
        val properties = mapOf(
            "module_name" to phase,
            "element_name" to tile,
            "user_id" to currentUser?.userId.toString()
        )
        analyticsRepository.service.track("Locked View Tapped", properties)
    }

    /**
     * Same properties as the locked event, but sent under the unlocked event name.
     */
    fun trackUnlockedViewTapped(phase: String, tile: String) {
        val properties = mapOf(
            "module_name" to phase,
            "element_name" to tile,
            "user_id" to currentUser?.userId.toString()
        )
        analyticsRepository.service.track("Unlocked View Tapped", properties)
    }
}
