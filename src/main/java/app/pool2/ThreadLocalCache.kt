/*
 * Holds four ThreadLocal slots, so each thread sees its own independent value per slot.
 */
package app.pool2

object ThreadLocalCache {

    const val DEFAULT_SLOT = 0

    private val localBilRefs = Array(4) { ThreadLocal<Any?>() }
}
