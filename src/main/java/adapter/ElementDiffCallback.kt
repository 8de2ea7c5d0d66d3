/*
 * Tells the ListAdapter how to match ElementUIModel entries between an old and a new list.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import com.pridavo.app.presentation.main.hometab.phasemore.ElementUIModel

class ElementDiffCallback : DiffUtil.ItemCallback<ElementUIModel>() {

    override fun areItemsTheSame(oldItem: ElementUIModel, newItem: ElementUIModel): Boolean {
        // An entry counts as the same item only when its id and all three shown fields match, so a
        // changed title makes DiffUtil treat it as a removal plus an insertion.
        return oldItem.id == newItem.id &&
                oldItem.title == newItem.title &&
                oldItem.description == newItem.description &&
                oldItem.imageUrl == newItem.imageUrl
    }

    override fun areContentsTheSame(oldItem: ElementUIModel, newItem: ElementUIModel): Boolean {
        // Contents match only for the very same instance, so a new object with equal fields is
        // still rebound.
        return oldItem === newItem
    }
}
