/*
 * Enumerates card kinds; DataInsightCard parcels them by constant name.
 */
package com.pridavo.app.domain.repository.datainsights.model

enum class CardType {

    PERCENT_VALUE,
    MOON_PHASE,
    PERIOD,
    CYCLE,
    SYMPTOM

}
