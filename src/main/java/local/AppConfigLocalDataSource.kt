package local

import app.data.prefs.PromptTimestampStore
import datasource.BaseLocalDataSource

/**
 * Keeps the app config values that live in the preferences store (last fetch, app review times).
 */
class AppConfigLocalDataSource(val preferences: PromptTimestampStore) : BaseLocalDataSource()
