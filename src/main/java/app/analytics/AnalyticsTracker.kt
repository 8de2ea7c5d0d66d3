package app.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.pridavo.app.analytics.AppScreen
import com.pridavo.app.analytics.CycleLengthState
import com.pridavo.app.analytics.OnBoardingScreen

/**
 * Creating a tracker sends the app info event, so each new instance adds one more such event.
 */
class AnalyticsTracker(val service: AnalyticsService, val context: Context) {

    init {
        service.sendAppInfo()
    }

    fun trackOnboardingBack(screen: OnBoardingScreen) {
        service.track("ONB BACK TAPPED", mapOf("screen" to screen.screen))
    }

    fun trackOnboardingComplete() {
        // Only onboarding completion also goes to AppsFlyer. It uses the same event name and no
        // properties.
        AnalyticsService.AnalyticsServiceDefaults.track(service, "ONB COMPLETE")
        AppsFlyerLib.getInstance().logEvent(context, "ONB COMPLETE", emptyMap())
    }

    /**
     * Property values are sent as strings, so the selected length goes through toString.
     */
    fun trackCycleLengthEntered(selected: Int, state: CycleLengthState) {
        service.track(
            "ONB CYCLE LENGTH ENTERED",
            mapOf("value" to selected.toString(), "type" to state.state)
        )
    }

    fun trackPastPeriodEntered(datesSelected: Boolean, cantRemember: Boolean) {
        service.track(
            "ONB PAST PERIOD ENTERED",
            mapOf(
                "cant_remember" to cantRemember.toString(),
                "dates_selected" to datesSelected.toString()
            )
        )
    }

    fun trackScreenshot(screen: AppScreen) {
        service.track("SCREENSHOT", mapOf("screen" to screen.screenName))
    }

    /**
     * Product, price and currency are not known here, so each is sent as the literal "unknown".
     */
    fun trackPurchaseFailed(userId: String) {
        service.track(
            "In App Purchase Payment Failed",
            mapOf(
                "user_id" to userId,
                "product_id" to "unknown",
                "price" to "unknown",
                "currency" to "unknown"
            )
        )
    }

    fun trackFriendInvite(referralCode: String, identity: String) {
        service.track(
            "FRIEND INVITE TAPPED",
            mapOf(
                "referralCode" to referralCode,
                "identity" to identity
            )
        )
    }
}
