package app.data.prefs

import reflection.TypeCapture

internal class BooleanTypeToken : TypeCapture<Boolean>()
