/*
 * Hosts the basal body temperature editor: it shows the toolbar, renders the picker inside a
 * Compose view and passes the chosen value to the view model. The screen closes when the view
 * model reports the save event.
 */
package com.pridavo.app.presentation.main.bbt

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.pridavo.app.databinding.ActivityEmptyComposeViewBinding
import java.util.Date

class AddEditBbtActivity : AddEditBbtActivityBase<ActivityEmptyComposeViewBinding, BbtViewModel>() {

    override fun initViews() {
        binding.toolbar.setTitle("Basal Body Temperature".uppercase())
        binding.toolbar.visibility = View.VISIBLE
        binding.toolbar.setNavigationClickListener { onBackPressed() }
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the picker
            // cannot outlive the activity's views.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposeContainer()
            }
        }

        // Finishing here means the save flow must emit this event before the screen closes.
        viewModel.bbtSavedEvent.observe(this) { finish() }
    }

    override fun onDialogClosed() {
    }

    @Composable
    fun ComposeContainer() {
        // Throws when the intent has no extras at all, but a missing "bbt_params" entry falls back
        // to today's date with no temperature.
        requireNotNull(intent.extras) { "EditBbtParamsKey is required" }
        val bbtExtra: AddEditBbtParams = intent.getParcelableExtra("bbt_params") ?: AddEditBbtParams(Date(), null)
        BbtPicker(
            initialSelection = bbtExtra.temperature,
            date = bbtExtra.date
        ) { data ->
            viewModel.saveBbt(bbtExtra.date, data)
        }
    }
}
