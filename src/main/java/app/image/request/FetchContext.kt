/*
 * A marker type: a fetch context is exactly a Coil image target with nothing added.
 */
package app.image.request

import coil.target.Target as ImageTarget

interface FetchContext : ImageTarget
