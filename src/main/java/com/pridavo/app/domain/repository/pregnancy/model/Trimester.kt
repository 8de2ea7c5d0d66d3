/*
 * Names the three trimesters, which other models parcel by constant name.
 */
package com.pridavo.app.domain.repository.pregnancy.model

enum class Trimester(val numeric: String) {
    First(""),
    Second(""),
    Third("")
}
