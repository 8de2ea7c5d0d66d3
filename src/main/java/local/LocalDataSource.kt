package local

import app.data.prefs.PromptTimestampStore
import datasource.BaseLocalDataSource

/**
 * Gives the repositories the app's preferences store.
 */
class LocalDataSource(val preferences: PromptTimestampStore) : BaseLocalDataSource()
