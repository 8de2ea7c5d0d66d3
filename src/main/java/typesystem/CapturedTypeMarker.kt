/*
 * Marker narrowing SimpleTypeMarker for the captured-type operations in TypeSystemContext.
 */
package typesystem

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

interface CapturedTypeMarker : SimpleTypeMarker
