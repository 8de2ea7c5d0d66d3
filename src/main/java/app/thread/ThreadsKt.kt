/*
 * Creates and immediately starts a CallbackThread that runs block, with an optional name and
 * priority.
 */
package app.thread

fun startThread(
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
) {
    CallbackThread(block = block)
        .also {
            // Zero or below, including the default -1, keeps the inherited priority; values above
            // Thread.MAX_PRIORITY make the setter throw.
            if (priority > 0) it.priority = priority
            if (name != null) it.name = name
        }
        .start()
}
