/*
 * Drives the settings screen: onEvent turns each SettingsEvent into a navigation route, a
 * confirmation alert or a use-case call. Screen data lives in Compose state that refreshUiState
 * overwrites with whatever LoadSettingsUiState returns. onViewAttached loads it once and then
 * reloads on each emission of the user flow. Logout and account deletion take two steps: the first
 * event only posts an alert, and the Confirmed event runs the use case and routes to sign-in on
 * response.
 */
package com.pridavo.app.presentation.settings

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import com.pridavo.app.domain.repository.auth.usecase.DeleteAccountUseCase
import com.pridavo.app.domain.repository.auth.usecase.SignOutUseCase
import repository.UserRepository
import com.pridavo.app.domain.repository.user_me.usecase.UpdateFertilityCheck
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.SingleLiveEvent
import io.evdadex.android.Evdadex
import io.evdadex.android.views.HubPageSelector
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val userRepository: UserRepository,
    private val signOut: SignOutUseCase,
    private val deleteAccount: DeleteAccountUseCase,
    private val analyticsRepository: AnalyticsTracker,
    private val updateFertilityCheck: UpdateFertilityCheck,
    private val loadSettingsUiState: LoadSettingsUiState
) : BaseViewModel() {
    /**
     * Navigation targets the screen observes, set by onEvent and by use-case response handlers.
     */
    val route = SingleLiveEvent<SettingsNavigationRoute>()

    /**
     * Holds the account action awaiting confirmation; the screen answers with the matching
     * Confirmed event.
     */
    val alert = SingleLiveEvent<AccountAction?>()

    private val _uiState = mutableStateOf(SettingsUiState())

    private var userFlowJob: Job? = null

    val uiState: State<SettingsUiState>
        get() = _uiState

    /**
     * An expression-bodied when over the sealed class must be exhaustive, so a new SettingsEvent
     * fails to compile until it is handled here.
     */
    fun onEvent(event: SettingsEvent) = when (event) {
        SettingsEvent.Back -> route.setValue(SettingsNavigationRoute.Back)
        SettingsEvent.VelvoVel -> route.setValue(SettingsNavigationRoute.VelvoVel)
        SettingsEvent.BirthControlMethod -> route.setValue(SettingsNavigationRoute.BirthControlMethod)
        SettingsEvent.UserName -> route.setValue(SettingsNavigationRoute.UserName)
        SettingsEvent.BirthDate -> route.setValue(SettingsNavigationRoute.BirthDate)
        SettingsEvent.CycleLength -> route.setValue(SettingsNavigationRoute.CycleLength)
        SettingsEvent.PeriodLength -> route.setValue(SettingsNavigationRoute.PeriodLength)
        SettingsEvent.OvulationDay -> route.setValue(SettingsNavigationRoute.OvulationDay)
        SettingsEvent.NotificationSettings -> route.setValue(SettingsNavigationRoute.NotificationSettings)
        SettingsEvent.LogOut -> alert.setValue(AccountAction.Logout)
        SettingsEvent.LogOutConfirmed -> logout()
        SettingsEvent.DeleteAccount -> alert.setValue(AccountAction.DeleteAccount)
        // Calls the private no-argument method below, not the injected use case that shares its
        // name.
        SettingsEvent.DeleteAccountConfirmed -> this.deleteAccount()
        SettingsEvent.TermsOfUse -> route.setValue(SettingsNavigationRoute.TermsOfUse)
        SettingsEvent.PrivacyPolicy -> route.setValue(SettingsNavigationRoute.PrivacyPolicy)
        SettingsEvent.ContactSupport -> route.setValue(SettingsNavigationRoute.ContactSupport)
        is SettingsEvent.HandleFertilityChanceUpdated -> handleChanceOfPregnancyUpdated(event.isChecked)
        SettingsEvent.ManageInformation -> {
            // The sign-in SDK's client opens its hosted account page.
            Evdadex.a.e(HubPageSelector.ManageAccount, null)
        }
        SettingsEvent.ManageSubscription -> handleOnManageSubscription()
        SettingsEvent.Subscribe -> route.setValue(SettingsNavigationRoute.Paywall)
        SettingsEvent.Partners -> route.setValue(SettingsNavigationRoute.Partners)
        SettingsEvent.Instagram -> route.setValue(SettingsNavigationRoute.Instagram)
        SettingsEvent.Tiktok -> route.setValue(SettingsNavigationRoute.Tiktok)

    }

    private fun deleteAccount() {
        // Here the name resolves to the injected use case, invoked with this view model; only its
        // response handler moves the user to sign-in.
        deleteAccount(this) {
            onResponse = {
                route.setValue(SettingsNavigationRoute.SignIn)
            }
        }
    }

    private fun handleChanceOfPregnancyUpdated(isChecked: Boolean) =
        updateFertilityCheck(this) {
            params = UpdateFertilityCheck.Params(
                fertilityCheck = isChecked
            )
            onResponse = {
                _uiState.value = uiState.value.copy(chanceOfPregnancy = it ?: false)
            }
        }

    /**
     * Loads once right away, then reloads whenever the user flow emits.
     */
    override fun onViewAttached() {

        refreshUiState()

        // Cancelling the previous job first means attaching again replaces the collector instead
        // of adding a second one that would trigger duplicate reloads.
        userFlowJob?.cancel()
        userFlowJob = viewModelScope.launch {
            userRepository.getUserFlow()
                .collectLatest {
                    refreshUiState()
                }
        }
    }

    /**
     * Internal so other code in the module can force a reload; the result replaces the whole
     * state, including any chanceOfPregnancy set by a toggle.
     */
    internal fun refreshUiState() = loadSettingsUiState(this) {
        onResponse = {
            _uiState.value = it
        }
    }

    private fun handleOnManageSubscription() {
        // Records the tap in analytics before routing to subscription management.
        analyticsRepository.service.track("Manage Subscription Tapped")
        route.setValue(SettingsNavigationRoute.ManageSubscription)
    }

    /**
     * Navigation happens only in the response handler, so nothing moves to sign-in until the
     * sign-out call reports back.
     */
    private fun logout() =
        signOut(this) {
            onResponse = {
                route.setValue(SettingsNavigationRoute.SignIn)
            }
        }
}
