package context

import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * A context receiver, optionally labelled with a name (kotlin-reflect's ImplicitContextReceiver).
 */
interface ContextMarker : TypeProvider {

    val scope: Name?

}
