package remote

/**
 * Base of every remote data source: each one calls its Retrofit service and maps the response.
 */
abstract class BaseRemoteDataSource
