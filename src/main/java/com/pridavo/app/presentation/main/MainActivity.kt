/*
 * Hosts the bottom navigation and nav host, swapping the menu and navigation graph whenever the
 * view model reports whether the pregnancy home should be shown. View model events switch screens
 * by setting the bottom bar's selected item, so they go through the same listener as a user tap.
 * The activity also plays a progress animation on request and toggles the bottom bar. It also
 * shows a connection banner driven by NetworkHelper's status channel.
 */
package com.pridavo.app.presentation.main

import android.annotation.SuppressLint
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.pridavo.app.R
import com.pridavo.app.databinding.ActivityMainBinding
import com.pridavo.app.presentation.base.BaseActivity
import com.pridavo.app.util.NetworkHelper
import com.pridavo.app.util.NetworkStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.channels.consumeEach
import app.main.navigation.NavigationCallback as NavItemSelectedListener

@AndroidEntryPoint
class MainActivity : MainActivityBase<ActivityMainBinding, MainViewModel>() {

    @Inject
    lateinit var networkHelper: NetworkHelper

    /**
     * Lazy so the NavHostFragment lookup waits until first use in initViews rather than running at
     * construction, before the layout exists.
     */
    val navController = lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        navHostFragment.navController
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.value.navigateUp()
    }

    @SuppressLint("RestrictedApi")
    override fun initViews() {
        with(binding.bottomNavigation) {
            itemIconTintList = null// makes not changing itemIcon
            setupWithNavController(navController.value)
            // Called after setupWithNavController, so NavItemSelectedListener replaces the item
            // listener that setup installed.
            setOnItemSelectedListener(NavItemSelectedListener(this@MainActivity))
            navController.value.addOnDestinationChangedListener(BottomNavVisibilityListener(this))
        }
    }

    override fun initObservers() {
        super.initObservers()

        // Each emission inflates the matching menu and graph together; setGraph with null
        // arguments starts at the graph's start destination.
        viewModel.showPregnancyHome.observe(this) { showPregnancyHome ->
            binding.bottomNavigation.inflateMenu(if (showPregnancyHome) R.menu.bottom_menu_pregnancy else R.menu.bottom_menu)
            binding.fragmentContainer.findNavController().run {
                navInflater.inflate(
                    if (showPregnancyHome) {
                        R.navigation.pregnancy_nav_graph
                    } else {
                        R.navigation.main_nav_graph
                    }
                ).let { setGraph(it, null) }
            }
        }

        viewModel.navigateToHomeEvent.observe(this) {
            selectTab(MainTab.HOME)
        }

        viewModel.navigateToCalendarEvent.observe(this) {
            selectTab(MainTab.CALENDAR)
        }

        // The selected day is stored in the view model before the tab switch, so the symptoms
        // screen can read it when it opens.
        viewModel.navigateToSymptomsEvent.observe(this) { selectedPeriodDayUiModel ->
            viewModel.setAddEditSymptomsSelectedPeriodDayUiModel(selectedPeriodDayUiModel)
            selectTab(MainTab.ADD_SYMPTOMS)
        }

        viewModel.navigateToSymptomsWithoutDataEvent.observe(this) {
            selectTab(MainTab.ADD_SYMPTOMS)
        }

        viewModel.showProgressAnimation.observe(this){ (progress, message) ->
            binding.progressMessage.run {
                visibility = VISIBLE
                playProgress(2_000, progress, message)
                // After the two-second progress animation ends, HideGradientProgressTask is posted
                // to run one second later.
                onAnimationEnded = { postDelayed(HideGradientProgressTask(this@MainActivity), 1_000) }
            }
        }

        viewModel.bottomBarVisibility.observe(this) { isVisible ->
            binding.bottomNavigation.visibility = if (isVisible) VISIBLE else GONE
        }

        // Consumes statuses until the channel closes; any status other than AVAILABLE shows the
        // banner.
        lifecycleScope.launchWhenCreated {
            networkHelper.statusChannel.consumeEach { status ->
                binding.connectionStatus.run {
                    visibility = if (status != NetworkStatus.AVAILABLE) VISIBLE else GONE
                    setIcon(R.drawable.ic_connections)
                    setTitle(R.string.connection_dialog_title)
                    setMessage(R.string.connection_dialog_message)
                    // The button checks connectivity directly instead of waiting for the next
                    // status from the channel.
                    setButtonClickListener {
                        visibility = if (networkHelper.isNetworkConnected()) GONE else VISIBLE
                    }
                }
            }
        }
    }

    override fun onDialogClosed() {
        viewModel.onScreenCaptured()
    }

    private fun selectTab(tab: MainTab) {
        binding.bottomNavigation.selectedItemId = tab.id
    }
}
