/*
 * Open base class with two constructors, one taking an Int, and neither has a body.
 */
package app.ranges

open class RangeSupport {
    constructor()

    constructor(value: Int)
}
