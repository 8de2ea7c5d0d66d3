/*
 * Shows partner names in a rounded bottom sheet and reports which one was tapped. Its overrides
 * supply the layout id, the sheet behavior and the content. setupContent binds the views and fills
 * the adapter from the "partners" string-list argument. It also wires item taps to send the tapped
 * index back under the request key "PartnersListBottomSheetFragment" before dismissing.
 */
package com.pridavo.app.presentation.main.hometab

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentPartnersListBinding
import decoration.ListItemDecoration

class PartnersListBottomSheetFragment : PartnersListBottomSheetBase() {

    lateinit var binding: FragmentPartnersListBinding

    private val viewModel: PartnersListViewModel by viewModels()

    private val adapter: PartnerItemAdapter by lazy {
        PartnerItemAdapter()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_partners_list

    /**
     * The sheet is hideable and skips the collapsed state, so dragging it down hides it rather
     * than stopping half way.
     */
    override fun configureBottomSheet(bottomSheetBehavior: BottomSheetBehavior<View>) {
        bottomSheetBehavior.run {
            isHideable = true
            setDraggable(true)
            isCancelable = true
            setSkipCollapsed(true)
        }
    }

    override fun setupContent(containerView: LinearLayout) {
        isCancelable = true
        // The !! throws if dialog_container has no data binding, so the inflated layout must
        // provide that view.
        binding = DataBindingUtil.bind(containerView.findViewById(R.id.dialog_container))!!
        containerView.background = null

        binding.button.setOnClickListener(BottomSheetDismissClickListener(this))

        // With no "partners" argument, the divider, adapter and tap handler are all skipped and
        // the list stays empty.
        arguments?.getStringArrayList("partners")?.let { partners ->
            ListItemDecoration(
                requireContext(),
                R.drawable.divider_decoration_adjust_period
            ).apply {
                binding.recyclerView.addItemDecoration(this)
            }

            binding.recyclerView.adapter = adapter

            // Reports the index of the tapped partner to the caller, then closes the sheet.
            adapter.onItemClick = { item ->
                adapter.items.indexOf(item).takeIf { it >= 0 }?.let {
                    // The index comes from indexOf, so duplicate names report the first match. An
                    // item not in the list sends no result and only dismisses.
                    setFragmentResult("PartnersListBottomSheetFragment", bundleOf("KEY_INDEX" to it))
                    dismiss()
                } ?: kotlin.run {
                    dismiss()
                }
            }

            adapter.updateItems(partners)
        }
    }

    /**
     * Applies the rounded bottom sheet theme overlay to the dialog this fragment shows.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.ThemeOverlay_BottomSheetDialogRounded)
}
