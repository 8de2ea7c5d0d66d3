package app.data.prefs

import reflection.TypeCapture

internal class StringTypeToken : TypeCapture<String>()
