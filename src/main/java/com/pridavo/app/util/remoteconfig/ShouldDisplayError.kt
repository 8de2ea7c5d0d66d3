package com.pridavo.app.util.remoteconfig

import com.google.common.reflect.TypeToken
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag

/**
 * Decides whether the error of a use case should be displayed. The values come from the
 * remote config key "useCaseErrorConfig", a JSON map of use case tag name to Boolean.
 *
 * Tags missing from the map, or a config that cannot be read, fall back to
 * [UseCaseTag.displayError]. A non-empty map is cached after it has been read once.
 */
class ShouldDisplayError {
    private val gson: Gson = Gson()
    private val displayErrors: MutableMap<String, Boolean> = mutableMapOf()

    operator fun invoke(tag: UseCaseTag): Boolean {
        // The cache is filled only by a non-empty map, so an empty config is fetched and parsed
        // again on every call.
        if (displayErrors.isNotEmpty()) {
            return displayErrors.getOrDefault(tag.name, tag.displayError)
        }

        return runCatching {
            val useCaseErrorConfig = FirebaseRemoteConfig.getInstance()
                .getValue("useCaseErrorConfig")
                .asString()

            val type = object : TypeToken<Map<String, Boolean>>() {}.type

            val useCaseErrorMap: Map<String, Boolean> = gson.fromJson(
                useCaseErrorConfig,
                type
            )

            // Entries are only ever added, so remote config changes after the first successful
            // read are not picked up.
            displayErrors.putAll(useCaseErrorMap)

            displayErrors.getOrDefault(tag.name, tag.displayError)
        }.getOrElse {
           tag.displayError
        }
    }
}
