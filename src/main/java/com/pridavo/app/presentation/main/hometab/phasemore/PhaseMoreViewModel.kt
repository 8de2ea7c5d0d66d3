/*
 * Fragment view model that adds nothing to BaseViewModel.
 */
package com.pridavo.app.presentation.main.hometab.phasemore

import com.pridavo.app.presentation.base.BaseViewModel

class PhaseMoreViewModel : BaseViewModel()
