/*
 * Shows one element of a phase whose PhaseUIModel comes from the host activity's "params" extra.
 * It puts the phase title in the activity toolbar and shows the selected element's image, title
 * and description. The phase's other elements go into the widget as a one-column grid. Tapping one
 * of them opens another copy of this screen through the injected navigator.
 */
package com.pridavo.app.presentation.main.hometab.phasemore

import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentPhaseMoreBinding
import com.pridavo.app.util.loadImageInto
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.ScreenNavigator

@AndroidEntryPoint
class PhaseMoreFragment : PhaseMoreFragmentBase<FragmentPhaseMoreBinding, PhaseMoreViewModel>() {

    /**
     * Hilt injects this at attach, so it is set before initViews runs and the click listener uses
     * it.
     */
    @Inject
    lateinit var navigator: ScreenNavigator

    override fun initViews() {
        (requireActivity() as? PhaseMoreActivity)?.binding?.toolbar?.setTitle(
            params.title)

        // When both imageUrl and imageRes are set, both apply: the URL loads into the view and the
        // drawable becomes its background. When neither is set, visibility stays as the layout
        // defines it.
        if (params.elements[params.selectedElementIndex].imageUrl != null) {
            binding.iconView.loadImageInto(params.elements[params.selectedElementIndex].imageUrl!!)
            binding.iconView.visibility = View.VISIBLE
        }

        if (params.elements[params.selectedElementIndex].imageRes != null) {
            binding.iconView.background = ContextCompat.getDrawable(
                requireContext(), params.elements[params.selectedElementIndex].imageRes!!
            )
            binding.iconView.visibility = View.VISIBLE
        }

        binding.widget.setThemeColor(
            ContextCompat.getColor(
                binding.widget.context, R.color.lavender
            )
        )

        // selectedElementIndex must lie inside elements, or the first lookup above throws.
        val phaseElement = params.elements[params.selectedElementIndex]
        binding.subtitleText.text = phaseElement.title ?: ""
        binding.titleText.text = phaseElement.description ?: ""

        // Reopens this screen with a copy of the params set to the clicked element, so this
        // screen keeps its own index; indexOf matches by data-class equality.
        binding.widget.onMoreClickListener = { element, _ ->
            navigator.openPhaseMore(params.copy(selectedElementIndex = params.elements.indexOf(element))).launch()
        }

        // Every element sharing the selected id is removed, not only the one at the index. For
        // example, ids [1,2,3] with index 1 leave [1,3].
        val subPhases = params.elements.filterNot { it.id == phaseElement.id }
        // When the phase has only the selected element, the list is empty and this text is hidden.
        binding.descriptionText.visibility = if (subPhases.isEmpty()) View.GONE else View.VISIBLE
        binding.widget.setOptions(ArrayList(subPhases), params.isFreemium)
        binding.widget.setGridLayoutManager(GridLayoutManager(requireContext(), 1))
    }

    /**
     * Read on first access from initViews. It throws if the extra is missing (the !! check) or
     * holds another type (the cast).
     */
    val params by lazy {
        requireActivity().intent.getParcelableExtra<Parcelable>("params")!! as PhaseUIModel
    }
}
