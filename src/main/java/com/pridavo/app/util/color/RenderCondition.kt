package com.pridavo.app.util.color

/**
 * When a formatted colour includes its alpha component: AUTO only when it is not fully opaque.
 */
enum class RenderCondition {
    AUTO,
    ALWAYS,
    NEVER
}
