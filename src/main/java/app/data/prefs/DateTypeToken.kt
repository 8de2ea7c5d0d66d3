package app.data.prefs

import reflection.TypeCapture
import java.util.Date

internal class DateTypeToken : TypeCapture<Date>()
