/*
 * Activity base that adds a view model to BaseActivity and maps its loading and error LiveData
 * onto dialogManager. onCreate runs the binding, initViews and observers first, then onViewReady
 * and afterCreate.
 */
package com.pridavo.app.presentation.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.pridavo.app.util.DialogDismissTask
import app.viewmodel.ActivityViewModelBinder

abstract class BaseMvvmActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {
    private val viewModelDelegate = ActivityViewModelBinder<VM>(this)

    val viewModel: VM by viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onViewReady()
        afterCreate()
    }

    /**
     * Runs once the views and observers are set up, before afterCreate.
     */
    open fun onViewReady() {}

    open fun afterCreate() {}

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initObservers() {
        viewModel.loading.observe(this) {
            if (it) {
                dialogManager.showProgressDialog()
            } else {
                // Dismissal is posted to dialogManager's handler rather than run inline, so it
                // happens on a later pass of that handler's queue.
                dialogManager.handler.post(DialogDismissTask(dialogManager, 0))
            }
        }

        viewModel.error.observe(this) {
            // Because the dismiss is queued, it runs after showAlert has returned.
            dialogManager.handler.post(DialogDismissTask(dialogManager, 0))
            dialogManager.showAlert(it)
        }
    }
}
