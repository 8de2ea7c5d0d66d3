/*
 * Shows SymptomCircleModel items in a RecyclerView through data binding, with every row forced to
 * one fixed width. ListAdapter compares submitted lists with SymptomCircleDiffCallback.
 * onCreateViewHolder inflates a binding whose holder applies the width once. onBindViewHolder then
 * pushes the model, its position and the shared click listener into that binding.
 */
package app.symptoms.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.app.databinding.ItemSymptomCircleBinding
import com.pridavo.app.presentation.widget.addsymptoms.circle.SymptomCircleModel

class SymptomCircleAdapter(
    private val itemWidth: Int,
    private val clickListener: SymptomCircleClickListener
) : ListAdapter<SymptomCircleModel, SymptomCircleAdapter.SymptomCircleViewHolder>(SymptomCircleDiffCallback()) {

    override fun onBindViewHolder(holder: SymptomCircleViewHolder, position: Int) {
        val model = getItem(position)

        model?.let {
            holder.binding.model = model
            holder.binding.index = position
            holder.binding.handler = clickListener
            // Applies the bound values right away, so the row shows this item within the current
            // bind pass.
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymptomCircleViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself, but passing parent
        // still gives the root its layoutParams.
        val binding = ItemSymptomCircleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false);

        return SymptomCircleViewHolder(itemWidth, binding)
    }

    class SymptomCircleViewHolder(itemWidth: Int, val binding: ItemSymptomCircleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 0
        }

        /**
         * Runs only at creation, so every holder keeps the adapter's itemWidth however often it is
         * rebound.
         */
        init {
            val layoutParams = binding.root.layoutParams
            layoutParams.width = itemWidth
            binding.root.layoutParams = layoutParams
        }
    }
}
