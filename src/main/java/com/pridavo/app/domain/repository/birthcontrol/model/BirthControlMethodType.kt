/*
 * Method kinds, which parcels store by constant name.
 */
package com.pridavo.app.domain.repository.birthcontrol.model

enum class BirthControlMethodType {
    NONE,
    COMBINED_PILL,
    PROGESTIN_ONLY_PILL,
    HORMONAL_IUD,
    COPPER_IUD,
    PATCH,
    RING,
    IMPLANT,
    INJECTIONS,
    OTHER
}
