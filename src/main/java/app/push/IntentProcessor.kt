/*
 * Suspending contract that processes a non-null Intent with a given Context.
 */
package app.push

import android.content.Context
import android.content.Intent

interface IntentProcessor {
    suspend fun processFromContext(context: Context, intent: Intent)
}
