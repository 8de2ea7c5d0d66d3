/*
 * Adds a defaultValueOf property to DeserializationConfiguration that returns DefaultValue.DEFAULT
 * whatever the receiver holds.
 */
package app.collect

import app.defaults.DefaultValue
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationConfiguration

val DeserializationConfiguration.defaultValueOf: DefaultValue
    get() = DefaultValue.DEFAULT
