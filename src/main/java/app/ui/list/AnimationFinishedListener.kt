package app.ui.list

import androidx.recyclerview.widget.RecyclerView

/**
 * Refreshes the host's list once the item animations have finished.
 */
class AnimationFinishedListener(
    private val host: ListScreenController,
) : RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    /**
     * Called at once if nothing is animating, otherwise when animations end.
     */
    override fun onAnimationsFinished() {
        host.refreshList()
    }
}
