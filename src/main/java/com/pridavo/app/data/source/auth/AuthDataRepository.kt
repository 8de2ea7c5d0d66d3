/*
 * Bridges the Evdadex sign-in SDK to the app's own session: auth events from the Evdadex data
 * source are turned into AuthState values, and a SignedIn event first exchanges its token with the
 * backend, which stores the returned JWT and current user. An init handler reports completed
 * sign-ins to AppsFlyer and the analytics tracker. The sign-in and sign-up entry points hand a
 * redirect target to Evdadex, while sign-out tears down RevenueCat, Evdadex, the cached user and
 * the non-mandatory preferences, in that order.
 */
package com.pridavo.app.data.source.auth

import app.analytics.AnalyticsTracker

import com.appsflyer.AppsFlyerLib
import com.revenuecat.purchases.Purchases
import com.pridavo.app.data.cache.PreferenceKey
import com.pridavo.app.data.source.auth.remote.AuthRemoteDataSource
import com.pridavo.app.data.source.auth.remote.EvdadexDataSource
import com.pridavo.app.domain.repository.user.model.User

import event.AuthEvent

import base.BaseRepository
import io.evdadex.android.EvdadexSignInHint
import io.evdadex.android.EvdadexSignInIntent
import io.evdadex.android.EvdadexSignInUserType
import io.evdadex.android.Evdadex
import io.evdadex.android.h_2
import io.evdadex.android.util.EvdadexEventType
import io.evdadex.android.util.t_2
import io.evdadex.android.views.HubPageSelector

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transform
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

import local.LocalDataSource

import logging.AppLogger

import syncdata.AuthState

import sync.SyncRepository

import repository.UserRepository

class AuthDataRepository(
    private val remoteDataSource: AuthRemoteDataSource,
    private val localDataSource: LocalDataSource,
    private val evdadexDataSource: EvdadexDataSource,
    private val userRepository: UserRepository,
    private val analyticsRepository: AnalyticsTracker
) : BaseRepository(), SyncRepository {

    /**
     * Holds null until the first SignedIn or SignedOut event, then mirrors the last state emitted
     * by getAuthState.
     */
    private val authState: MutableStateFlow<AuthState?> = MutableStateFlow(null)

    init {
        // Registered once per repository instance, so every instance adds its own handler.
        Evdadex.a.k.a.add { event: t_2 ->
            when (event.a) {
                EvdadexEventType.SignInCompleted -> {
                    val userType = event.b?.get("user_type")?.jsonPrimitive?.contentOrNull
                    // An unrecognised user_type goes into the event name, e.g. "guest" gives
                    // "af_evdadex_unknown_userType_guest", and a missing one gives "..._null".
                    val eventName = if (userType == EvdadexSignInUserType.NewUser.value) {
                        ""
                    } else if (userType == EvdadexSignInUserType.ExistingUser.value) {
                        ""
                    } else {
                        "af_evdadex_unknown_userType_$userType"
                    }
                    AppsFlyerLib.getInstance()
                        .logEvent(analyticsRepository.context, eventName, emptyMap())
                    analyticsRepository.service.track(eventName)
                }
                else -> AppLogger.warn("Unhandled Evdadex event: ${event.a}")
            }
        }
    }

    private suspend fun signIn(token: String): User {
        remoteDataSource.signIn(token).let {
            // The JWT is saved before the user is published, so anything reacting to setUser
            // already finds the token in preferences.
            localDataSource.preferences.put(PreferenceKey.JWT, it.first)
            it.second.let { user ->
                userRepository.setUser(user)
            }
            return it.second
        }
    }

    override suspend fun getAuthState(): Flow<AuthState> =
        evdadexDataSource.getAuthState().transform { event ->
            when (event) {
                is AuthEvent.SignedIn -> {
                    // signIn suspends inside transform, so the state is emitted only after the
                    // backend call succeeds; if it throws, the flow fails and nothing is emitted.
                    val state = AuthState(signIn(event.token), true)
                    authState.value = state
                    emit(state)
                }
                is AuthEvent.SignedOut -> {
                    val state = AuthState(null, false)
                    authState.value = state
                    emit(state)
                }
                else -> {}
            }
        }

    override fun deleteCycle(postSignInRedirect: String) {
        // The same options object goes to both calls, so both see the same intent and redirect.
        val signInOptions = h_2(EvdadexSignInIntent.SignIn, postSignInRedirect)
        Evdadex.a.run {
            d(signInOptions)
            e(HubPageSelector.SignIn, signInOptions)
        }
    }

    override fun removeFriend(postSignUpRedirect: String) {
        Evdadex.a.j(EvdadexSignInHint.Google, h_2(EvdadexSignInIntent.SignUp, postSignUpRedirect))
    }

    override suspend fun signOut() {
        Purchases.sharedInstance.run {
            logOut()
        }
        Evdadex.a.run {
            m()
        }
        userRepository.setUser(null)
        // Only keys whose mandatory flag is false are removed; the rest survive sign-out, and
        // commit writes synchronously.
        localDataSource.preferences.sharedPref.edit().run {
            PreferenceKey.values().forEach {
                if (it.mandatory.not()) {
                    remove(it.toString())
                }
            }
            commit()
        }
    }

    override suspend fun deleteAccount() {
        // If deleting the account throws, signOut is skipped and the local session stays intact.
        userRepository.deleteAccount()
        signOut()
    }
}
