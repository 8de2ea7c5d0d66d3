package app.main.navigation

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.pridavo.app.analytics.NavBarTab
import com.pridavo.app.presentation.main.MainActivity
import navigationui.NavigationUiHelper
import sync.SyncGuard

/**
 * One class serves two roles through an untyped receiver. Item selection needs a MainActivity and
 * run needs a ScheduleInitializer; the wrong type fails the cast.
 */
class NavigationCallback(val receiver: Any) : SyncGuard.Section, NavigationBarView.OnItemSelectedListener, okhttp3.n_2.b_2 {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity = receiver as MainActivity
        NavigationUiHelper.navigate(item, activity.navController.value)
        // item.order is used as a NavBarTab index, so menu item order must follow the enum order.
        activity.viewModel.onNavBarTapped(NavBarTab.values()[item.order])
        return true
    }

    override fun run(): Any? {
        val h = receiver as ScheduleInitializer
        for (call in h.store.loadActive()) {
            h.scheduler.schedule(call, 1)
        }
        return null
    }
}
