/*
 * Keeps ImageVector entries, each paired with configuration flags, keyed by theme together with
 * resource id.
 */
package app.compose.resources

import android.content.res.Resources
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.ref.WeakReference

class ImageVectorCache {

    data class ImageVectorEntry(
        val imageVector: ImageVector,
        val configFlags: Int
    )

    data class Key(
        val theme: Resources.Theme,
        val id: Int
    )

    /**
     * Values are weak references, so an entry can be collected and get() then returns null.
     */
    val cache = HashMap<Key, WeakReference<ImageVectorEntry>>()

}
