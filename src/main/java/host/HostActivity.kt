package host

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

/**
 * The activity that hosts the app's screens and their fragments.
 */
abstract class HostActivity : AppCompatActivity() {

    /**
     * Back from a hosted fragment: pops the navigation back stack when there is one, otherwise
     * finishes the activity.
     */
    open fun handleBack() {
        val navController = (supportFragmentManager.primaryNavigationFragment as? NavHostFragment)?.navController
        if (navController?.previousBackStackEntry != null) {
            navController.popBackStack()
        } else {
            finish()
        }
    }
}
