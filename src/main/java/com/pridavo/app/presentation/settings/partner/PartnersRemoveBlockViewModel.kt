/*
 * An empty Hilt view model that the bottom sheet gets through viewModels(); it holds no state.
 */
package com.pridavo.app.presentation.settings.partner

import com.pridavo.app.presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PartnersRemoveBlockViewModel @Inject constructor() : BaseViewModel() {

}
