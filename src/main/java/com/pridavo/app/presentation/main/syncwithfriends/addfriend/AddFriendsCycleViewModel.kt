/*
 * Sends a friend request by referral code and reports the outcome through two one-shot events that
 * the activity observes: an error message or a finish signal. When the view attaches, it loads the
 * current user and keeps their email, or else their phone number, as an identity string that is
 * sent with the invite analytics event.
 */
package com.pridavo.app.presentation.main.syncwithfriends.addfriend

import app.analytics.AnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.pridavo.app.analytics.AppScreen
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.SingleLiveEvent
import repository.FriendsRepository
import kotlinx.coroutines.launch
import usecase.GetUserUseCase

class AddFriendsCycleViewModel(
    private val friendsRepository: FriendsRepository,
    private val getUser: GetUserUseCase,
    private val analyticsRepository: AnalyticsTracker,
) : BaseViewModel() {

    val showAddFriendErrorEvent = SingleLiveEvent<String>()

    val finishEvent = SingleLiveEvent<Unit>()

    private val userIdentity = mutableStateOf("")

    fun onAddFriendsCycle(referralCode: String) {
        analyticsRepository.trackAddFriendRequest()
        viewModelScope.launch {
            // runCatching routes any exception from addFriend into onFailure, so loading is
            // cleared on both paths; the posted message is null if the exception has none.
            runCatching {
                loading.value = true
                friendsRepository.addFriend(referralCode)
            }.onSuccess {
                loading.value = false
                analyticsRepository.trackFriendInvite(
                    referralCode,
                    userIdentity.value,
                )
                finishEvent.value = Unit
            }.onFailure {
                loading.value = false
                showAddFriendErrorEvent.value = it.message
            }
        }
    }

    override fun onViewAttached() {
        getUser(
            this,
            {
                // If this lookup has not returned before an invite succeeds, the invite is tracked
                // with an empty identity.
                onResponse = {
                    userIdentity.value = it?.email ?: it?.phoneNumber ?: ""
                }
                onError = {
                    // nothing to do
                }
            },
        )
    }

    fun trackScreenShotCaptured() {
        analyticsRepository.trackScreenshot(AppScreen.Settings)
    }

}
