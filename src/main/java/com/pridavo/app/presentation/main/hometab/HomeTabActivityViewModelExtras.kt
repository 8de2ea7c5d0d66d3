/*
 * Supplies view model creation extras for activity-scoped view models. It uses the producer when
 * one is set, otherwise the host activity's default extras.
 */
package com.pridavo.app.presentation.main.hometab

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class HomeTabActivityViewModelExtras(
    private val fragment: Fragment
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity()
            .defaultViewModelCreationExtras
    }
}
