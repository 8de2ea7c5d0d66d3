/*
 * Runs the given block on its own thread once start is called.
 */
package app.thread

class CallbackThread(
    private val block: () -> Unit
) : Thread() {

    override fun run() {
        block()
    }
}
