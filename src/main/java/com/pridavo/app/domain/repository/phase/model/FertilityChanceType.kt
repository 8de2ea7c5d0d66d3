/*
 * Ranks fertility chance as high, medium or low; parcelled by constant name.
 */
package com.pridavo.app.domain.repository.phase.model

enum class FertilityChanceType {
    HIGH, MEDIUM, LOW;
}
