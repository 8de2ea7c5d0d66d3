/*
 * Holds the username screen's state and runs its use cases. It loads the current user when the
 * view attaches, saves a new name, and signs out. Results are posted to LiveData that the fragment
 * observes. username falls back to an empty string on a null user or a load error, while save and
 * sign-out post only on success.
 */
package com.pridavo.app.presentation.settings.username

import app.analytics.AnalyticsTracker
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import com.pridavo.app.analytics.OnBoardingScreen
import com.pridavo.app.domain.repository.auth.usecase.SignOutUseCase
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.SingleLiveEvent
import usecase.GetUserUseCase
import usecase.UpdateUsernameUseCase

class UsernameViewModel @Inject constructor(
    private val getUser: GetUserUseCase,
    private val signOut: SignOutUseCase,
    private val updateUsername: UpdateUsernameUseCase,
    private val analyticsRepository: AnalyticsTracker
) : BaseViewModel() {

    val username = MutableLiveData<String>()
    /**
     * The fragment ignores the posted Boolean; only the emission itself triggers navigation.
     */
    val usernameUpdated = SingleLiveEvent<Boolean>()
    val loggedOut = SingleLiveEvent<Boolean>()

    override fun onViewAttached() {
        getUser.execute(this) {
            onResponse = { username.postValue(it?.username ?: "") }
            onError = { username.postValue("") }
        }
    }

    fun updateUsername(username: String) {
        updateUsername.execute(this) {
            params = UpdateUsernameUseCase.UpdateUsernameParams(username)
            onResponse = { usernameUpdated.postValue(true) }
        }
    }

    fun loginClicked() {
        signOut.execute(this) {
            onResponse = { loggedOut.postValue(true) }
        }
    }

    fun onBackTapped() {
        analyticsRepository.trackOnboardingBack(OnBoardingScreen.NAME)
    }
}
