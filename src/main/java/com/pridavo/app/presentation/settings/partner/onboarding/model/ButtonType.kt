/*
 * Marks whether an onboarding page advances to the next page or finishes the flow.
 */
package com.pridavo.app.presentation.settings.partner.onboarding.model

enum class ButtonType {
    Next,
    Done
}
