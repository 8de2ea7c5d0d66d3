/*
 * Turns app actions such as onboarding steps, purchases, friend edits and screenshots into named
 * events with string-keyed properties, and hands them to the injected AnalyticsService.
 * Constructing a tracker sends app info at once, so each new instance reports it again. Most
 * values are turned into strings before sending. Onboarding completion is also logged to AppsFlyer
 * with the given context.
 */
package app.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.pridavo.app.analytics.AppScreen
import com.pridavo.app.analytics.CycleLengthState
import com.pridavo.app.analytics.FriendType
import com.pridavo.app.analytics.OnBoardingScreen

class AnalyticsTracker(val service: AnalyticsService, val context: Context) {

    /**
     * Runs once per instance, before any track call can be made through it.
     */
    init {
        service.sendAppInfo()
    }

    fun trackOnboardingBack(screen: OnBoardingScreen) {
        service.track("ONB BACK TAPPED", mapOf("screen" to screen.screen))
    }

    /**
     * Goes through the defaults helper, which passes an empty property map, then logs the same
     * event name to AppsFlyer with no values.
     */
    fun trackOnboardingComplete() {
        AnalyticsService.AnalyticsServiceDefaults.track(service, "ONB COMPLETE")
        AppsFlyerLib.getInstance().logEvent(context, "ONB COMPLETE", emptyMap())
    }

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
     * Product, price and currency are sent as the literal string unknown, so failed and successful
     * purchases share the same four property keys.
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

    fun trackOnboardingNotification(permissionGiven: Boolean) {
        service.track("ONB NOTIFICATIONS ENTERED", mapOf("value" to permissionGiven.toString()))
    }

    fun trackOnboardingBirthControlSelection(birthControlKey: String) {
        service.track("ONB BIRTH CONTROL ENTERED", mapOf("value" to birthControlKey))
    }

    fun trackGoalEntered(modeKey: String) {
        service.track("ONB GOAL ENTERED", mapOf("value" to modeKey))
    }

    /**
     * Shares its event name with tapOnPregnancyStatus; this one sends the caller's status string,
     * and the other sends true or false.
     */
    fun trackPregnancyStatus(status: String) {
        service.track("PREGNANCY STATUS", mapOf("value" to status))
    }

    fun tapOnPregnancyStatus(isPregnant: Boolean) {
        service.track("PREGNANCY STATUS", mapOf("value" to isPregnant.toString()))
    }

    fun trackAddFriendRequest() {
        service.track("ADD FRIEND TAPPED")
    }

    /**
     * Keeps each friend key and replaces its FriendType with that type's type field, so a map of
     * two friends yields two properties.
     */
    fun trackFriendEditSuccess(friends: Map<String, FriendType>) {
        service.track("FRIEND EDIT SUCCESS", friends.mapValues { it.value.type })
    }

    fun trackFriendEditTapped() {
        service.track("FRIEND EDIT TAPPED")
    }

    /**
     * Forwards the map unchanged, so its keys become the property names.
     */
    fun trackSymptomsAdded(symptoms: Map<String, String>) {
        service.track("SYMPTOMS ADDED", symptoms)
    }

    fun trackPurchaseSuccess(userId: String, productId: String, price: String, currency: String) {
        service.track(
            "In App Purchase Payment Succeeded",
            mapOf(
                "user_id" to userId,
                "product_id" to productId,
                "price" to price,
                "currency" to currency
            )
        )
    }

    fun trackPurchaseTry(productId: String) {
        service.track("In App Purchase Tried", mapOf("product_id" to productId))
    }
}
