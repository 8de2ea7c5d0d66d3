/*
 * View model for the success screen; it adds nothing to BaseViewModel.
 */
package com.pridavo.app.presentation.main.hometab.castaspell

import com.pridavo.app.presentation.base.BaseViewModel

class CastASpellSuccessViewModel : BaseViewModel()
