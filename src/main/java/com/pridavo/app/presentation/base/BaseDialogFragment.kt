/*
 * Builds dialogs whose content is the binding root, applying the style and theme from getStyle and
 * getDialogTheme, closing on outside touches, and calling initViews once the view exists.
 */
package com.pridavo.app.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.pridavo.app.R
import ui.binding.delegate.FragmentViewBindingDelegate

/**
 * Base dialog fragment whose content view comes from a view binding.
 *
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    open fun getStyle(): Int = STYLE_NO_FRAME

    open fun getDialogTheme(): Int =  R.style.DialogFullBlack

    val binding : VB by FragmentViewBindingDelegate(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to run here rather
        // than in onCreateView.
        setStyle(getStyle(), getDialogTheme())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    abstract fun initViews()
}
