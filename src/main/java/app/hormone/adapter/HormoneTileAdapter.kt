/*
 * Shows a list of hormone tile models in a RecyclerView and diffs updates with
 * HormoneTileDiffCallback. Each holder inflates ItemHormoneTileBinding, and binding copies the
 * model's image, title, description and theme color onto the tile view.
 */
package app.hormone.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.app.R
import com.pridavo.app.databinding.ItemHormoneTileBinding
import com.pridavo.app.presentation.widget.hormonestilelist.HormoneTileUIModel

class HormoneTileAdapter: ListAdapter<HormoneTileUIModel, HormoneTileAdapter.HormoneTileViewHolder>(HormoneTileDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HormoneTileViewHolder {
        val binding = ItemHormoneTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HormoneTileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HormoneTileViewHolder, position: Int) {
        val item = getItem(position) ?: return
        with(holder.binding.tileView) {
            // Visibility is set on every bind, so a reused holder hides the previous tile's image
            // when this model has no URL.
            setImageVisibility(item.imageUrl != null)
            item.imageUrl?.let { setImage(it) }
            setLowerTitle(item.title)
            setDescription1(item.description)
            // A tile without a theme color gets the layout's text color back, not the last tile's.
            setThemeColor(item.themeColor?.toInt() ?: ContextCompat.getColor(context, R.color.baseline_100))
        }
    }

    /**
     * Keeps the binding so onBindViewHolder reaches tileView without view lookups.
     */
    inner class HormoneTileViewHolder(val binding: ItemHormoneTileBinding): RecyclerView.ViewHolder(binding.root)
}
