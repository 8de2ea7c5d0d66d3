/*
 * Drives the birthdate screen. On attach it loads the zodiac list and preloads their note images,
 * then loads the user to fill in the name, the birthdate (or a date 16 years back if none is
 * stored) and the matching zodiac. Picker changes go through selectBirthdate, which searches the
 * cached zodiac set, so correct results depend on the zodiac load having finished. Saving a
 * birthdate fires one of four navigation events, chosen by the onboarding flag, the pregnancy flag
 * read from the user, and whether notifications are enabled.
 */
package com.pridavo.app.presentation.settings.birthdate

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import com.pridavo.app.analytics.OnBoardingScreen
import com.pridavo.app.domain.repository.zodiac.model.Zodiac
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.ImageLoader
import com.pridavo.app.util.SingleLiveEvent
import usecase.GetUserUseCase
import usecase.UpdateBirthdateUseCase
import usecase.UpdateOnboardingStateUseCase
import app.zodiac.findZodiac
import zodiacusecase.GetZodiacsUseCase
import java.util.Date

class BirthdateViewModel(
    private val getUser: GetUserUseCase,
    private val updateBirthdate: UpdateBirthdateUseCase,
    private val getZodiacs: GetZodiacsUseCase,
    private val imageLoader: ImageLoader,
    private val updateOnboardingState: UpdateOnboardingStateUseCase,
    private val analyticsRepository: AnalyticsTracker,
) : BaseViewModel() {

    val userName = MutableLiveData<String?>()
    val currentBirthdate = MutableLiveData<Date>()
    val zodiac = MutableLiveData<Zodiac?>()
    /**
     * Stays false until getUser responds, so a save made before then takes the non-pregnant path.
     */
    private var isPregnant = false
    /**
     * Empty until getZodiacs responds, so any zodiac lookup made before then searches nothing.
     */
    private val zodiacs = HashSet<Zodiac>()
    /**
     * Defaults to true, so setOnboarding(false) must be called before updateBirthdate for a save
     * outside onboarding to just close the screen.
     */
    private var isOnboarding = true

    // Event
    val navigateToNotifications = SingleLiveEvent<Unit>()
    val finishBirthdateScreen = SingleLiveEvent<Unit>()
    val navigateToMostRecentPeriod = SingleLiveEvent<Unit>()

    val navigateToPregnancyHome = SingleLiveEvent<Unit>()

    fun onBackTapped() {
        analyticsRepository.trackOnboardingBack(
            OnBoardingScreen.BIRTHDAY,
        )
    }

    override fun onViewAttached() {
        // The user load is nested inside the zodiac response so that the stored birthdate is
        // mapped to a zodiac only after the set is filled.
        getZodiacs.execute(this) {
            onResponse = { zodiacs ->
                this@BirthdateViewModel.zodiacs.addAll(zodiacs)
                imageLoader.loadImages(zodiacs.mapNotNull { it.note })
                getUser.execute(this@BirthdateViewModel) {
                    params = GetUserUseCase.Params(force = false)
                    onResponse = { user ->
                        userName.postValue(user?.username)
                        // Without a stored birthdate, default to 16 years ago
                        val birthdate = user?.birthdate ?: DateUtils.addYears(-16, Date())
                        currentBirthdate.postValue(birthdate)
                        selectBirthdate(birthdate)
                        isPregnant = user?.isPregnant == true
                    }
                }
            }
        }
    }

    /**
     * When onboarding, a pregnant user with notifications on completes onboarding, a pregnant user
     * with them off goes to notifications, and a non-pregnant user goes to most recent period;
     * when not onboarding, the screen finishes.
     */
    fun updateBirthdate(selectedBirthdate: Date, notificationsEnabled: Boolean) {
        updateBirthdate.execute(this) {
            params = UpdateBirthdateUseCase.UpdateBirthdateParams(selectedBirthdate)
            onResponse = {
                if (isOnboarding) {
                    analyticsRepository.service.track("ONB BIRTHDAY ENTERED")
                    if (isPregnant) {
                        if (notificationsEnabled){
                            setOnboardingCompleted()
                        }else{
                            navigateToNotifications.setValue(Unit)
                        }
                    } else {
                        navigateToMostRecentPeriod.setValue(Unit)
                    }
                } else {
                    finishBirthdateScreen.setValue(Unit)
                }
            }
        }
    }

    /**
     * Reached only for pregnant users with notifications on during onboarding; it navigates to
     * pregnancy home only after the onboarding state has been saved.
     */
    private fun setOnboardingCompleted() {
        updateOnboardingState.execute(this) {
            params = UpdateOnboardingStateUseCase.UpdateOnboardingStateParams()
            onResponse = {
                navigateToPregnancyHome.setValue(Unit)
            }
        }
    }

    /**
     * Uses postValue, so it can be called from the use-case callback as well as from the picker
     * listener.
     */
    fun selectBirthdate(date: Date) {
        zodiac.postValue(zodiacs.findZodiac(date))
    }

    fun setOnboarding(isOnboarding: Boolean) {
        this.isOnboarding = isOnboarding
    }
}
