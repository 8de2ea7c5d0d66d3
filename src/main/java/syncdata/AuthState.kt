package syncdata

import com.pridavo.app.domain.repository.user.model.User

/**
 * The session as the sign-in flow reports it; user is null when signed out.
 */
data class AuthState(
    val user: User?,
    val isAuthenticated: Boolean
)
