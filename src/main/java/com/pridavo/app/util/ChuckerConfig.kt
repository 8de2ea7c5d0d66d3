/*
 * Holds a collector along with mutable settings for log level, notifications and redaction.
 */
package com.pridavo.app.util

import app.interceptor.ChuckerCollector

class ChuckerConfig(val chuckerCollector: ChuckerCollector) {
    var logLevel = 2
    var notificationsEnabled = true
    var redactionEnabled = true
}
