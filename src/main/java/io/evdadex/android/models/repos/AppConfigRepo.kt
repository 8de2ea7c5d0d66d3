package io.evdadex.android.models.repos

import io.evdadex.android.models.network.AppConfigApi

/**
 * The sign-in SDK's configuration repository; its API is set after construction.
 */
class AppConfigRepo {
    @JvmField
    var api: AppConfigApi? = null
}
