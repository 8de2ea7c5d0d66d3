/*
 * Suspends until a Task finishes and returns its result, rethrowing its failure or a
 * CancellationException.
 */
package app.tasks

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T? {
    // Fast path.
    if (isComplete) {
        val e = exception
        return if (e != null) {
            throw e
        } else if (isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")
        } else {
            result
        }
    }

    // The listener runs on DirectExecutor, so the continuation resumes on whichever thread
    // completes the task.
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(
            DirectExecutor,
            TaskCompletionListener(cont)
        )
    }
}
