/*
 * Callbacks for a sync attempt that ends in failure, cancellation or success.
 */
package app.time

interface SyncCallback {
    fun onFailure()
    fun onCancel()
    fun onSuccess()
}
