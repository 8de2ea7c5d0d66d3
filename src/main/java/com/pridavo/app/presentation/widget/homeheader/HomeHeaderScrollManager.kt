/*
 * Keeps several HomeHeaderRecyclerView lists scrolling in step and reports events through nullable
 * callbacks. Lists are put in recyclerViews and share scrollListener, which replays each dx and dy
 * on every other list. When scrolling goes idle, the visible item nearest the screen center in the
 * first list becomes the onSnapped position, provided snapHelper is set; snapHelper is only
 * checked for null.
 */
package com.pridavo.app.presentation.widget.homeheader

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.app.util.getScreenWidth
import kotlin.math.abs

class HomeHeaderScrollManager(
    val context: Context
) {

    /**
     * Resolved on first use; the same dimension id is read by the day-width function objects.
     */
    private val dayItemWidth = lazy { context.resources.getDimension(2131099819) }
    val recyclerViews = arrayListOf<HomeHeaderRecyclerView>()

    // Mirrors the scroll of one list onto all other linked lists
    inner class ScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // 0 is RecyclerView.SCROLL_STATE_IDLE; a -1 result, meaning no item was found, is not
            // reported.
            if (newState == 0) {
                getCenteredPosition()
                    .takeIf { it != -1 }
                    ?.also { onSnapped?.invoke(it) }
            }
            onScrollStateChanged?.invoke(newState)
        }

        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            recyclerViews
                .filterNot { it == recyclerView }
                .forEach { linkedRecycler ->
                    linkedRecycler.removeOnScrollListener(this)
                    linkedRecycler.scrollBy(dx, dy)
                    linkedRecycler.addOnScrollListener(this)
                    // Fires once per other list, so with three linked lists each scroll event
                    // gives two calls.
                    onScrolled?.invoke(linkedRecycler.currentScrollX)
                }
        }

    }

    val scrollListener = ScrollListener()
    var snapHelper: HomeHeaderUIModel? = null

    var onScrolled: ((Int) -> Unit)? = null
    var onScrollStateChanged: ((Int) -> Unit)? = null
    var onSnapped: ((Int) -> Unit)? = null

    fun getDayItemWidth() = dayItemWidth.value

    // Adapter position of the visible item closest to the screen center, or -1
    fun getCenteredPosition(): Int {
        val layoutManager = recyclerViews
            .firstOrNull()
            ?.layoutManager as? LinearLayoutManager
        var position = -1
        var minimumDistance = Int.MAX_VALUE
        if (layoutManager != null && snapHelper != null) {
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val visibleCount = layoutManager.findLastVisibleItemPosition() - firstVisible + 1
            val recyclerCenter = context.getScreenWidth() / 2
            for (i in 0 until visibleCount) {
                val itemView = layoutManager.getChildAt(i)
                    ?: return position
                val itemLeft = itemView.left
                val itemRight = itemView.right
                // Sum of both edges' distances to the center: with center 540, an item from 440 to
                // 640 scores 200 and one from 100 to 300 scores 680.
                val distance = abs(itemLeft - recyclerCenter) + abs(itemRight - recyclerCenter)
                if (minimumDistance > distance) {
                    position = i + firstVisible
                    minimumDistance = distance
                }
            }
        }
        return position
    }

}
