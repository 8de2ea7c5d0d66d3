package datasource

/**
 * Base of every local data source: each one reads and writes its Room DAO or preferences.
 */
abstract class BaseLocalDataSource(val initialVersion: Int = 0)
