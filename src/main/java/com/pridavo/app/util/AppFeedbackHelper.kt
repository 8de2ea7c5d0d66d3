package com.pridavo.app.util

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import com.pridavo.app.R

/**
 * Opens what lies outside the app: links, the store listing, e-mail and share sheets, and the
 * clipboard. An intent that no app can handle is ignored.
 */
object AppFeedbackHelper {

    /**
     * Starts [intent] and ignores that no activity can handle it.
     */
    fun Context.tryActivity(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Nothing on the device handles it.
        }
    }

    fun startActivitySafely(context: Context?, intent: Intent) {
        context?.tryActivity(intent)
    }

    fun openUrl(context: ContextWrapper?, url: String) {
        context?.tryActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun openLink(context: Context, url: String) {
        context.tryActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens the app's page in the Play Store app, or on the web when the store app is missing.
     */
    fun openStoreListing(context: ContextWrapper?) {
        if (context == null) return
        runCatching {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            )
        }.onFailure(OpenGooglePlayStoreErrorHandler(context))
    }

    fun openStorePage(context: ContextWrapper) = openStoreListing(context)

    fun copyToClipboard(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text.orEmpty()))
    }

    /**
     * Opens an e-mail to the support address with the given subject and body.
     */
    fun sendFeedback(context: Context?, subject: String, email: String, body: String) {
        context?.tryActivity(
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, body)
            }
        )
    }

    fun sendByEmail(context: Context?, appName: String, subject: String, body: String) {
        if (context == null) return
        sendFeedback(context, "$appName - $subject", context.getString(R.string.email), body)
    }

    fun inviteFriends(context: Context?, text: String) {
        context?.tryActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, text)
                },
                null
            )
        )
    }

    /**
     * Shares the link to the app's store page.
     */
    fun shareApp(context: Context?) {
        if (context == null) return
        inviteFriends(context, "http://play.google.com/store/apps/details?id=${context.packageName}")
    }

    fun share(context: Context?) = shareApp(context)
}
