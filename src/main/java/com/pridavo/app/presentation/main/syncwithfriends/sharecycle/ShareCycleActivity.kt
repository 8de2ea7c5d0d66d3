/*
 * Shows the share-cycle screen: a toolbar and a Compose ShareCycle view fed with the referral code
 * from the launching intent. When ShareCycle invokes onShareCycleClick,
 * ShareCycleViewModel.onShareCycle sets shareEvent. The observer registered in initViews then
 * opens the system share chooser with the code as plain text and marks the result OK.
 */
package com.pridavo.app.presentation.main.syncwithfriends.sharecycle

import android.content.Intent
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.pridavo.app.R
import com.pridavo.app.databinding.ActivityEmptyComposeViewBinding
import com.pridavo.app.presentation.main.syncwithfriends.sharecycle.ui.ShareCycle

class ShareCycleActivity :
    ShareCycleActivityBase<ActivityEmptyComposeViewBinding, ShareCycleViewModel>() {

    private val params: ShareCycleParams by lazy {
        // The key matches the one ShareCycleContract.createIntent writes. A missing extra gives
        // empty fields instead of null.
        intent.getParcelableExtra("share_cycle_params") ?: ShareCycleParams("", "")
    }

    override fun initViews() {
        with(binding) {
            toolbar.apply {
                title = getString(R.string.share_calendar_title).uppercase()
                visibility = View.VISIBLE
                setNavigationClickListener {
                    // The toolbar's back arrow behaves like the system back press.
                    onBackPressed()
                }
            }
            with(composeView) {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ComposeContainer()
                }
            }
        }
        viewModel.shareEvent.observe(this) { referralCode ->
            val send = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, referralCode)
            }
            startActivity(Intent.createChooser(send, getString(R.string.share_cycle_button)))
            // Set when each share chooser opens, not when sharing completes.
            setResult(RESULT_OK)
        }
    }

    @Composable
    fun ComposeContainer() {
        ShareCycle(
            referralCode = params.referralCode,
            onShareCycleClick = { viewModel.onShareCycle(params.referralCode) },
        )
    }

    /**
     * Closing a dialog is recorded as a screenshot capture.
     */
    override fun onDialogClosed() {
        viewModel.trackScreenShotCaptured()
    }

}
