/*
 * A horizontal picker that shows the selected name in one text view. A tap on the view builds a
 * popup menu from the stored names, and choosing an entry shows that name and passes it to
 * itemClick. setItems must fill the list before a tap can offer anything. Each menu item id is
 * also that name's index in the list.
 */
package com.pridavo.app.presentation.main.hometab

import android.content.Context
import android.util.AttributeSet
import android.view.Menu
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu

/**
 * The home tab's partner picker: shows the selected name and, on tap, lists all names; picking one
 * selects it and reports it through [itemClick].
 */
class PartnerDropdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var itemClick: ((String) -> Unit)? = null

    private val items = mutableListOf<String>()
    private val selectedText = AppCompatTextView(context)

    val itemCount: Int
        get() = items.size

    init {
        orientation = HORIZONTAL
        addView(selectedText)
        setOnClickListener { showItems() }
    }

    fun setItems(items: List<String>) {
        this.items.clear()
        this.items.addAll(items)
        // After a new list arrives, the first name is shown; an empty list shows empty text.
        selectedText.text = items.firstOrNull().orEmpty()
    }

    fun selectItemByIndex(index: Int) {
        // The index must be in 0 until itemCount, or items[index] throws.
        selectedText.text = items[index]
    }

    private fun showItems() {
        val popup = PopupMenu(context, this)
        // Each entry's id and order are its list index, e.g. the third name gets id 2, which the
        // click handler uses to look the name up again.
        items.forEachIndexed { index, item -> popup.menu.add(Menu.NONE, index, index, item) }
        popup.setOnMenuItemClickListener { menuItem ->
            selectItemByIndex(menuItem.itemId)
            itemClick?.invoke(items[menuItem.itemId])
            true
        }
        popup.show()
    }
}
