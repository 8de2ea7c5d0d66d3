package app.url

import android.net.Uri

/**
 * Represents an app-specific URL, providing a convenient way to construct
 * and manage URLs for different parts of the application.
 *
 * @property path The base path of the URL.
 * @property queryParams A map of query parameters to be appended to the URL.
 */
abstract class AppUrl(val path: String) {

    /** Map of query parameters for the URL */
    val queryParams: Map<String, String> = mapOf()

    /**
     * Converts this AppUrl to a string representation.
     *
     * This method constructs a complete URL string, including the scheme, authority,
     * path, and any query parameters.
     *
     * @return A string representation of the URL.
     */
    final override fun toString(): String {
        val builder = Uri.Builder()
        builder.scheme("https")
        builder.authority("web.example")
        builder.appendPath(path)

        queryParams.forEach { (key, value) ->
            builder.appendQueryParameter(key, value)
        }

        return builder.build().toString()
    }

    /**
     * Represents the home URL of the application.
     *
     * @property HOME The instance of HomeUrl for the application's home page.
     */
    class HomeUrl(path: String) : AppUrl(path) {
        companion object {
            val HOME = HomeUrl("home")
        }
    }

    /**
     * Represents the Evdadex-specific URL of the application.
     *
     * @property EVDADEX The instance of EvdadexUrl for the application's Evdadex-related page.
     */
    class EvdadexUrl(path: String) : AppUrl(path) {
        companion object {
            val EVDADEX = EvdadexUrl("evdadex")
        }
    }

}
