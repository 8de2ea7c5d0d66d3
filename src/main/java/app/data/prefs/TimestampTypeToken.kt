package app.data.prefs

import reflection.TypeCapture

internal class TimestampTypeToken : TypeCapture<Long>()
