package app.view.disposal

import android.view.View
import androidx.core.view.allViews
import com.pridavo.app.R

// View tag under which each view keeps its DisposableHolder.
private const val DISPOSABLE_TAG = R.id.disposable_tag

/**
 * Disposes of all disposables associated with this view
 * and its hierarchy, last added first.
 */
fun View.disposeAll() {
    // allViews yields this view and every descendant.
    allViews.forEach {
        // A view with no holder gets an empty one attached, and the loop then does nothing for it.
        val holder = it.getOrCreateHolder()
        for (index in holder.disposables.lastIndex downTo 0) {
            // Disposed entries are not removed from the list here.
            holder.disposables[index].dispose()
        }
    }
}

/**
 * Retrieves or creates a `DisposableHolder` associated
 * with the current view.
 *
 * The holder tracks all disposables attached to the view
 * to ensure proper cleanup.
 *
 * @return The `DisposableHolder` associated with the view.
 */
private fun View.getOrCreateHolder(): DisposableHolder {
    // An absent tag casts to null; a tag of another type throws ClassCastException.
    return getTag(DISPOSABLE_TAG) as DisposableHolder? ?: DisposableHolder().also {
        setTag(DISPOSABLE_TAG, it)
    }
}
