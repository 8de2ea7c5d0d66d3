/*
 * Adds no members of its own to BaseViewModel.
 */
package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.presentation.base.BaseViewModel

class PartnersListViewModel : BaseViewModel()
