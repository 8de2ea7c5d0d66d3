package app.view.disposal

import coil.request.Disposable

/**
 * Holds the disposable objects attached to a single view.
 */
class DisposableHolder {
    /**
     * disposeAll walks this list from the end, so insertion order decides disposal order.
     */
    val disposables: ArrayList<Disposable> = ArrayList()
}
