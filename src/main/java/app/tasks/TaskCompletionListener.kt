/*
 * Bridges a Task completion into a suspended coroutine by resuming its continuation with the
 * result or the exception, or by cancelling it.
 */
package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class TaskCompletionListener<T>(val continuation: CancellableContinuation<T?>) :
    OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        val exception = task.exception
        // An exception takes priority, so a failed task never reaches the cancel or result
        // branches.
        if (exception != null) {
            continuation.resumeWithException(exception)
        } else {
            if (task.isCanceled) {
                continuation.cancel()
            } else {
                @Suppress("UNCHECKED_CAST")
                continuation.resume(task.result as T)
            }
        }
    }
}
