/*
 * When run, launches awaitDataSubmitted in the widget's view-tree lifecycle scope, which is
 * cancelled when that lifecycle is destroyed; if no owner is found, nothing happens.
 */
package com.pridavo.app.presentation.main.syncwithfriends.widget.friends

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SubmitFriendsListRunnable(
    private val widget: FriendsWidget,
    private val animate: Boolean,
) : Runnable {

    override fun run() {
        widget.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            widget.awaitDataSubmitted(animate)
        }
    }
}
