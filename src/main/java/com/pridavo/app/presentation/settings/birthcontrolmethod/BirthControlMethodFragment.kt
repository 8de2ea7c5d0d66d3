/*
 * Hosts the birth control method picker for both onboarding and settings, chosen by the navigation
 * argument flowType. initViews passes that flow to the view model and wires the toolbar, list and
 * action button. onViewReady observes the view model's method list and navigation route. Back taps
 * go through handleBack, which reports them to the view model so it can emit a route.
 */
package com.pridavo.app.presentation.settings.birthcontrolmethod

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentBirthControlMethodBinding
import com.pridavo.app.presentation.paywall.PaywallParams
import com.pridavo.app.presentation.settings.FlowType
import com.pridavo.app.util.navigateUp
import com.pridavo.app.view.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.ScreenNavigator

@AndroidEntryPoint
class BirthControlMethodFragment :
	BirthControlMethodBaseFragment<FragmentBirthControlMethodBinding, BirthControlMethodViewModel>() {

	@Inject
	lateinit var navigator: ScreenNavigator
	private val args by navArgs<BirthControlMethodFragmentArgs>()

	/**
	 * Created on first access, so the instance attached to the list in initViews is the same one
	 * the observer later refills.
	 */
	val recyclerViewAdapter by lazy { BirthControlMethodRecyclerListAdapter() }

	override fun initViews() {
		when (args.flowType) {
			FlowType.ON_BOARDING -> viewModel.setOnboarding(true)
			FlowType.SETTINGS -> viewModel.setOnboarding(false)
			else -> {
				// skip
			}
		}

		binding.toolbar.setNavigationClickListener {
			handleBack()
		}

		binding.recyclerView.apply {
			adapter = recyclerViewAdapter
			addItemDecoration(
				SimpleDividerItemDecoration(
					context,
					null,
					R.drawable.list_divider_vertical,
					null,
					SimpleDividerItemDecoration.Orientation.VERTICAL,
					true
				)
			)
		}

		// Settings shows the save label, while onboarding shows the other action text.
		val actionButtonTextRes = when (args.flowType) {
			FlowType.SETTINGS -> R.string.f_birth_control_method_action_save
			FlowType.ON_BOARDING -> R.string.f_birth_control_method_action
		}
		binding.actionButton.setText(actionButtonTextRes)
		binding.actionButton.setOnClickListener(BirthControlMethodClickListener(this))
	}

	override fun onViewReady() {
		super.onViewReady()
		// Each emitted list replaces the adapter's items.
		viewModel.birthControlMethods.observe(viewLifecycleOwner) { recyclerViewAdapter.updateItems(it) }

		viewModel.navigationRoute.observe(viewLifecycleOwner) { route ->
			when (route) {
				BirthControlMethodNavigationRoute.Paywall -> {
					// The paywall opens with the onboarding origin and no skip action; the flags
					// are set before launch() so they apply to this launch.
					navigator.openPaywall(
						PaywallParams.Origin.Onboarding,
						showSkipAction = false,
						null
					).apply {
						setNewTaskFlags()
						finishAfterLaunch = true
						launch()
					}
				}
				BirthControlMethodNavigationRoute.BirthControlReminder -> {
					findNavController().navigate(BirthControlMethodFragmentDirections.actionToBirthControlReminder())
				}
				BirthControlMethodNavigationRoute.Notifications -> {
					findNavController().navigate(BirthControlMethodFragmentDirections.actionToNotificationPermission())
				}
				BirthControlMethodNavigationRoute.Finish -> navigateUp()
				else -> {
					// skip
				}
			}
		}
	}

	/**
	 * The base back handling runs first, then the view model is told, and it may emit a route
	 * handled in onViewReady.
	 */
	override fun handleBack() {
		super.handleBack()
		viewModel.onBackTapped()
	}

	companion object {
		const val DEFAULT_VALUE = 0
	}

}
