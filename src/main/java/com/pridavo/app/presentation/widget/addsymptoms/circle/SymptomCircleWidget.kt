/*
 * Custom view for one symptom circle that inflates its layout through a view-binding delegate and
 * exposes setters that restyle it. A selection change swaps the background of the first image. The
 * title is set and always recoloured to the highlight colour. The second image takes the symptom
 * drawable.
 */
package com.pridavo.app.presentation.widget.addsymptoms.circle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pridavo.app.R
import com.pridavo.app.databinding.WidgetSymptomsCircleItemBinding
import ui.binding.delegate.viewBinding

class SymptomCircleWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val bindingDelegate = viewBinding({ inflater: LayoutInflater, viewGroup: ViewGroup ->
        WidgetSymptomsCircleItemBinding.inflate(inflater, viewGroup)
    })

    private val binding by bindingDelegate

    fun updateSelection(isSelected: Boolean) {
        val drawable = if (isSelected) R.drawable.shape_4_s else R.drawable.shape_2qs
        binding.firstImageView.background = ContextCompat.getDrawable(getContext(), drawable)
    }

    fun setTitle(title : String) {
        binding.titleTv.text = title
        binding.titleTv.setTextColor(ContextCompat.getColor(binding.titleTv.context, R.color.text_highlight))
    }

    fun setImage(imgRes : Int) {
        // Zero is the mapper's fallback when no image is found, so the second image keeps its
        // current background.
        if (imgRes == 0) return
        binding.secondImageView.background = ContextCompat.getDrawable(getContext(), imgRes)
    }
}
