/*
 * Handles each current-user emission by storing the user and reposting the selected partner index.
 * An emission that arrives while the view model is uninitialized runs setup. Setup marks the view
 * model initialized and loads tarot and phase. It then builds the home card list from the remote
 * config paywall lists, chosen by subscription status, publishes that list and loads data for each
 * enabled card. Later emissions only clear loading and call handleHomeDataLoaded.
 */
package com.pridavo.app.presentation.main.hometab

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.pridavo.app.data.cache.PreferenceKey
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.util.BillingStatusUtils

internal class SubscribeToUserChangesHandler(
    private val viewModel: HomeTabViewModel
) : (User?) -> Unit {
    override fun invoke(user: User?) {
        viewModel.currentUser = user

        viewModel.selectedPartnerIndex.postValue(viewModel.findSelectedPartnerIndex())

        if (viewModel.initialized) {
            viewModel.handleLoadingState(false)
            viewModel.handleHomeDataLoaded()
        } else {
            viewModel.subscribeToSelectedDayChanges()

            // The flag is raised before the loads, so any later emission here skips this setup
            // block.
            viewModel.initialized = true

            viewModel.loadTarot()
            viewModel.loadCurrentPhase()

            // Gson maps the remote config JSON onto PaywallHomeComponents, whose paid and free id
            // lists pick the cards.
            val paywallComponents: PaywallHomeComponents =
                Gson().fromJson(
                    FirebaseRemoteConfig.getInstance().paywallHomeComponents,
                    PaywallHomeComponents::class.java
                )

            val subscriptionStatus = viewModel.subscriptionStatus.value
            // A null status counts as no subscription, so the free components are used.
            val hasSubscription = if (subscriptionStatus != null) {
                BillingStatusUtils.isActive(subscriptionStatus)
            } else {
                false
            }
            val homeComponents: MutableList<HomeComponent> = mutableListOf()
            if (hasSubscription) {
                // Ids with no matching remoteConfigId are dropped, and the config order is kept.
                // For example, the ids "a", "zzz", "b" give the cards for "a" then "b".
                paywallComponents.paidComponents.forEach { paidComponent ->
                    val component = HomeComponent.entries
                        .firstOrNull { it.remoteConfigId == paidComponent }
                    component?.let { homeComponents.add(it) }
                }
            } else {
                paywallComponents.freeComponents.forEach { freeComponent ->
                    val component = HomeComponent.entries
                        .firstOrNull { it.remoteConfigId == freeComponent }
                    component?.let { homeComponents.add(it) }
                }
            }

            viewModel.analyticsRepository.service.track(
                "Remote Config Paywall Home Data",
                mapOf(
                    "value" to FirebaseRemoteConfig.getInstance().paywallHomeComponents,
                )
            )

            viewModel.paywallHomeComponents.postValue(homeComponents)

            // This is true only when the preference exists and is stored as true; a missing key
            // yields false.
            viewModel.partnerCardHidden.setValue((viewModel.localStorage.sharedPref.contains(PreferenceKey.PARTNER_CARD_HIDDEN.toString()) && viewModel.localStorage.sharedPref.getBoolean(
                PreferenceKey.PARTNER_CARD_HIDDEN.toString(),
                false
            )) || false)
            // Records whether the partner list card is among the enabled components.
            viewModel.partneringCardAvailable =
                homeComponents.contains(HomeComponent.YourPartnerList)
            // Only components present in the chosen list get their data loaded.
            if (homeComponents.contains(HomeComponent.CrystalBall))
                viewModel.loadCrystalBallSymptom()

            if (homeComponents.contains(HomeComponent.Charity))
                viewModel.loadCharity()

            if (homeComponents.contains(HomeComponent.GalreVel))
                viewModel.loadGalreVel()

            if (homeComponents.contains(HomeComponent.CurrentPhase))
                viewModel.loadCurrentPhase()
        }
    }
}
