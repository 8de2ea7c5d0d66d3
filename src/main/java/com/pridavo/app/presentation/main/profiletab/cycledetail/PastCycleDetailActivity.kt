/*
 * Shows the detail of a past cycle in a Compose view inside an activity that uses an
 * empty-compose-view binding. The cycle comes from parameters read lazily from the launching
 * intent, and initViews passes it to the view model before building the toolbar and the Compose
 * content. The screen's callbacks go straight to view model methods. The activity observes
 * view-model events and turns them into navigation: adding symptoms, or opening a phase as either
 * the paywall or the phase-more screen.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.pridavo.app.databinding.ActivityEmptyComposeViewBinding
import com.pridavo.app.presentation.main.addsymptoms.AddSymptomsActivity
import com.pridavo.app.presentation.main.addsymptoms.AddSymptomsResultContract
import com.pridavo.app.presentation.main.hometab.phasemore.ElementUIModel
import com.pridavo.app.presentation.main.hometab.phasemore.PhaseUIModel
import com.pridavo.app.presentation.paywall.PaywallParams
import javax.inject.Inject
import app.navigation.ScreenNavigator

class PastCycleDetailActivity : PastCycleDetailActivityBase<ActivityEmptyComposeViewBinding, PastCycleDetailViewModel>() {
    @Inject
    lateinit var navigator: ScreenNavigator

    /**
     * Read on first access, in initViews. The value is nullable, but initViews unwraps it with !!,
     * so a launch without these params throws there.
     */
    val pastCycleParams: Lazy<PastCycleDetailParams?> = lazy {
        // Android 13 and later read the params through PastCycleDetailArgs; earlier versions read
        // the parcelable extra under the key past_cycle_params.
        if (SDK_INT >= TIRAMISU) {
            PastCycleDetailArgs.getPastCycleParams(intent) as PastCycleDetailParams?
        } else {
            intent.getParcelableExtra<PastCycleDetailParams>("past_cycle_params")
        }
    }

    override fun initViews() {
        viewModel.initPastCycle(pastCycleParams.value!!.pastCycle)
        binding.toolbar.apply {
            setTitle(getString(2131951766).uppercase())
            visibility = View.VISIBLE
            setNavigationClickListener { onBackPressed() }
        }
        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ComposeContainer() }
        }
    }

    override fun initObservers() {
        // Calling super keeps the observers registered by the base class.
        super.initObservers()
        viewModel.navigateToAddSymptoms.observe(this) {
            val activity = navigator.activity
            // The contract instance is created but the intent is built directly.
            AddSymptomsResultContract()
            // Uses plain startActivity, so no result from the symptoms screen comes back here.
            activity.startActivity(Intent(activity, AddSymptomsActivity::class.java))
        }
        // Null events are ignored. Position indexes pastCycle.details, so it must be within that
        // list.
        viewModel.navigateToPhaseDetails.observe(this) { event -> val (pastCycle, position, locked) = event ?: return@observe
            if (locked) {
                // A locked phase opens the paywall with Profile origin and passes the name of the
                // tapped detail.
                navigator.openPaywall(PaywallParams.Origin.Profile, true, pastCycle.details[position].name).launch()
            } else {
                // One ElementUIModel is made per detail, in list order, so selectedElementIndex
                // points at the tapped one. For example, four details with position 2 give four
                // elements, and the third is both selected and the source of the header image.
                navigator.openPhaseMore(PhaseUIModel(
                    0,
                    getString(2131952243),
                    0,
                    pastCycle.details[position].imageUrl,
                    elements = pastCycle.details.map {
                        ElementUIModel(
                            id = it.id,
                            title = it.name,
                            description = it.description,
                            imageUrl = it.imageUrl
                        )
                    },
                    isFreemium = locked,
                    selectedElementIndex = position
                )).launch()
            }
        }
    }

    override fun onDialogClosed() = TODO("Not yet implemented")

    @Composable
    fun ComposeContainer() {
        // The screen reads uiState from the view model and reports clicks and modal dismissal back
        // through these method references.
        PastCycleDetailScreen(
            uiState = viewModel.uiState,
            onSymptomClick = viewModel::onSymptomClick,
            onAddSymptomsClick = viewModel::onAddSymptomsClick,
            onBbtCtaClick = viewModel::onBbtClick,
            onDismissModal = viewModel::onDismissModal
        )
    }
}
