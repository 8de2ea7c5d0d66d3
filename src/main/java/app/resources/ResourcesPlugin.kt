/*
 * Ktor client plugin registered under a single Resources attribute key; prepare applies the
 * caller's configuration block to a fresh Configuration and returns a new Resources.
 */
package app.resources

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.util.AttributeKey
import kotlinx.serialization.modules.EmptySerializersModule
import resourcemodel.Resources

object ResourcesPlugin : HttpClientPlugin<Resources.Configuration, Resources> {

    /**
     * This is a getter, so KEY is read when key is accessed rather than at declaration.
     */
    override val key: AttributeKey<Resources>
        get() = KEY

    private val KEY = AttributeKey<Resources>("Resources")

    override fun prepare(block: Resources.Configuration.() -> Unit): Resources {
        val config = Resources.Configuration()
        val serializersModule = EmptySerializersModule()
        config.block()
        return Resources()
    }

    // Nothing to install on the client.
    override fun install(plugin: Resources, scope: HttpClient) {
    }
}
