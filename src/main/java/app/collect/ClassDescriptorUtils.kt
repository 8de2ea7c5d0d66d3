package app.collect

import app.defaults.DefaultValue
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationConfiguration as j_2

/**
 * Always DEFAULT, whatever the receiver holds.
 */
val j_2.defaultValueOf: DefaultValue
    get() = DefaultValue.DEFAULT
