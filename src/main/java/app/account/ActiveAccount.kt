/*
 * Holds a single email and serializes under a fixed serial name, so renaming or moving the class
 * does not change the encoded type name.
 */
package app.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.evdadex.android.models.domain.ActiveAccount")
data class ActiveAccount(
    val email: String,
)
