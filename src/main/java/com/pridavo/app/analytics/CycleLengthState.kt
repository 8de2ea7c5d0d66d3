/*
 * Gives each cycle-length state the string value it carries in state.
 */
package com.pridavo.app.analytics

enum class CycleLengthState(val state: String) {
  FORGET("forget"), CANT_PREDICATED("canNotPredicted"), Nothing("")
}
