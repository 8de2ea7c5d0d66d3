/*
 * Shows PartnerElementUIModel entries in a RecyclerView and diffs each submitted list with
 * PartnerDiffCallback. Each bind fills the name text, the animation and either the title or the
 * casting block. It also attaches listener objects that send the action button to
 * onItemClickListener and the title to onBlockClickListener, passing the item and its bind-time
 * position. While either property is null, clicks on that view do nothing.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.app.R
import com.pridavo.app.databinding.ItemPartnerElementBinding
import com.pridavo.app.presentation.main.hometab.phasemore.PartnerElementUIModel

class PartnerElementAdapter :
    ListAdapter<PartnerElementUIModel, PartnerElementAdapter.PartnerViewHolder>
        (PartnerDiffCallback()) {

    /**
     * Invoked through PartnerClickListener when the action button is tapped; null turns those
     * clicks into no-ops.
     */
    var onItemClickListener: ((PartnerElementUIModel, Int) -> Unit)? = null
    /**
     * Invoked through PartnerBlockClickListener when the title is tapped; that listener is
     * attached only while remainingSpellCastHour is null.
     */
    var onBlockClickListener: ((PartnerElementUIModel, Int) -> Unit)? = null

    inner class PartnerViewHolder(val binding: ItemPartnerElementBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerViewHolder {
        return PartnerViewHolder(
            ItemPartnerElementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: PartnerViewHolder, position: Int) {
        // The seen flag picks which string resource is formatted with item.name.
        getItem(position)?.let { item ->
            holder.binding.nameText.text = holder.binding.wrapperLayout.context.getString(
                if (item.seen) R.string.partner_dialog_element_body else R.string.congrats_dialog_element_body,
                item.name
            )

            // A value of 0 means no animation: setAnimation is skipped and the view is hidden.
            if (item.partnerAnimationRawRes != 0) {
                holder.binding.animationView.visibility = View.VISIBLE
                holder.binding.animationView.setAnimation(item.partnerAnimationRawRes)
            } else {
                // INVISIBLE rather than GONE keeps the animation's space in the layout.
                holder.binding.animationView.visibility = View.INVISIBLE
            }

            holder.binding.actionButton
                .setOnClickListener(PartnerClickListener(this, item, position))

            // A null hour shows the clickable title and hides the casting block; any value hides
            // the title and formats that hour into the description.
            item.remainingSpellCastHour
                .run {
                    if (this == null) {
                        holder.binding.containerBlockCasting.visibility = View.GONE
                        holder.binding.titleText.visibility = View.VISIBLE
                        // this@PartnerElementAdapter is needed here because inside run, this
                        // refers to the hour value.
                        holder.binding.titleText.setOnClickListener(
                            PartnerBlockClickListener(this@PartnerElementAdapter, item, position)
                        )
                    } else {
                        holder.binding.titleText.visibility = View.GONE
                        holder.binding.containerBlockCasting.visibility = View.VISIBLE
                        holder.binding.descriptionText.text = holder.binding.wrapperLayout.context.getString(
                            R.string.partner_dialog_block_element_remain_hour,
                            this
                        )
                    }
                }
        }
    }
}
