/*
 * Holds the state for the partner settings screen: two observable partner lists, the current user,
 * and a one-shot invite event. onViewAttached loads both lists and starts two subscriptions, one
 * for user updates and one for partner changes. Each partner change reloads the viewing list.
 * Remove, block, unblock and delete actions each run inside execute and then reload the list they
 * affect, so observers see the new state. Their errors go to empty onError handlers, so a failure
 * leaves the lists as they were.
 */
package com.pridavo.app.presentation.settings.partner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsService
import app.analytics.AnalyticsTracker
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.partner.model.PartnerInfo
import com.pridavo.app.domain.repository.partner.usecase.SubscribeToPartnerChanges
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.SingleLiveEvent
import repository.PartnerRepository
import usecase.SubscribeToUserUseCase

class PartnersViewModel(
    private val partnerRepository: PartnerRepository,
    private val subscribeToUser: SubscribeToUserUseCase,
    private val subscribeToPartnerChanges: SubscribeToPartnerChanges,
    private val analyticsRepository: AnalyticsTracker
) : BaseViewModel() {
    var user: User? = null
    private val _partneringList = MutableLiveData<List<PartnerInfo>>()
    private val _viewingList = MutableLiveData<List<PartnerInfo>>()
    val partneringList: LiveData<List<PartnerInfo>>
        get() = _partneringList
    val viewingList: LiveData<List<PartnerInfo>>
        get() = _viewingList
    /**
     * Emits the username and referral code as a pair for sharing. Each one falls back to an empty
     * string while user is still null.
     */
    val inviteAPartner = SingleLiveEvent<Pair<String, String>>()
    private fun loadPartnering() {
        execute(tag = UseCaseTag.LoadPartnering, onError = {}) {
            _partneringList.value = partnerRepository.getPartnering()
        }
    }

    private fun loadPartners() {
        execute(tag = UseCaseTag.LoadPartners, onError = {}) {
            _viewingList.value = partnerRepository.getPartners()
        }
    }

    private fun subscribeToPartnersBroadcastChannel() {
        subscribeToPartnerChanges(this) {
            onResponse = { loadPartners() }
        }
    }

    private fun subscribeToUser() {
        subscribeToUser.invoke(this) {
            showError = false
            // Caches the latest user for onInviteAPartnerClick. Until the first response arrives,
            // user stays null.
            onResponse = { user = it }
        }
    }

    fun onInviteAPartnerClick() {
        AnalyticsService.AnalyticsServiceDefaults.track(analyticsRepository.service, "Share Partner Tapped")
        inviteAPartner.value = Pair(user?.username ?: "", user?.referralCode ?: "")
    }

    fun onRemoveBlockSelect(partnerDeletionType: PartnerDeletionType, partnerId: Int) {
        execute(tag = UseCaseTag.RemoveBlockSelect, onError = {}) {
            // Only REMOVE and BLOCK trigger a repository call. Any other type skips both calls but
            // still reloads the partnering list.
            if (partnerDeletionType == PartnerDeletionType.REMOVE) {
                // removePartner takes the id as a string, while blockPartner takes the Int.
                partnerRepository.removePartner(partnerId.toString())
            } else if (partnerDeletionType == PartnerDeletionType.BLOCK) {
                partnerRepository.blockPartner(partnerId)
            }
            loadPartnering()
        }
    }

    fun onRemovePartner(partnerId: Int) {
        execute(tag = UseCaseTag.RemovePartner, onError = {}) {
            // Deleting refreshes the viewing list, whereas remove, block and unblock refresh the
            // partnering list.
            partnerRepository.deletePartner(partnerId.toString())
            loadPartners()
        }
    }

    fun onUnblockPartner(partnerId: Int) {
        execute(tag = UseCaseTag.UnblockPartner, onError = {}) {
            partnerRepository.unblockPartner(partnerId)
            loadPartnering()
        }
    }

    /**
     * Both lists load first, then the subscriptions start. After that, each partner change reloads
     * only the viewing list.
     */
    override fun onViewAttached() {
        loadPartnering()
        loadPartners()
        subscribeToUser()
        subscribeToPartnersBroadcastChannel()
    }
}
