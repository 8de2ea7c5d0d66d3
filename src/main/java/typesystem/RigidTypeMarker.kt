/*
 * Marker extending KotlinTypeMarker; asArgumentList, getNonNullType and getDefaultType accept it.
 */
package typesystem

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker as TypeMarker

interface RigidTypeMarker : TypeMarker
