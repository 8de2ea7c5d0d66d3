package com.pridavo.app.design.text

/**
 * Text weight values for BodyText composable.
 */
enum class Weight {
    /**
     * BodyText renders Medium as FontWeight.Medium.
     */
    Regular,
    Medium,
    Bold,
}
