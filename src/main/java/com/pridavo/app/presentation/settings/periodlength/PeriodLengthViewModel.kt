/*
 * Loads the user and the allowed period-length range, exposes them to the fragment as one pair,
 * and saves the chosen length. onViewAttached must run before anything appears, because it fills
 * both sources. A successful save posts periodLengthUpdated and records an analytics event.
 * onBackTapped records only a back event.
 */
package com.pridavo.app.presentation.settings.periodlength

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import com.pridavo.app.analytics.OnBoardingScreen
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.PairLiveData
import constants.GetAppConstantsUseCase
import usecase.GetUserUseCase
import usecase.UpdatePeriodLengthUseCase

class PeriodLengthViewModel(
    private val getUser: GetUserUseCase,
    private val getAppConstants: GetAppConstantsUseCase,
    private val updatePeriodLength: UpdatePeriodLengthUseCase,
    private val analyticsRepository: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * Private sources behind periodLengthMediator, written with postValue from use-case callbacks,
     * so they may arrive in either order.
     */
    private val user = MutableLiveData<User>()
    private val periodLengthDays = MutableLiveData<List<Int>>()

    val periodLengthMediator = PairLiveData(user, periodLengthDays)
    val periodLengthUpdated = MutableLiveData<Boolean>()

    fun onBackTapped() {
        analyticsRepository.trackOnboardingBack(OnBoardingScreen.PERIOD_LENGTH)
    }

    override fun onViewAttached() {
        // The two requests run independently, with no ordering between them.
        getUser.execute(viewModel = this) {
            onResponse = { user.postValue(it) }
        }
        getAppConstants.execute(viewModel = this) {
            // Builds the inclusive range between the constants. For example, min 3 and max 8 gives
            // [3, 4, 5, 6, 7, 8].
            onResponse = {
                val period = (it.minPeriodLength..it.maxPeriodLength).toList()
                periodLengthDays.postValue(period)
            }
        }
    }

    fun setPeriodLength(periodLength: Int) {
        updatePeriodLength.execute(viewModel = this) {
            params = UpdatePeriodLengthUseCase.UpdatePeriodLengthParams(periodLength)
            // Runs only when the update responds, and the posted true is what makes the fragment
            // navigate up.
            onResponse = {
                periodLengthUpdated.postValue(true)
                analyticsRepository.service.track("ONB ON PERIOD ENTERED", mapOf("value" to true.toString()))
            }
        }
    }

}
