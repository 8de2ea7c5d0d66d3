/*
 * Launches the add-friend activity through the Activity Result API; parseResult ignores the result
 * code and intent, so callers only learn that the screen closed.
 */
package com.pridavo.app.presentation.main.syncwithfriends.addfriend

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class AddFriendsCycleContract : ActivityResultContract<AddFriendsCycleParams, Unit>() {

    override fun createIntent(context: Context, input: AddFriendsCycleParams): Intent {
        return Intent(context, AddFriendsCycleActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?) {
    }

}
