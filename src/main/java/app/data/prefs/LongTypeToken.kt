package app.data.prefs

import reflection.TypeCapture

internal class LongTypeToken : TypeCapture<Long>()
