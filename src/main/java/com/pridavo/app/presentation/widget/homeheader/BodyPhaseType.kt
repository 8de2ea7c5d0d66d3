/*
 * Enumerates body phases, each with a lowercase string key in type, plus an empty companion
 * object.
 */
package com.pridavo.app.presentation.widget.homeheader

enum class BodyPhaseType(val type: String) {
    Period("period"),
    Ovulation("ovulation"),
    Follicular("follicular"),
    Luteal("luteal"),
    Irregular("irregular"),
    Null("");

    companion object
}
