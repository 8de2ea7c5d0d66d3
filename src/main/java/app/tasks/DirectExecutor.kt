package app.tasks

import java.util.concurrent.Executor

/** An executor that runs tasks in the calling thread. */
object DirectExecutor : Executor {
    override fun execute(r: Runnable) {
        // The listener runs on whichever thread completes the task, so keep it short and
        // non-blocking.
        r.run()
    }
}
