package typesystem

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

/**
 * A type that has arguments (lowerType gives one; parametersCount and getArgument read it).
 */
interface ParameterizedTypeMarker : KotlinTypeMarker
