package com.pridavo.app.presentation.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.pridavo.app.util.DialogDismissTask
import app.viewmodel.FragmentViewModelBinder

abstract class BaseMvvmFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {
    private val viewModelBinder = FragmentViewModelBinder<VM>(this)
    val viewModel: VM by viewModelBinder

    override fun onViewReady() {
        // Tied to the view lifecycle, so these observers are removed when the view is destroyed
        // and not stacked up when it is recreated.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                dialogManager.showProgressDialog()
            } else {
                dialogManager.handler.post(DialogDismissTask(dialogManager, 0))
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            showError(it)
        }
    }

    /**
     * Hands the screen's arguments to the view model, once the view exists.
     */
    open fun handleArguments() {}

    /**
     * Sets up what needs both the view and the view model, once the view exists.
     */
    open fun onViewModelAttached() {}

    /**
     * Observes the view model's events, tied to the view lifecycle.
     */
    open fun observeEvents() {}

    open fun onViewReady2() {}
    open fun onCleanup() {}

    override fun onDestroyView() {
        // The progress dialog goes with the screen whose work showed it: the "loading off" that the
        // work posts once the screen has changed reaches no observer of it.
        if (viewModel.loading.value == true) DialogDismissTask(dialogManager, 0).run()
        super.onDestroyView()
    }

    override fun onDestroy() {
        onCleanup()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the superclass has finished its own view setup.
        handleArguments()
        onViewModelAttached()
        observeEvents()
        onViewReady2()
    }
}
