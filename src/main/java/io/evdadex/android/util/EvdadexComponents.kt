/*
 * Groups the nullable references and configuration that make up the running SDK state in one
 * shared holder.
 */
package io.evdadex.android.util

import io.evdadex.android.EvdadexClient
import io.evdadex.android.models.EvdadexConfig
import io.evdadex.android.models.Store
import io.evdadex.android.models.repos.AuthRepo
import io.evdadex.android.models.repos.GlobalState
import io.evdadex.android.models.repos.StateAction
import io.evdadex.android.views.ComposableBottomSheetFragment
import io.evdadex.android.views.EvdadexWebViewModel

import java.lang.ref.WeakReference

/**
 *
 * This class contains components that hold application state for Evdadex.
 *
 */
internal class EvdadexComponents {
    @Suppress("PropertyName")
    var client: EvdadexClient? = null
    var stateHolder: io.evdadex.android.models.repos.BaseBindingDialog? = null
    var stateStore: Store<GlobalState, StateAction>? = null
    var authRepo: AuthRepo? = null

    @Suppress("PropertyName")
    lateinit var config: EvdadexConfig

    /**
     * Held weakly so the fragment can be collected; get() then returns null.
     */
    var bottomSheetRef: WeakReference<ComposableBottomSheetFragment>? = null
    var webViewModel: EvdadexWebViewModel? = null
    var pendingQueue: PendingQueue<BaseViewModelFactory>? = null
}
