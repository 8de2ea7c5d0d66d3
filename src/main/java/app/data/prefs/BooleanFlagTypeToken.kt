package app.data.prefs

import reflection.TypeCapture

internal class BooleanFlagTypeToken : TypeCapture<Boolean>()
