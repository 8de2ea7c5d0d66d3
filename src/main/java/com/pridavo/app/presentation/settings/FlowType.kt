/*
 * Lists the two flows in which the settings screen can appear.
 */
package com.pridavo.app.presentation.settings

enum class FlowType {
    SETTINGS, ON_BOARDING
}
