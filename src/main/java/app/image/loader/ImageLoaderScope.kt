/*
 * An empty singleton object that holds no state or members.
 */
package app.image.loader

object ImageLoaderScope
