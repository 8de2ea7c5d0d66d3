/*
 * Holds the serializable MobileApp settings for one-tap sign-in, defaulting to MobileApp() when
 * the JSON omits them.
 */
package io.evdadex.android.models.domain

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Encoding writes "mobile_app", and decoding also accepts "mobileApp".
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class GoogleOneTap(
    @SerialName("mobile_app") @JsonNames("mobileApp") val mobileApp: MobileApp = MobileApp()
)
