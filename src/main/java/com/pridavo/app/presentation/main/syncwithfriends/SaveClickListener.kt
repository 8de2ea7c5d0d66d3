/*
 * Click listener that forwards each tap to the fragment's view model save handler.
 */
package com.pridavo.app.presentation.main.syncwithfriends

import android.view.View

class SaveClickListener(val fragment: SyncWithFriendsFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.onSaveClicked()
    }
}
