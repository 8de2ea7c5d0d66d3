/*
 * Sends events to Mixpanel as JSON properties and drops them while the user has opted out of
 * tracking; app info goes through the same check.
 */
package app.analytics

import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

class MixpanelAnalyticsService(
    val mixpanel: MixpanelAPI
) : AnalyticsService {

    override fun sendAppInfo() {
        track("APP INFO", mapOf(
            "version" to "4.1.0",
            "platform" to "Android"
        ))
    }

    override fun track(event: String, properties: Map<String, Any>) {
        val json = JSONObject(properties)
        if (!mixpanel.hasOptedOutTracking()) {
            mixpanel.track(event, json)
        }
    }
}
