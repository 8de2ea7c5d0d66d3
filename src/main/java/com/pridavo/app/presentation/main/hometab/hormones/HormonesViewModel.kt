/*
 * View model for the hormones fragment, adding nothing to BaseViewModel.
 */
package com.pridavo.app.presentation.main.hometab.hormones

import com.pridavo.app.presentation.base.BaseViewModel

class HormonesViewModel : BaseViewModel()
