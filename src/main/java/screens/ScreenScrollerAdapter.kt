/*
 * Adapter whose items are Ints compared by the diff callback it is given. Each page inflates
 * ItemScreenScrollerBinding and binds nothing, so the submitted list only decides how many pages
 * exist.
 */
package screens

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.app.databinding.ItemScreenScrollerBinding

/**
 * One empty page per position; the scroller only needs the pages to snap between.
 */
class ScreenScrollerAdapter(diffCallback: DiffUtil.ItemCallback<Int>) :
    ListAdapter<Int, ScreenScrollerAdapter.PageHolder>(diffCallback) {

    class PageHolder(binding: ItemScreenScrollerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(ItemScreenScrollerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Pages carry no data, so binding leaves the inflated layout as it is.
     */
    override fun onBindViewHolder(holder: PageHolder, position: Int) {}
}
