/*
 * Activity for the birth type screens; its view setup and dialog-closed callbacks are left empty.
 */
package com.pridavo.app.presentation.pregnancy.birthtypes

import com.pridavo.app.databinding.ActivityBirthTypeBinding
import com.pridavo.app.presentation.base.BaseViewModel

class BirthTypeActivity : BirthTypeHiltActivity<ActivityBirthTypeBinding, BaseViewModel>() {

    override fun initViews() {
    }

    override fun onDialogClosed() {
    }
}
