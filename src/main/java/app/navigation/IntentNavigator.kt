/*
 * Collects one activity launch and then performs it. withIntent stores the Intent, and the
 * optional calls add task flags, an enter/exit animation pair and a finish. launch applies them in
 * order. Each builder call mutates this instance and returns it, so the calls chain.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import kotlin.Pair

class IntentNavigator(val activity: Activity) {
    var intent: Intent? = null
    var pendingTransition: Pair<Int, Int>? = null
    var finishAfterLaunch: Boolean = false

    fun withIntent(intent: Intent): IntentNavigator {
        this.intent = intent
        return this
    }

    /**
     * Overwrites any flags already on the intent instead of adding to them, and throws if
     * withIntent has not been called first.
     */
    fun setNewTaskFlags(): IntentNavigator {
        // Start fresh and flatten whatever stack the target activity belongs to.
        intent!!.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        return this
    }

    fun withPendingTransition(enter: Int, exit: Int): IntentNavigator {
        pendingTransition = Pair(enter, exit)
        return this
    }

    /**
     * Finishes the current activity once the target has been started.
     */
    fun finishAfterLaunch(): IntentNavigator {
        finishAfterLaunch = true
        return this
    }

    /**
     * With no intent nothing starts, but the transition override and the finish still run.
     */
    fun launch() {
        intent?.let(activity::startActivity)
        pendingTransition?.let { (enter, exit) ->
            activity.overridePendingTransition(enter, exit)
        }
        if (finishAfterLaunch) activity.finish()
    }
}
