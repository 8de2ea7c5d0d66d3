/*
 * An activity whose view-setup, view-ready and dialog-closed hooks are all empty, so anything it
 * does comes from its generic base class.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy

import com.pridavo.app.presentation.base.BaseMvvmActivity
import com.pridavo.app.databinding.ActivityEndPregnancyBinding
import com.pridavo.app.presentation.base.BaseViewModel

class EndPregnancyActivity : EndPregnancyActivityBase<ActivityEndPregnancyBinding, BaseViewModel>() {
    override fun initViews() {
    }

    override fun onViewReady() {
    }

    override fun onDialogClosed() {
    }
}
