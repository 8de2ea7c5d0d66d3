package app.interceptor

/**
 * Collects the HTTP traffic that the request interceptor lets through, for inspection in debug
 * builds. Nothing is collected in this build: RequestInterceptor passes requests on unchanged.
 */
class ChuckerCollector
