/*
 * Shows a list of symptom rows, each bound to a SymptomsCircleListModel and updated through
 * SymptomsCircleListDiffCallback. ViewHolder.from inflates a row, and bind hands the model to the
 * layout and sets a callback on the row's inner list. Taps on that inner list go to the shared
 * SymptomCircleClickHolder with the row model, the row's current position, the tapped item and its
 * index.
 */
package com.pridavo.app.presentation.widget.addsymptoms.circleList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.app.databinding.ItemSymptomsCircleListBinding

/**
 * Receives the row's model, the tapped inner item and the row position at click time.
 */
class SymptomsCircleListAdapter constructor(
    val clickListener: SymptomCircleClickHolder
) : ListAdapter<SymptomsCircleListModel, SymptomsCircleListAdapter.ViewHolder>(
    SymptomsCircleListDiffCallback()
) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), clickListener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.from(parent)

    class ViewHolder constructor(val binding: ItemSymptomsCircleListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // A null model leaves the row's binding and callback as they were.
        fun bind(model: SymptomsCircleListModel?, clickListener: SymptomCircleClickHolder, position: Int) {
            model?.let {
                binding.model = model
                binding.list.itemClickCallback = { item, index ->
                    val currentPosition = adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        clickListener.clickListener(model, currentPosition, item, index)
                    }
                }
                // Applies the new model at once, so a recycled row does not briefly show the
                // previous row's data.
                binding.executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ItemSymptomsCircleListBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
