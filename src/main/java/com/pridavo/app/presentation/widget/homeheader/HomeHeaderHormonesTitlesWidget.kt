/*
 * Fills a layout with one text row per hormone of the model, showing its title and, when it has
 * one, its tint colour.
 */
package com.pridavo.app.presentation.widget.homeheader

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pridavo.app.databinding.ItemHomeHormoneTitleBinding
import com.pridavo.app.databinding.WidgetHomeHeaderHormonesTitlesBinding
import ui.binding.delegate.viewBinding

class HomeHeaderHormonesTitlesWidget(context: Context) : ConstraintLayout(context, null, 0) {

    private val binding: WidgetHomeHeaderHormonesTitlesBinding by viewBinding(WidgetHomeHeaderHormonesTitlesBinding::inflate)

    fun bindTitles(uiModel: HomeHeaderUIModel) {
        with(binding) {
            // Clearing first lets bindTitles be called again without the rows piling up.
            titles.removeAllViews()
            uiModel.hormones.forEach { title ->
                ItemHomeHormoneTitleBinding.inflate(
                    LayoutInflater.from(context),
                    binding.titles,
                    true
                ).titleText.apply {
                    text = title.title
                    // A null tintColor leaves the text in the colour its layout gives it.
                    title.tintColor?.let {
                        setTextColor(it)
                    }
                }
            }
        }
    }
}

// Names the widget reads for the views of its layout.
private val WidgetHomeHeaderHormonesTitlesBinding.titles get() = titlesLayout
