package screens

import androidx.recyclerview.widget.DiffUtil

/**
 * Screen scroller items are plain positions, so equal numbers are the same item.
 */
class ScreenItemCallback : DiffUtil.ItemCallback<Int>() {
    override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
}
