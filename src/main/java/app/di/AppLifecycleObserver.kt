/*
 * Each time the observed owner starts, checks the stored lastFetchDate with DateUtils.isDateValid
 * and relaunches the splash screen when the check fails. Each stop stamps the current time, so
 * onStop writes the date that the next onStart reads.
 */
package app.di

import android.content.Context
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.config.AppPreferences
import com.pridavo.app.presentation.splash.SplashActivity
import com.pridavo.app.util.DateUtils
import java.util.Date

class AppLifecycleObserver(
    applicationContext: Context,
    private val appConfigRepository: AppPreferences
) : DefaultLifecycleObserver {
    private val context = applicationContext

    override fun onStart(owner: LifecycleOwner) {
        if (!DateUtils.isDateValid(appConfigRepository.lastFetchDate)) {
            // Restart from the splash screen in a new task
            val intent = Intent(context, SplashActivity::class.java)
            // Referral is explicitly null, and the friend and partner flags are false.
            intent.putExtra("REFERRAL_CODE", null as String?)
            intent.putExtra("ADD_FRIEND", false)
            intent.putExtra("ADD_PARTNER", false)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        appConfigRepository.lastFetchDate = Date()
    }
}
