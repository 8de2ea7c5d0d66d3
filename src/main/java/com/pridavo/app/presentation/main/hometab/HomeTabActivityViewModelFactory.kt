/*
 * Supplies the host activity's default view model factory, looked up on each call. It throws if
 * the fragment is not attached.
 */
package com.pridavo.app.presentation.main.hometab

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HomeTabActivityViewModelFactory(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
