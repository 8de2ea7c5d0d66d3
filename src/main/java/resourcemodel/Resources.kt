package resourcemodel

/**
 * The resources plugin's instance and its configuration, as app.resources.ResourcesPlugin builds
 * them.
 */
class Resources {
    class Configuration
}
