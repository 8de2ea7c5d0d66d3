/*
 * Names the four graph segment kinds a HormoneSector can take.
 */
package com.pridavo.app.domain.repository.tarot.model

enum class HormoneGraphType {
    PRE_OVULATION,
    OVULATION,
    POST_OVULATION,
    IRREGULAR
}
