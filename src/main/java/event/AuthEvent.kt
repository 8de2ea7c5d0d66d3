package event

/**
 * The sign-in SDK's session state as the app sees it.
 */
sealed class AuthEvent {
    object Loading : AuthEvent()
    object SignedOut : AuthEvent()
    data class SignedIn(val token: String) : AuthEvent()
}
