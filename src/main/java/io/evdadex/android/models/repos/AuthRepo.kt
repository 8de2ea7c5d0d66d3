package io.evdadex.android.models.repos

import io.evdadex.android.util.EvdadexComponents

/**
 * The sign-in SDK's session repository; AuthRepoFactory builds it with the SDK components and
 * sets the other parts after construction.
 */
internal class AuthRepo(val components: EvdadexComponents) {
    lateinit var authApi: Any
    lateinit var stateRepo: Any
    lateinit var userRepo: Any
    lateinit var holder: Any
}
