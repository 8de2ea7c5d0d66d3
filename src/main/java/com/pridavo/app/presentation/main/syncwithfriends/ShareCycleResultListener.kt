/*
 * Result callback that ignores its value and reports the share-cycle result to the view model.
 */
package com.pridavo.app.presentation.main.syncwithfriends

import result.ResultCallback

class ShareCycleResultListener(val fragment: SyncWithFriendsFragment): ResultCallback {
    override fun onResult(value: Any?) {
        fragment.viewModel.onShareCycleResult()
    }
}
