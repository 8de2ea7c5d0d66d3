/*
 * Holds the main screen's shared state and exposes one-shot events that the activity and fragments
 * observe for navigation, progress messages, pregnancy mode and bottom-bar visibility. When the
 * view attaches, it updates the time zone, loads the user, posts the pregnancy flag and shows the
 * bottom bar.
 */
package com.pridavo.app.presentation.main

import app.analytics.AnalyticsTracker
import app.calendar3.PeriodDay
import com.pridavo.app.analytics.AppScreen
import com.pridavo.app.analytics.NavBarTab
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.SingleLiveEvent
import usecase.GetUserUseCase
import usecase.UpdateTimeZoneUseCase

class MainViewModel(
    private val getUser: GetUserUseCase,
    private val updateTimeZone: UpdateTimeZoneUseCase,
    private val analyticsRepository: AnalyticsTracker,
) : BaseViewModel() {

  /**
   * addDateWithUpdatedSymptoms keeps this list in insertion order without duplicates, but the list
   * is public and mutable, so callers can also change it directly.
   */
  val datesWithUpdatedSymptoms = mutableListOf<PeriodDay>()
  val navigateToSymptomsEvent = SingleLiveEvent<PeriodDay>()
  val navigateToSymptomsWithoutDataEvent = SingleLiveEvent<Unit>()
  val showProgressAnimation = SingleLiveEvent<Pair<String, String>>()
  val navigateToHomeEvent = SingleLiveEvent<Unit>()
  val navigateToCalendarEvent = SingleLiveEvent<Unit>()
  val showPregnancyHome = SingleLiveEvent<Boolean>()
  val bottomBarVisibility = SingleLiveEvent<Boolean>()
  val isPregnancy = SingleLiveEvent<Boolean>()
  /**
   * Stays null until a day is set, and it holds only the latest day, so setting it twice before a
   * read drops the first day.
   */
  private var addEditSymptomsSelectedPeriodDayUiModel: PeriodDay? = null

  // Returns a copy of the stored day only once; the stored value is cleared afterwards.
  fun getAddEditSymptomsSelectedPeriodDayUiModel(): PeriodDay? =
      addEditSymptomsSelectedPeriodDayUiModel?.copy().also { addEditSymptomsSelectedPeriodDayUiModel = null }

  fun setAddEditSymptomsSelectedPeriodDayUiModel(item: PeriodDay) {
    addEditSymptomsSelectedPeriodDayUiModel = item
  }

  fun addDateWithUpdatedSymptoms(item: PeriodDay) {
    // Membership uses PeriodDay equality, so a day equal to one already listed is skipped, and
    // each call scans the whole list.
    if (item !in datesWithUpdatedSymptoms) datesWithUpdatedSymptoms += item
  }

  fun clearDatesWithUpdatedSymptoms() {
    datesWithUpdatedSymptoms.clear()
  }

  fun navigateToCalendar() {
    navigateToCalendarEvent.call()
  }

  fun navigateToHome() {
    navigateToHomeEvent.call()
  }

  fun navigateToSymptoms(period: PeriodDay) {
    navigateToSymptomsEvent.value = period
  }

  fun onNavBarTapped(tab: NavBarTab) {
    val params = mapOf("tab" to tab.tabName)
    analyticsRepository.service.track("NAV BAR TAPPED", params)
  }

  fun onScreenCaptured() {
    analyticsRepository.trackScreenshot(AppScreen.Home)
  }

  override fun onViewAttached() {
    // The time zone update runs silently: errors are not shown and both callbacks do nothing.
    updateTimeZone.execute(this) {
      showError = false
      onResponse = {}
      onError = {}
    }

    getUser.execute(this) {
      params = GetUserUseCase.Params(true)
      // A null user counts as not pregnant, postValue lets this callback publish from any thread,
      // and the bar is shown whatever the user's state.
      onResponse = {
        showPregnancyHome.postValue(it?.isPregnant == true)
        bottomBarVisibility.postValue(true)
        isPregnancy.postValue(it?.isPregnant == true)
      }
    }
  }

  fun showProgressAnimation(startMessage: String, completeMessage: String) {
    showProgressAnimation.value = Pair(startMessage, completeMessage)
  }

  fun updateBottomBarVisibility(visible: Boolean) {
    bottomBarVisibility.value = visible
  }

  fun navigateToSymptoms() {
    navigateToSymptomsWithoutDataEvent.call()
  }
}
