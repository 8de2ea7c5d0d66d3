/*
 * Collects a custom spell's text, title and link and casts it for a partner through the
 * repository. The setters write with value, so the data can be read at once when onCastASpell
 * runs. A failure is dropped, and only success fires the event.
 */
package com.pridavo.app.presentation.main.hometab.castaspell

import androidx.lifecycle.MutableLiveData
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.SingleLiveEvent
import repository.PartnerRepository

class CreateYourOwnViewModel(private val partnerRepository: PartnerRepository) : BaseViewModel() {

    private val _customSpell = MutableLiveData<String>()
    private val _spellTitle = MutableLiveData<String>()
    private val _spellLink = MutableLiveData<String>()

    val goToSuccessScreenEvent = SingleLiveEvent<Unit>()

    fun onCastASpell(partnerId: Int) {
        // A title of "Hi" with no text passes this check; with neither text nor title set, the
        // call returns before loading starts.
        if (_customSpell.value.isNullOrEmpty() && _spellTitle.value.isNullOrEmpty()) {
            return
        }
        execute(
            UseCaseTag.CastASpell,
            showLoading = true,
            onError = {
                // errors are ignored here
            }
        ) {
            // orEmpty turns unset values into empty strings, so the repository gets no null here.
            val spellText = _customSpell.value.orEmpty()
            val spellTitle = _spellTitle.value.orEmpty()
            val spellLink = _spellLink.value.orEmpty()
            partnerRepository.castASpell(partnerId, spellText, spellTitle, spellLink)
            goToSuccessScreenEvent.postValue(Unit)
        }
    }

    /**
     * A call with a single String argument resolves to this overload, because Kotlin prefers the
     * candidate that needs no default value; the title setter below is reached only with two
     * arguments.
     */
    fun onCustomSpellCreated(text: String) {
        _customSpell.value = text
    }

    fun onCustomSpellCreated(title: String, link: String = "") {
        _spellTitle.value = title
        _spellLink.value = link
    }
}
