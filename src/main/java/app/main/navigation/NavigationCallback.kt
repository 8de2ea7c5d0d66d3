/*
 * When a bottom navigation item is tapped, this navigates to the matching destination and reports
 * the tapped tab to the activity's view model. It returns true, so the bar always shows the tapped
 * item as selected.
 */
package app.main.navigation

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.pridavo.app.analytics.NavBarTab
import com.pridavo.app.presentation.main.MainActivity
import androidx.navigation.ui.NavigationUI as NavigationUiHelper

/**
 * Bottom navigation item selection; the untyped receiver must be the MainActivity.
 */
class NavigationCallback(val receiver: Any) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Throws ClassCastException if receiver is not a MainActivity.
        val activity = receiver as MainActivity
        NavigationUiHelper.onNavDestinationSelected(item, activity.navController.value)
        // The item's menu order is used as an index into NavBarTab, so orders must run 0, 1, 2… in
        // enum order.
        activity.viewModel.onNavBarTapped(NavBarTab.values()[item.order])
        return true
    }
}
