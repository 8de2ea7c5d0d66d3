/*
 * Supplies the app config asynchronously, optionally fetching user-mode images too.
 */
package app.config

import app.config2.AppConfigV2 as AppConfig2

interface AppConfigSource {
    suspend fun getAppConfig(fetchUserModeImages: Boolean): AppConfig2
}
