/*
 * Hosts the add-friend screen: a toolbar with back navigation and a Compose view whose add action
 * goes straight to the view model. The activity then observes two one-shot events from the view
 * model, showing an error dialog when the request fails and finishing itself when it succeeds.
 */
package com.pridavo.app.presentation.main.syncwithfriends.addfriend

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.pridavo.app.R
import com.pridavo.app.databinding.ActivityEmptyComposeViewBinding
import com.pridavo.app.presentation.dialog.AlertDialog
import com.pridavo.app.presentation.dialog.AlertDialogBuilder
import com.pridavo.app.presentation.main.syncwithfriends.addfriend.ui.AddFriendScreen

class AddFriendsCycleActivity :
    AddFriendsCycleActivityBase<ActivityEmptyComposeViewBinding, AddFriendsCycleViewModel>() {

    override fun initViews() {
        with(binding) {
            toolbar.apply {
                title = getString(R.string.id_add_a_friend).uppercase()
                visibility = View.VISIBLE
                setNavigationClickListener {
                    onBackPressed()
                }
            }
            with(composeView) {
                // Disposes the composition when the view tree's lifecycle is destroyed, not when
                // the view is detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ComposeContainer()
                }
            }
        }
        with(viewModel) {
            // Observers are tied to the activity's lifecycle, so they stop when it is destroyed;
            // the dialog shows the failure message with one OK button that only dismisses it.
            showAddFriendErrorEvent.observe(this@AddFriendsCycleActivity) { errorMessage ->
                val dialog = AlertDialogBuilder(resources).apply {
                    setMessage(errorMessage)
                    setPositiveAction(R.string.ok) {}
                }.build()
                dialog.show(supportFragmentManager, AlertDialog::class.java.simpleName)
            }
            finishEvent.observe(this@AddFriendsCycleActivity) {
                finish()
            }
        }
    }

    @Composable
    fun ComposeContainer() {
        AddFriendScreen.Content(
            onAddFriendsCycleClick = viewModel::onAddFriendsCycle,
        )
    }

    override fun onDialogClosed() {
        viewModel.trackScreenShotCaptured()
    }

}
