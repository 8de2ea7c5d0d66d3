/*
 * Tells ListAdapter how to match and compare SymptomCircleModel items when a new list is
 * submitted.
 */
package app.symptoms.adapter

import androidx.recyclerview.widget.DiffUtil
import com.pridavo.app.presentation.widget.addsymptoms.circle.SymptomCircleModel

internal class SymptomCircleDiffCallback
    : DiffUtil.ItemCallback<SymptomCircleModel>() {

    // Equal ids mark the same item, so it is moved or updated rather than removed and inserted.
    override fun areItemsTheSame(oldItem: SymptomCircleModel, newItem: SymptomCircleModel): Boolean {
        return oldItem.id == newItem.id
    }

    // Uses the model's equals, so any difference it sees rebinds the row.
    override fun areContentsTheSame(oldItem: SymptomCircleModel, newItem: SymptomCircleModel): Boolean {
        return oldItem == newItem
    }

}
