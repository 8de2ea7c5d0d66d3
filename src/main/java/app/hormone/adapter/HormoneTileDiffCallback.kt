/*
 * Decides for DiffUtil whether old and new tile models match, using equality for item identity and
 * reference identity for contents.
 */
package app.hormone.adapter

import androidx.recyclerview.widget.DiffUtil
import com.pridavo.app.presentation.widget.hormonestilelist.HormoneTileUIModel

class HormoneTileDiffCallback: DiffUtil.ItemCallback<HormoneTileUIModel>() {
    override fun areItemsTheSame(oldItem: HormoneTileUIModel, newItem: HormoneTileUIModel): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: HormoneTileUIModel, newItem: HormoneTileUIModel): Boolean = oldItem === newItem
}
