package com.pridavo.app.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu

/**
 * Shows the selected partner name; a tap opens the list of names, and picking one shows it and
 * passes it to itemClick.
 */
class PartnerDropdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    var itemClick: ((String) -> Unit)? = null

    private var items: List<String> = emptyList()

    val itemCount: Int get() = items.size

    init {
        setOnClickListener { showItems() }
    }

    fun setItems(items: List<String>) {
        this.items = items.toList()
        if (text.isNullOrEmpty() && this.items.isNotEmpty()) text = this.items.first()
    }

    /**
     * Shows the item at index without calling itemClick; an index outside the list is ignored.
     */
    fun selectItemByIndex(index: Int) {
        items.getOrNull(index)?.let { text = it }
    }

    private fun showItems() {
        if (items.isEmpty()) return
        val popup = PopupMenu(context, this)
        items.forEachIndexed { index, item -> popup.menu.add(0, index, index, item) }
        popup.setOnMenuItemClickListener { menuItem ->
            val item = items[menuItem.itemId]
            text = item
            itemClick?.invoke(item)
            true
        }
        popup.show()
    }
}
