package io.evdadex.android.models.network

import io.evdadex.android.util.ApiClient

/**
 * The sign-in SDK's session API, on its API client.
 */
class AuthApi(val client: ApiClient)
