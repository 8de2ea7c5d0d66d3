/*
 * These are the two connectivity states that NetworkHelper sends through its status channel.
 */
package com.pridavo.app.util

enum class NetworkStatus {
    AVAILABLE, UNAVAILABLE
}
