package com.pridavo.app.presentation.settings

sealed interface AccountAction {
    data object DeleteAccount : AccountAction
    data object Logout : AccountAction
}
