/*
 * Tells the ListAdapter how to match PartnerElementUIModel entries between an old and a new list.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import com.pridavo.app.presentation.main.hometab.phasemore.PartnerElementUIModel

class PartnerDiffCallback : DiffUtil.ItemCallback<PartnerElementUIModel>() {

    override fun areItemsTheSame(oldItem: PartnerElementUIModel, newItem: PartnerElementUIModel): Boolean {
        // An entry counts as the same item only when its id, animation resource and name all
        // match; a change in any of them makes DiffUtil treat it as a removal plus an insertion.
        return oldItem.id == newItem.id &&
                oldItem.partnerAnimationRawRes == newItem.partnerAnimationRawRes &&
                oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: PartnerElementUIModel, newItem: PartnerElementUIModel): Boolean {
        // Contents match only for the very same instance, so a new object with equal fields is
        // still rebound.
        return oldItem === newItem
    }
}
