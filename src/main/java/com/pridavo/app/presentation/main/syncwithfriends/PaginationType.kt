/*
 * Declares a plain enum of three pagination modes.
 */
package com.pridavo.app.presentation.main.syncwithfriends

enum class PaginationType {
    Normal,
    Next,
    Previous
}
