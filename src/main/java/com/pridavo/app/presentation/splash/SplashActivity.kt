/*
 * Splash screen that wires view-model LiveData to the UI: afterCreate triggers the forced-update
 * check, whose status either shows a blocking update dialog or requests app config. When a user
 * arrives, it sets up RevenueCat once and applies referral extras from the launching intent. Each
 * navigation state then opens its destination, waiting for the Lottie animation to finish when
 * system animations are enabled, and clears the task so the splash does not remain behind.
 */
package com.pridavo.app.presentation.splash

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.appsflyer.AppsFlyerLib
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.pridavo.app.R
import com.pridavo.app.databinding.ActivitySplashBinding
import com.pridavo.app.domain.repository.appconfig.model.UpdateStatus
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.presentation.dialog.AlertDialog
import com.pridavo.app.presentation.dialog.AlertDialogBuilder
import com.pridavo.app.util.AnimationRepeatListener
import com.pridavo.app.util.AppFeedbackHelper
import com.pridavo.app.util.NotificationUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.ScreenNavigator

@AndroidEntryPoint
class SplashActivity : SplashActivityBase<ActivitySplashBinding,SplashViewModel>() {

    @Inject
    lateinit var navigator: ScreenNavigator

    // Runs the navigation once the splash animation ends, or right away when system animations are off.
    private fun handleNavigation(navigationAction: () -> Unit){
        val context = this.applicationContext
        // Reading global settings can fail; a failure yields null, which counts as animations off,
        // so navigation runs at once.
        val areAnimationsAvailable: Boolean? = runCatching {
            val transitionScale = Settings.Global.getFloat(context.contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE,0f)
            val windowScale = Settings.Global.getFloat(context.contentResolver,Settings.Global.WINDOW_ANIMATION_SCALE,0f)
            // Both scales must be non-zero: with transition 1.0 and window 0.0 this is false, so
            // the listener is never attached.
            transitionScale != 0f && windowScale != 0f
        }.getOrNull()

        if(areAnimationsAvailable == true)
                // The callback cancels the animation before navigating, so it stops playing while
                // the next screen launches.
                binding.lottieAnimationView.addAnimatorListener(AnimationRepeatListener { _: Animator ->
                    binding.lottieAnimationView.cancelAnimation()
                    navigationAction()
                })
        else{
            navigationAction()
        }
    }

    override fun initViews() {
    }

    /**
     * Base-class hook for a closed dialog, forwarded to the view model.
     */
    override fun onDialogClosed() {
        viewModel.onUserTakeScreenShot()
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.apply {


            // Only REQUIRED blocks startup; any other status, null included, continues to
            // getAppConfig.
            updateStatus.observe(this@SplashActivity,FunctionObserver<UpdateStatus?> { status ->
                when(status){
                    UpdateStatus.REQUIRED -> showRequiredUpdateDialog()
                    else -> getAppConfig()
                }
            })

            user.observe(this@SplashActivity,FunctionObserver<User?>{ user ->
               if (user != null) {
                   // The guard makes configuration happen once per process; later user emissions
                   // skip setup but still reach the referral handling below.
                   if (!Purchases.isConfigured) {
                       val purchasesConfiguration = PurchasesConfiguration
                           .Builder(applicationContext, "<REVENUECAT_API_KEY>")
                           .appUserID(user.userId.toString())
                           .build()

                       Purchases.configure(purchasesConfiguration)
                       // These calls use sharedInstance, which exists only after configure, so
                       // they must stay below it.
                       Purchases.sharedInstance.collectDeviceIdentifiers()
                       Purchases.sharedInstance.setAppsflyerID(AppsFlyerLib.getInstance().getAppsFlyerUID(applicationContext))
                       onRevenueCatConfigured()
                   }

                   // Both flags are checked separately, so one intent can trigger addFriend and
                   // addPartner with the same, possibly null, referral code; this runs on each
                   // non-null user emission.
                   if(intent.getBooleanExtra("ADD_FRIEND", false)) addFriend( intent.getStringExtra("REFERRAL_CODE"))
                   if(intent.getBooleanExtra("ADD_PARTNER", false)) addPartner( intent.getStringExtra("REFERRAL_CODE"))
               }
            })

            navigation.observe(this@SplashActivity,FunctionObserver<SplashState>{
                when(it){
                    is SplashState.Idle -> handleNavigation{
                        navigator.openAuth().withPendingTransition(android.R.anim.fade_in, android.R.anim.fade_out).setNewTaskFlags().finishAfterLaunch().launch()
                    }
                    is SplashState.Finished -> handleNavigation{
                        navigator.openOnboarding(false).setNewTaskFlags().finishAfterLaunch().launch()
                    }
                    is SplashState.Loading -> handleNavigation{
                        navigator.openMain().setNewTaskFlags().finishAfterLaunch().launch()
                    }
                    is SplashState.Ready -> handleNavigation{ navigator.openOnboarding(true).setNewTaskFlags().finishAfterLaunch().launch()}
                }
            })

        }
    }

    override fun afterCreate() {
        // The notification permission state is read once here at creation and is not refreshed if
        // the user changes it later.
        viewModel.checkForceUpdate()
        viewModel.handleNotificationPermission(NotificationUtils.areNotificationsEnabled(applicationContext))
    }

    private fun showRequiredUpdateDialog() {

        AlertDialogBuilder(resources).apply {
            setTitle(R.string.attention)
            setMessage(R.string.version_message)
            // Not cancelable; its single action opens the store page.
            setCancelable(false)
            setPositiveAction(R.string.update_now){
                AppFeedbackHelper.openStorePage(this@SplashActivity)
            }
        }.build().show(supportFragmentManager, AlertDialog::class.java.simpleName)
    }

    companion object {
        /**
         * The extras that initObservers reads once the user is known.
         */
        fun createIntent(context: Context, referralCode: String?, addFriend: Boolean, addPartner: Boolean): Intent =
            Intent(context, SplashActivity::class.java)
                .putExtra("REFERRAL_CODE", referralCode)
                .putExtra("ADD_FRIEND", addFriend)
                .putExtra("ADD_PARTNER", addPartner)
    }
}
