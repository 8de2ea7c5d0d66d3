/*
 * Click listener that passes a tap to the auth activity's AuthViewModel as requestSignUp.
 */
package com.pridavo.app.presentation.auth

import android.view.View

class SignUpClickListener(private val activity: AuthActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        (activity.viewModel as AuthViewModel).requestSignUp()
    }
}
