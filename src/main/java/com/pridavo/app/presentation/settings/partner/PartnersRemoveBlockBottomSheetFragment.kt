/*
 * Shows a bottom sheet where the user picks remove, block or unblock for one partner, and reports
 * the choice through a serializable callback. PartnerSheetLauncher.show puts the partner's first
 * name, three visibility flags and the callback into the fragment's arguments. setupContent reads
 * them back under the same string keys, shows only the flagged options, and wires each option and
 * the bottom button to a listener that holds the fragment and the callback.
 */
package com.pridavo.app.presentation.settings.partner

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentPartnersRemoveBlockBinding
import com.pridavo.app.domain.repository.partner.model.PartnerInfo
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet offering the remove, block and unblock options for a partner
 */
@AndroidEntryPoint
class PartnersRemoveBlockBottomSheetFragment : HiltPartnersRemoveBlockBottomSheetFragment() {

    /**
     * Bound in setupContent to the bottomSheetRoot view; because it is lateinit, reading it before
     * then throws.
     */
    lateinit var binding: FragmentPartnersRemoveBlockBinding

    private val viewModel: PartnersRemoveBlockViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_partners_remove_block

    /**
     * Skipping the collapsed state means a drag down hides the sheet instead of stopping at the
     * peek height.
     */
    override fun configureBottomSheet(bottomSheetBehavior: BottomSheetBehavior<View>) {
        bottomSheetBehavior.apply {
            skipCollapsed = true
            isHideable = true
            isCancelable = true
            isDraggable = true
        }
    }

    override fun setupContent(containerView: LinearLayout) {
        isCancelable = true

        // Initialize binding
        binding = DataBindingUtil.bind<FragmentPartnersRemoveBlockBinding>(
            containerView.findViewById(R.id.bottomSheetRoot)
        )!!

        // Clear container background
        containerView.background = null

        // The launcher stores the callback under this key, and every listener below gets this same
        // object.
        val callback = arguments?.getSerializable("callback") as RemoveBlockSelectionInterface

        // The bottom button gets its listener before the argument check, so it is wired even when
        // no options are configured.
        binding.button.setOnClickListener(DismissRemoveBlockSheetListener(this, callback))

        // Configure based on arguments
        arguments?.takeIf { it.containsKey("callback") }?.let {
            // An option is filled in and shown only when a partner name is present and its flag is
            // true. For example, blockVisible = true alone sets just bodyText and leaves titleText
            // and actionText as the layout declares them.
            it.getString("partner_name")?.let { partnerName ->
                if (it.getBoolean("remove_visible", false)) {
                    binding.titleText.text =
                        getString(R.string.pref_title_confirm_remove_partner, partnerName)
                    binding.titleText.isVisible = true
                }
                if (it.getBoolean("block_visible", false)) {
                    binding.bodyText.text =
                        getString(R.string.pref_title_confirm_block_partner, partnerName)
                    binding.bodyText.isVisible = true
                }
                if (it.getBoolean("unblock_visible", false)) {
                    binding.actionText.text =
                        getString(R.string.pref_title_confirm_unblock_partner, partnerName)
                    binding.actionText.isVisible = true
                }
            }

            // Setup option listeners
            binding.titleText.setOnClickListener(RemoveOptionClickListener(this, callback))
            // These listeners are attached whatever the flags say, but only when the arguments
            // contain the callback.
            binding.bodyText.setOnClickListener(BlockOptionClickListener(this, callback))
            binding.actionText.setOnClickListener(UnblockOptionClickListener(this, callback))

        }
    }




    /**
     * Replaces the default dialog with a BottomSheetDialog that uses the partner sheet theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            R.style.PartnerBottomSheetMaterialDialogTheme5
        )
    }







    object PartnerSheetLauncher {

        /**
         * Shows the partner management bottom sheet
         * @param info Partner information
         * @param removeVisible Show remove option
         * @param blockVisible Show block option
         * @param unblockVisible Show unblock option
         * @param callback Selection callback
         * @param fragmentManager Fragment manager
         * @param tag Fragment tag
         */

        fun show(
            info: PartnerInfo,
            removeVisible: Boolean = false,
            blockVisible: Boolean = false,
            unblockVisible: Boolean = false,
            callback: RemoveBlockSelectionInterface,
            fragmentManager: FragmentManager,
            tag: String = "PARTNERS_SELECTION",
        ) {


            // The argument keys here must match the strings read in setupContent, or the options
            // stay unconfigured.
            val bottomSheetFragment = PartnersRemoveBlockBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // Only the first name reaches the sheet, where it is inserted into each
                    // option's confirmation text.
                    putString("partner_name", info.firstName)
                    putBoolean("remove_visible", removeVisible)
                    putBoolean("block_visible", blockVisible)
                    putBoolean("unblock_visible", unblockVisible)
                    putSerializable("callback", callback)
                }
            }

            // Adds the sheet through the given manager under the tag, which defaults to
            // PARTNERS_SELECTION.
            bottomSheetFragment.show(fragmentManager, tag)
        }
    }
}
