package logging

import timber.log.Timber

/**
 * The app's log calls, written to Timber.
 */
object AppLogger {

    fun e(message: String, t: Throwable? = null) {
        Timber.e(t, message)
    }

    fun warn(message: String) {
        Timber.w(message)
    }

    fun logError(t: Throwable) {
        Timber.e(t)
    }
}
