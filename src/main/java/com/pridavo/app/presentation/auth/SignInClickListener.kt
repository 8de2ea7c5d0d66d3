/*
 * Click listener that passes a tap to the auth activity's AuthViewModel as requestSignIn.
 */
package com.pridavo.app.presentation.auth

import android.view.View

class SignInClickListener(private val activity: AuthActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        (activity.viewModel as AuthViewModel).requestSignIn()
    }
}
