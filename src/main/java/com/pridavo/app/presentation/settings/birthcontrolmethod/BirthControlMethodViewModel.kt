/*
 * Builds the selectable method list from the user's saved choice, saves a newly chosen method and
 * emits a one-time navigation route. While onboarding, a method other than NONE leads to the
 * reminder screen. NONE with notifications enabled first marks onboarding complete and then opens
 * the paywall. NONE without notifications leads to the notifications screen. Outside onboarding,
 * saving always finishes the screen. Because isOnboarding defaults to true, setOnboarding(false)
 * must run before a save completes to get the Finish route.
 */
package com.pridavo.app.presentation.settings.birthcontrolmethod

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import birthcontrolusecase.GetBirthControlMethods
import com.pridavo.app.analytics.OnBoardingScreen
import com.pridavo.app.domain.repository.base.model.Selectable
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.birthcontrol.model.BirthControlMethod
import com.pridavo.app.domain.repository.birthcontrol.model.BirthControlMethodType
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.SingleLiveEvent
import usecase.GetUserUseCase
import usecase.UpdateBirthControlMethodUseCase
import usecase.UpdateOnboardingStateUseCase

class BirthControlMethodViewModel(
    private val getUser: GetUserUseCase,
    private val getBirthControlMethods: GetBirthControlMethods,
    private val updateBirthControlMethod: UpdateBirthControlMethodUseCase,
    private val analyticsRepository: AnalyticsTracker,
    private val updateOnboardingState: UpdateOnboardingStateUseCase
) : BaseViewModel() {

    /**
     * Filled in onViewAttached, with each entry flagged as starting selected or not.
     */
    val birthControlMethods = MutableLiveData<List<Selectable<BirthControlMethod>>>()
    val navigationRoute = SingleLiveEvent<BirthControlMethodNavigationRoute>()

    private var isOnboarding = true


    /**
     * Completion tracking and the paywall route happen only after the onboarding state update
     * succeeds. Because onError is empty, a failure leaves the screen with no navigation.
     */
    private fun setOnboardingCompleted() {
        updateOnboardingState(this) {
            params = UpdateOnboardingStateUseCase.UpdateOnboardingStateParams()
            onResponse = {
                execute(UseCaseTag.SetOnboardingCompleted) {
                    analyticsRepository.trackOnboardingComplete()
                    navigationRoute.postValue(BirthControlMethodNavigationRoute.Paywall)
                }
            }
            onError = {}
        }
    }

    fun onBackTapped() {
        analyticsRepository.trackOnboardingBack(OnBoardingScreen.BIRTH_CONTROL)
    }

    /**
     * The user and method loads are chained so that each method can be compared against the user's
     * saved method. If the user or the saved method is null, methods of type NONE start selected
     * instead.
     */
    override fun onViewAttached() {
        getUser(this) {
            onResponse = { user ->
                getBirthControlMethods(this@BirthControlMethodViewModel) {
                    onResponse = { methods ->
                        birthControlMethods.postValue(methods.map { method ->
                            if (user?.birthControlMethod != null) Selectable(
                                method,
                                method == user.birthControlMethod
                            ) else {
                                Selectable(method, method.type == BirthControlMethodType.NONE)
                            }
                        })
                    }
                }
            }
        }
    }

    fun setOnboarding(onboarding: Boolean) {
        isOnboarding = onboarding
    }

    /**
     * Only the method's type is sent to the use case. Analytics and navigation run only on a
     * successful response, since no onError is set here.
     */
    fun updateBirthControlMethod(
        birthControlMethod: BirthControlMethod,
        notificationsEnabled: Boolean
    ) {
        updateBirthControlMethod(this) {
            params = UpdateBirthControlMethodUseCase.UpdateBirthControlMethodParams(
                birthControlMethod.type
            )
            onResponse = {

                // Track birth control selection
                analyticsRepository.trackOnboardingBirthControlSelection(
                    birthControlKey = birthControlMethod.type.name,
                )

                if (isOnboarding) {
                    // For example, a non-NONE method chosen during onboarding leads to reminder
                    // setup. NONE with permission granted skips both screens and completes
                    // onboarding.
                    if (birthControlMethod.type != BirthControlMethodType.NONE) {
                        navigationRoute.postValue(BirthControlMethodNavigationRoute.BirthControlReminder)
                    } else if (notificationsEnabled) {
                        setOnboardingCompleted()
                    } else {
                        navigationRoute.postValue(BirthControlMethodNavigationRoute.Notifications)
                    }
                } else {
                    navigationRoute.postValue(BirthControlMethodNavigationRoute.Finish)
                }
            }
        }
    }


}
