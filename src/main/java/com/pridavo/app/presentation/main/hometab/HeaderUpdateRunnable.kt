/*
 * Does the same work as the dialog runnable: when run, binds the UI model to the header manager,
 * then dismisses the fragment's dialog.
 */
package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.presentation.widget.homeheader.HomeHeaderManager
import com.pridavo.app.presentation.widget.homeheader.HomeHeaderUIModel

class HeaderUpdateRunnable(private val headerManager: HomeHeaderManager, private val uiModel: HomeHeaderUIModel, private val fragment: HomeTabFragment) : Runnable {
    override fun run() {
        headerManager.bindUiModel(uiModel)
        fragment.dismissDialog()
    }
}
