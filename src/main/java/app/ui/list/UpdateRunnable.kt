package app.ui.list

/**
 * Refreshes the host's list when run.
 */
class UpdateRunnable(
    private val host: ListScreenController,
) : Runnable {
    /**
     * Holds no state, so one instance can be posted any number of times.
     */
    override fun run() {
        host.refreshList()
    }
}
