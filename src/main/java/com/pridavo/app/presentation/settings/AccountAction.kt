/*
 * Tags the two account actions the settings alert asks to confirm.
 */
package com.pridavo.app.presentation.settings

sealed class AccountAction {

    object Logout : AccountAction()

    object DeleteAccount : AccountAction()
}
