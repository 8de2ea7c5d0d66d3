package app.data.prefs

import reflection.TypeCapture

internal class LongValueTypeToken : TypeCapture<Long>()
