/*
 * A view model with no members of its own beyond what BaseViewModel provides.
 */
package com.pridavo.app.presentation.settings.partner.info

import com.pridavo.app.presentation.base.BaseViewModel

class PartnerCodeInfoViewModel : BaseViewModel()
