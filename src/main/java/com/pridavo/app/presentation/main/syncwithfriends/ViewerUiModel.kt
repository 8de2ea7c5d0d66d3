/*
 * Display name, type text and source user for one viewer row.
 */
package com.pridavo.app.presentation.main.syncwithfriends

import com.pridavo.app.domain.repository.user.model.User

data class ViewerUiModel(
    val name: String,
    val type: String,
    val user: User
)
