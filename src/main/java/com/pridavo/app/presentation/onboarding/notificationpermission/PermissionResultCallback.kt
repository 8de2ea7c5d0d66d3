/*
 * Passes the permission dialog's granted or denied result to the view model so onboarding
 * completes either way.
 */
package com.pridavo.app.presentation.onboarding.notificationpermission

import androidx.activity.result.ActivityResultCallback

class PermissionResultCallback(private val fragment: NotificationPermissionFragment) :
    ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        this.fragment.viewModel.setOnboardingCompleted(result)
    }
}
