/*
 * Shows a titled RecyclerView of symptom circles. The constructor builds the adapter with an item
 * width derived from the screen, forwards each adapter click to itemClickCallback, disables item
 * animations and adds two spacing decorations. Callers set itemClickCallback after construction.
 * It is read at click time, so clicks made while it is null are dropped.
 */
package com.pridavo.app.presentation.widget.addsymptoms.circleList

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.calendar.decor.LinearSpacingDecoration
import app.calendar.decor.OffsetItemDecoration
import app.symptoms.adapter.SymptomCircleAdapter
import app.symptoms.adapter.SymptomCircleClickListener
import com.pridavo.app.R
import com.pridavo.app.databinding.WidgetSymptomsCirclesBinding
import com.pridavo.app.presentation.widget.addsymptoms.circle.SymptomCircleModel
import com.pridavo.app.util.getScreenWidth
import ui.binding.delegate.viewBinding

class SymptomsCircleListWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val bindingDelegate = viewBinding({ inf: LayoutInflater, vg: ViewGroup ->
        WidgetSymptomsCirclesBinding.inflate(inf, vg)
    })

    private val binding by bindingDelegate

    lateinit var adapter: SymptomCircleAdapter
    var itemClickCallback : ((SymptomCircleModel, index : Int) -> Unit)? = null

    init {
        // Each circle takes the screen width divided by 4.25
        val itemWidth = (context.getScreenWidth() / 4.25).toInt()
        adapter = SymptomCircleAdapter(itemWidth, SymptomCircleClickListener { model, pos ->
            itemClickCallback?.invoke(model, pos)
        })
        binding.recyclerView.adapter = adapter
        // Without an item animator, selection changes rebind the items with no default change
        // animation.
        binding.recyclerView.itemAnimator = null
        val itemDecoration = LinearSpacingDecoration(context, R.dimen.margin_vertical_m)
        val iDecoration = OffsetItemDecoration(context, 2131100502)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.addItemDecoration(iDecoration)
    }

    fun setTitle(title : String) {
        binding.textView.text = title
    }
}
