package io.evdadex.android.models.domain

import kotlinx.serialization.Serializable

/**
 * The mobile-app part of the sign-in SDK's Google One Tap settings.
 */
@Serializable
class MobileApp
