/*
 * Walks one onboarded user through the main shell: it taps bottom navigation items and checks
 * which fragment the container's child manager makes primary, then fakes losing and regaining the
 * network through Robolectric's connectivity shadow and waits for the offline text to come and go.
 * Last, it adds a pregnancy to the server's user record and relaunches, expecting the pregnancy
 * home fragment and a renamed home menu item. The network steps must restore the saved info before
 * the relaunch.
 */
package com.pridavo.app.presentation.main

import android.net.ConnectivityManager
import androidx.fragment.app.Fragment
import com.pridavo.app.AppHost
import com.pridavo.app.JobTest
import com.pridavo.app.R
import com.pridavo.app.presentation.main.hometab.HomeTabFragment
import com.pridavo.app.presentation.main.hometab.pregnancy.PregnancyHomeTabFragment
import com.pridavo.app.presentation.main.periodtab.periodcalendar.PeriodCalendarFragment
import com.pridavo.app.presentation.main.profiletab.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.Pregnancy
import java.time.LocalDate

/** J5: the bottom navigation switches tabs, the offline banner shows without network, pregnancy mode swaps graph and menu. */
@RunWith(RobolectricTestRunner::class)
class MainShellJobTest : JobTest() {
    private fun main() = host.current() as MainActivity
    /**
     * Null while the container or its primary fragment is missing, so the `is` checks inside
     * waitFor keep polling instead of throwing.
     */
    private fun tab(): Fragment? = main().supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        ?.childFragmentManager?.primaryNavigationFragment

    private fun shows(text: String) = host.waitFor { text in host.texts() }

    @Test
    fun theTabsSwitchTheBannerShowsOfflineAndPregnancySwapsTheMenu() {
        val user = host.signUp(onboarded = true)
        assertTrue(host.waitFor { tab() is HomeTabFragment })
        host.tap("nav_calendar")
        assertTrue(host.waitFor { tab() is PeriodCalendarFragment })
        host.tap("nav_profile")
        assertTrue(host.waitFor { tab() is ProfileFragment })

        // The phone loses its network, then gets it back.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The network must exist at the start; the same object is handed to the loss and the
        // return callbacks.
        val network = connectivity.activeNetwork!!
        // Kept so the very same info can be restored after the outage.
        val info = connectivity.activeNetworkInfo
        // Info is cleared before callbacks fire, so a listener querying the active network during
        // onLost already finds none.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        assertTrue(shows("No connection"))
        // Restored before onAvailable, mirroring the loss order, so a callback reading the active
        // info sees the network back.
        shadowOf(connectivity).setActiveNetworkInfo(info)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        assertTrue(host.waitFor { "No connection" !in host.texts() })

        // A pregnant user gets the pregnancy graph and menu.
        user.pregnancies += Pregnancy(user.id * 100, LocalDate.now().minusWeeks(10))
        // The pregnancy exists only on the server, so the app must relaunch to load it.
        host.launch()
        assertTrue(host.waitFor { host.current() is MainActivity && tab() is PregnancyHomeTabFragment })
        assertEquals("Pregnancy Home", main().binding.bottomNavigation.menu.findItem(R.id.nav_home).title)
    }
}
