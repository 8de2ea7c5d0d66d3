package logging

import android.util.Log
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag

/**
 * Logs the failures of use cases, with the screen they ran for and what the server answered.
 */
class ErrorLogger {

    fun log(tag: UseCaseTag, throwable: Throwable, screen: String, statusCode: Int?, message: String?) {
        Log.e(LOG_TAG, "${tag.name} failed on $screen (status $statusCode): $message", throwable)
    }

    companion object {
        private const val LOG_TAG = "ErrorLogger"
    }
}
