/*
 * Plugs the day-line adapter into the generic centered horizontal scroll widget. The base class
 * passes a column count to createScrollAdapter, and the adapter built there is also kept in a
 * public property for callers.
 */
package com.pridavo.app.presentation.main.syncwithfriends.widget.horizontalline

import android.content.Context
import android.util.AttributeSet
import calendar.line.DayLineAdapter
import calendar.line.SyncedLineUiModel
import com.pridavo.app.databinding.ItemLineListBinding
import com.pridavo.app.presentation.widget.horizontalscroll.base.HorizontalCenteredScrollAdapter
import com.pridavo.app.presentation.widget.horizontalscroll.base.HorizontalCenteredScrollWidget

class HorizontalCenteredScrollLineWidget(context: Context, attrs: AttributeSet?) :
    HorizontalCenteredScrollWidget<SyncedLineUiModel, ItemLineListBinding>(context, attrs, 0) {

    /**
     * Set only inside createScrollAdapter. Reading it before that has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var horizontalCenteredScrollLineAdapter: DayLineAdapter
    override fun createScrollAdapter(columns: Int): HorizontalCenteredScrollAdapter<SyncedLineUiModel, ItemLineListBinding> {
        horizontalCenteredScrollLineAdapter = DayLineAdapter(columns)
        return horizontalCenteredScrollLineAdapter
    }
}
