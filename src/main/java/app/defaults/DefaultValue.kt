package app.defaults

/**
 * The value a declaration takes when nothing else is given.
 */
enum class DefaultValue {
    DEFAULT
}
