/*
 * Shows the confirmation after a spell is cast; its single button leaves through the shared back
 * handling.
 */
package com.pridavo.app.presentation.main.hometab.castaspell

import com.pridavo.app.databinding.FragmentCastASpellSuccessBinding
import javax.inject.Inject
import app.navigation.ScreenNavigator

class CastASpellSuccessFragment : CastASpellSuccessFragmentBase<FragmentCastASpellSuccessBinding, CastASpellSuccessViewModel>() {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun initViews() {
        binding.btnGoToStories.setOnClickListener { handleBack() }
    }
}
