/*
 * Builds fragments whose view is the binding root. Once that view is created, the fragment calls
 * initViews, then onViewReady, and then registers a back-press callback that routes to handleBack.
 * resourceHelper must be set before showError runs, because dialogManager simply reads it. By
 * default handleBack casts the host to BaseActivity, so any other host type throws.
 */
package com.pridavo.app.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.pridavo.app.util.DialogDismissTask
import com.pridavo.app.util.UiMessenger
import ui.binding.delegate.FragmentViewBindingDelegate

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Set by the fragment injector (FragmentInjector) for every fragment.
     */
    lateinit var resourceHelper: UiMessenger

    val dialogManager: UiMessenger get() = resourceHelper

    val binding : VB by FragmentViewBindingDelegate(this)

    fun showError(error: String) {
        dialogManager.handler.post(DialogDismissTask(dialogManager, 0)) // initial dismiss
        dialogManager.showAlert(error)
    }

    abstract fun initViews()

    open fun onViewReady() {

    }

    open fun handleBack() {
        (requireActivity() as BaseActivity<*>).handleBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        onViewReady()

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view does not stack a second one.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }
}
