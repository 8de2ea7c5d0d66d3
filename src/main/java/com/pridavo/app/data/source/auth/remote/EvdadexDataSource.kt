package com.pridavo.app.data.source.auth.remote

import event.AuthEvent as AuthStatus
import remote.BaseRemoteDataSource
import io.evdadex.android.Evdadex as f_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class EvdadexDataSource : BaseRemoteDataSource() {

    fun getAuthState(): Flow<AuthStatus> = flow {
        // States whose e and b equal the previous one are skipped, so changes elsewhere in the state
        // emit nothing.
        f_2.a.l
            .distinctUntilChanged { oldState, newState -> oldState.e == newState.e && oldState.b == newState.b }
            .collect { state ->
                when {
                    !state.e || state.b.isLoading -> emit(AuthStatus.Loading)
                    !state.b.isSignedIn -> emit(AuthStatus.SignedOut)
                    // Uses the stored token while it is still valid, otherwise requests a fresh one.
                    else -> kotlin.runCatching {
                        if (state.b.hasValidToken()) state.b.accessToken else f_2.a.f.b()
                    }.map { emit(AuthStatus.SignedIn(it!!)) }.onFailure {
                        // A failed token lookup reports signed out instead of ending the flow.
                        emit(AuthStatus.SignedOut)
                    }
                }
            }
    }
}
