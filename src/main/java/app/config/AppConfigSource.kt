package app.config

import app.config2.AppConfig2

internal interface AppConfigSource {
    suspend fun fetchLatest(forceRefresh: Boolean): AppConfig2?
}
