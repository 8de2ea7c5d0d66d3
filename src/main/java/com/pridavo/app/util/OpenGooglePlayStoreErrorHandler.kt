/*
 * Handles an error of any kind by trying to open the app's Play Store page. It passes an
 * ACTION_VIEW intent to tryActivity within AppFeedbackHelper's scope and ignores the Throwable
 * itself.
 */
package com.pridavo.app.util

import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri

class OpenGooglePlayStoreErrorHandler(
    private val context: ContextWrapper
) :
    Function1<Throwable, Unit> {
    private val packageName: String = "com.pridavo.app"

    override operator fun invoke(error: Throwable) {
        AppFeedbackHelper.run {
            context.tryActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }
}
