package io.evdadex.android.models.repos

import io.evdadex.android.util.EvdadexComponents

/**
 * The sign-in SDK's user repository.
 */
internal class UserRepo(val stateRepo: StateRepo, val components: EvdadexComponents)
