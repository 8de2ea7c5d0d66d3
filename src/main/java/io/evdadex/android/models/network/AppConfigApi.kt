package io.evdadex.android.models.network

import io.evdadex.android.util.ApiClient

/**
 * The sign-in SDK's configuration API, on its API client.
 */
class AppConfigApi(val client: ApiClient)
