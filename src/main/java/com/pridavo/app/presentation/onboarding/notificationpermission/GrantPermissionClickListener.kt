/*
 * Handles the allow button by requesting the notification permission or, below API 33, finishing
 * onboarding directly.
 */
package com.pridavo.app.presentation.onboarding.notificationpermission

import android.os.Build
import android.view.View

class GrantPermissionClickListener(private val fragment: NotificationPermissionFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Below API 33 this permission needs no runtime request, so no dialog is shown.
        if (Build.VERSION.SDK_INT >= 33) {
            this.fragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        } else {
            this.fragment.viewModel.setOnboardingCompleted()
        }
    }
}
