/*
 * Completes onboarding without asking for the permission, so no notification result is logged.
 */
package com.pridavo.app.presentation.onboarding.notificationpermission

import android.view.View

class SkipClickListener(private val fragment: NotificationPermissionFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        this.fragment.viewModel.setOnboardingCompleted()
    }
}
