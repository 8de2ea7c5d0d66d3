/*
 * Declares the analytics sink: an app-info call plus named events whose properties are empty by
 * default.
 */
package app.analytics

interface AnalyticsService {

    object AnalyticsServiceDefaults {

        // Sends an event without properties.
        fun track(service: AnalyticsService, event: String) {
            service.track(event, emptyMap())
        }
    }

    fun sendAppInfo()

    fun track(event: String, properties: Map<String, Any> = emptyMap())
}
