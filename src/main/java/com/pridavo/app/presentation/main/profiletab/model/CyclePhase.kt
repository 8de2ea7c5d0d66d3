/*
 * Enumerates cycle phases, each paired with a lowercase string value.
 */
package com.pridavo.app.presentation.main.profiletab.model

enum class CyclePhase(val phase: String) {
    Period("period"),
    Follicular("follicular"),
    Ovulation("ovulation"),
    Luteal("luteal"),
    None("");

    companion object Companion
}
