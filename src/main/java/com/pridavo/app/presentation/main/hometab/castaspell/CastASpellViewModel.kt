/*
 * Keeps the spell picked from the list and casts it for a partner through the repository, inside
 * execute tagged CastASpell with loading shown. Success fires a one-shot event that opens the
 * success screen. Failure posts an error message and fires a one-shot back event.
 */
package com.pridavo.app.presentation.main.hometab.castaspell

import androidx.lifecycle.MutableLiveData
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.SingleLiveEvent
import repository.PartnerRepository

class CastASpellViewModel(private val partnerRepository: PartnerRepository) : BaseViewModel() {

    private val _selectedSpell = MutableLiveData<String>()

    val goToSuccessScreenEvent = SingleLiveEvent<Unit>()
    val goBackEvent = SingleLiveEvent<Unit>()



    fun onCastASpell(partnerId: Int) {
        execute(
            UseCaseTag.CastASpell,
            showLoading = true,
            onError = {
                error.postValue("Something went wrong")
                goBackEvent.postValue(Unit)
            }
        ) {
            val spellText = _selectedSpell.value.toString()
            // Spells from the list carry no title or link, so both are passed as null.
            partnerRepository.castASpell(partnerId, spellText, null, null)
            goToSuccessScreenEvent.postValue(Unit)
        }
    }

    fun onSpellSelected(text: String) {
        _selectedSpell.postValue(text)
    }
}
