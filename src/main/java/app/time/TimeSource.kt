/*
 * Supplies POSIX milliseconds and the sync age, which, unlike in KronosTime, is non-null.
 */
package app.time

interface TimeSource {
    fun getPosixTimeMs(): Long
    fun getTimeSinceLastNtpSyncMs(): Long
}
