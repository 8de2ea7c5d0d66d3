/*
 * Marks functions with an annotation that reflection can read at run time.
 */
package io.evdadex.android.util

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class MethodMarker(
)
