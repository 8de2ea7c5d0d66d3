/*
 * Reads and writes entries in the preferences file named packageName plus "_preferences", opened
 * in private mode. getFirstPromptTimestamp looks up the first-notifications-prompt key and picks
 * how to read it by matching the fixed class Long against a list of types. put writes any key as a
 * string through apply.
 */
package app.data.prefs

import android.content.Context
import android.content.SharedPreferences
import com.pridavo.app.data.cache.PreferenceKey
import com.pridavo.app.util.GsonHolder
import com.pridavo.app.util.getFloatOrNull
import com.pridavo.app.util.getIntOrNull
import com.pridavo.app.util.getLongOrNull
import com.pridavo.app.util.toDate
import logging.AppLogger
import com.google.gson.reflect.TypeToken as TypeCapture
import java.util.Date

class PromptTimestampStore(context: Context) {

    /**
     * Opened once per store instance and shared by both methods, so reads see values written
     * through put on the same file.
     */
    val sharedPref: SharedPreferences =
        context.getSharedPreferences(
            context.packageName + "_preferences",
            Context.MODE_PRIVATE
        )

    fun getFirstPromptTimestamp(): Long? {
        with(sharedPref) {
            // The enum constant's toString() is the stored key, the same form put uses for its
            // keys.
            val key = PreferenceKey.FIRST_NOTIFICATIONS_PROMPT_TIMESTAMP.toString()
            // A missing key returns null without reading any value.
            return if (contains(key)) {
                // The subject is always Long::class, so the first branch equal to it, the
                // getLongOrNull one, supplies the result.
                when (Long::class) {
                    String::class -> getString(key, null) as Long?
                    Boolean::class -> getBoolean(
                        key,
                        false
                    ) as Long?
                    Int::class -> getIntOrNull(key, null) as Long?
                    Float::class -> getFloatOrNull(key, null) as Long?
                    Long::class -> getLongOrNull(key, null) as Long?
                    Date::class -> getLongOrNull(key, null)?.toDate() as Long?
                    Long::class ->
                        this.getString(key, null)?.let {
                            if (it.isNotEmpty()) {
                                try {
                                    GsonHolder.gson.fromJson<Long>(it, PromptTimestampTypeToken().type)
                                } catch (e: Exception) {
                                    AppLogger.e("Json parse error: $it", e)
                                    null
                                }
                            } else {
                                null
                            }
                        }

                    else -> throw UnsupportedOperationException("Unsupported class type: ${Long::class.simpleName}")
                }
            } else {
                null
            }
        }
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so the call does
     * not block on storage.
     */
    fun put(key: PreferenceKey, value: String?) {
        sharedPref.edit().putString(key.toString(), value).apply()
    }

    /**
     * Captures Long for Gson so the JSON branch can pass a concrete runtime type.
     */
    internal class PromptTimestampTypeToken : TypeCapture<Long>()
}
