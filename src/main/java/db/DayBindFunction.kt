package db

/**
 * A callback of four arguments (for example list item, its position, the child item and the
 * child's position).
 */
typealias DayBindFunction<A, B, C, D, R> = (A, B, C, D) -> R
