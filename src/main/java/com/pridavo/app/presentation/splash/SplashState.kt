/*
 * Closed set of four stateless splash-screen states, usable in exhaustive when checks.
 */
package com.pridavo.app.presentation.splash

sealed class SplashState {
    object Idle : SplashState()
    object Loading : SplashState()
    object Ready : SplashState()
    object Finished : SplashState()
}
