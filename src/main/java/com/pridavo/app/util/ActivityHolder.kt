/*
 * Wraps an Activity in an object exposing it read-only.
 */
package com.pridavo.app.util

import android.app.Activity

class ActivityHolder (val activity: Activity) {
}
