/*
 * Captures java.util.Date as a Gson TypeToken so its runtime type is available.
 */
package app.data.prefs

import com.google.gson.reflect.TypeToken as TypeCapture
import java.util.Date

internal class DateTypeToken : TypeCapture<Date>()
