/*
 * Lists the build flavors by name; BuildFlavor matches "prod" against these names without regard
 * to case.
 */
package com.pridavo.app.util

enum class ProductFlavor {
    Qa, Prod;

    companion object {
    }
}
