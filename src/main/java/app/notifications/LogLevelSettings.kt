/*
 * Read-write pair of OneSignal LogLevel values: one for logging, one for alerts.
 */
package app.notifications

import com.onesignal.debug.LogLevel

internal interface LogLevelSettings {
    var logLevel: LogLevel
    var alertLevel: LogLevel
}
