/*
 * Picks as default the ProductFlavor whose name matches "prod", ignoring case.
 */
package com.pridavo.app.util

object BuildFlavor {
    val defaultFlavor =
        ProductFlavor.values().first { it.name.equals("prod", ignoreCase = true) }
}
