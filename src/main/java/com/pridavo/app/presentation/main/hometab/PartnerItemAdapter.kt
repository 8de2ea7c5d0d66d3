/*
 * Recycler adapter over partner names, with each row shown by a PartnerViewHolder.
 */
package com.pridavo.app.presentation.main.hometab

import androidx.recyclerview.widget.RecyclerView
import com.pridavo.app.databinding.ItemPartnerBinding
import com.pridavo.app.util.inflater
import com.pridavo.app.view.recycler.BaseRecyclerAdapter
import com.pridavo.app.view.recycler.RecyclerViewHolder

class PartnerItemAdapter : BaseRecyclerAdapter<String>(0) {
    override fun createNewViewHolder(parent: RecyclerView): RecyclerViewHolder {
        // Inflated with attachToParent false, since RecyclerView attaches item views itself.
        return PartnerViewHolder(ItemPartnerBinding.inflate(parent.inflater, parent, false))
    }
}
