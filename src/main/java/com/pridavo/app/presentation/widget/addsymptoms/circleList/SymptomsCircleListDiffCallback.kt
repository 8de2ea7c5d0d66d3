/*
 * Tells DiffUtil how to compare circle-list rows, matching rows by title and judging their
 * contents only by the selected circles.
 */
package com.pridavo.app.presentation.widget.addsymptoms.circleList

import androidx.recyclerview.widget.DiffUtil

class SymptomsCircleListDiffCallback :
    DiffUtil.ItemCallback<SymptomsCircleListModel>() {

    override fun areItemsTheSame(oldItem: SymptomsCircleListModel, newItem: SymptomsCircleListModel): Boolean {
        // Two lists with the same title count as one row even if their logId or logType differ.
        return (oldItem as SymptomsCircleListModel).title == (newItem as SymptomsCircleListModel).title
    }

    // Contents match when both lists have the same selected items
    override fun areContentsTheSame(oldItem: SymptomsCircleListModel, newItem: SymptomsCircleListModel): Boolean {
        // Selected circles are compared with data-class equality and in order, so changes to
        // unselected circles, such as their playAnimation flag, never trigger a rebind.
        val items1 = (oldItem as SymptomsCircleListModel).items.filter { it.isSelected }
        val items2 = (newItem as SymptomsCircleListModel).items.filter { it.isSelected }
        return items1 == items2
    }
}
