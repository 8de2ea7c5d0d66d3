/*
 * Reads the paywallHomeComponentsAndroid remote config key as a string.
 */
package com.pridavo.app.presentation.main.hometab

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

val FirebaseRemoteConfig.paywallHomeComponents: String
    get() = getValue("paywallHomeComponentsAndroid").asString()
