/*
 * Shows a partner name in a row. bind expects a String item and an ItemPartnerBinding, and
 * otherwise the casts throw.
 */
package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.databinding.ItemPartnerBinding
import com.pridavo.app.view.recycler.BindingViewHolder
import androidx.viewbinding.ViewBinding

class PartnerViewHolder(
    binding: ViewBinding,
) : BindingViewHolder<ViewBinding>(binding) {
    override fun bind(item: Any) {
        val partnerName: String = (item as String)
        (binding as ItemPartnerBinding).primaryText.text = partnerName
    }
}
