package com.pridavo.app.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import ui.binding.delegate.FragmentViewBindingDelegate

/**
 * A dialog whose content view comes from a view binding; subclasses fill the views in
 * [bindViews] once the view exists.
 */
abstract class BaseBindingDialog<VB : ViewBinding> : DialogFragment() {

    val binding: VB by FragmentViewBindingDelegate(this)

    abstract fun bindViews()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }
}
