/*
 * Shows ElementUIModel entries as tiles in a RecyclerView and diffs each submitted list with
 * ElementDiffCallback. Each bind sets the tile's title, image, lock, theme color and a more-button
 * listener that reports the item and its position to onMoreClickListener.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.app.R
import com.pridavo.app.databinding.ItemPhaseElementBinding
import com.pridavo.app.presentation.main.hometab.phasemore.ElementUIModel

class PhaseElementAdapter :
    ListAdapter<ElementUIModel, PhaseElementAdapter.PhaseElementViewHolder>
        (ElementDiffCallback()) {

    /**
     * Read on every bind, so a change shows up only on tiles bound afterwards.
     */
    var lockVisible: Boolean = true
    var onMoreClickListener: ((ElementUIModel, Int) -> Unit)? = null

    inner class PhaseElementViewHolder(val binding: ItemPhaseElementBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhaseElementViewHolder {
        return PhaseElementViewHolder(
            ItemPhaseElementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: PhaseElementViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.binding.tile.apply {
                setTitle(item.title ?: "")
                // When both imageUrl and imageRes are set, both setImage calls run and the
                // resource is applied last.
                item.imageUrl?.let { url ->
                    setImage(url)
                }
                item.imageRes?.let { res ->
                    setImage(res)
                }
                setLockVisibility(lockVisible)
                setMoreButtonClickListener(ElementClickListener(this@PhaseElementAdapter, item, position))
                setThemeColor(ContextCompat.getColor(context, R.color.text_disable))
            }
        }
    }
}
