/*
 * Provides ViewGroup.viewBinding overloads that build a ViewGroupViewBindingDelegate from either
 * an InflaterBindingFactory or a two-argument inflate function, for use with by delegation.
 */
package ui.binding.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import db.InflaterBindingFactory

fun <VB : ViewBinding> ViewGroup.viewBinding(
    bindingFactory: InflaterBindingFactory<VB>
): ViewGroupViewBindingDelegate<VB> {
    return ViewGroupViewBindingDelegate(this, bindingFactory)
}

fun <VB : ViewBinding> ViewGroup.viewBinding(
    bindingFactory: (LayoutInflater, ViewGroup) -> VB
): ViewGroupViewBindingDelegate<VB> {
    return ViewGroupViewBindingDelegate(this, bindingFactory)
}
