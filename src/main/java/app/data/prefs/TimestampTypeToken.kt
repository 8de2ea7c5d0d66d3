/*
 * Gson TypeToken subclass whose type property yields Long for parsing.
 */
package app.data.prefs

import com.google.gson.reflect.TypeToken as TypeCapture

internal class TimestampTypeToken : TypeCapture<Long>()
