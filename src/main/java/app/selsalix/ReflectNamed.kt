package app.selsalix

import names.Name

interface ReflectNamed : ReflectMetadata {
    /**
     * Non-null here, while ReflectTypeParameter declares its own name as nullable.
     */
    val name: Name
}
