package com.pridavo.app.presentation.settings

/**
 * Stateless singleton that can be passed wherever a non-null callback is required.
 */
object MyCycleNoOpAlt : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
