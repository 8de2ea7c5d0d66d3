/*
 * Pairs each adjustable cycle event with the lowercase string it carries as its type.
 */
package com.pridavo.app.analytics

enum class AdjustType(val type: String) {
  Period("period"), Ovulation("ovulation")
}
