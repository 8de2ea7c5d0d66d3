/*
 * Declares an empty Markers class with an empty nested Marker class.
 */
package app.markers

class Markers {

    class Marker {}
}
