package host

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

/**
 * The activity that hosts the app's screens and their fragments.
 */
abstract class HostActivity : AppCompatActivity() {

    /**
     * Up navigation of screens that run their own navigation graph; false when there is nothing
     * to go up to.
     */
    open fun navigateUp(): Boolean = false

    override fun onSupportNavigateUp(): Boolean = navigateUp() || super.onSupportNavigateUp()

    /**
     * Back from a hosted fragment: goes up where the screen can, else pops the back stack of the
     * hosted navigation graph, else finishes the activity.
     */
    open fun handleBack() {
        if (navigateUp()) return
        val navHost = (supportFragmentManager.primaryNavigationFragment
            ?: supportFragmentManager.fragments.firstOrNull { it is NavHostFragment }) as? NavHostFragment
        val navController = navHost?.navController
        if (navController?.previousBackStackEntry != null) {
            navController.popBackStack()
        } else {
            finish()
        }
    }
}
