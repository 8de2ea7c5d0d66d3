package com.pridavo.app.presentation.main.hometab.castaspell

import android.widget.RadioButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentCastASpellBinding

class CastASpellFragment : CastASpellFragmentBase<FragmentCastASpellBinding, CastASpellViewModel>() {

    private val navArgs by navArgs<CastASpellFragmentArgs>()

    override fun initViews() {
        with(viewBinding.toolbar) {
            showBackNavigation { setOnClickListener { handleBack() } }
            setTitle(context.getString(R.string.pick_a_spell))
        }

        with(viewBinding.grpFriendsToCast) {
            // The fourth child (index 3) is the create-your-own option: it swaps Confirm for
            // Create. Any other choice sends its button label as the spell.
            setOnCheckedChangeListener { group, checkedId ->
                if (group.indexOfChild(group.findViewById(checkedId)) == 3) {
                    viewModel?.onSpellSelected("Create your own")
                    viewBinding.btnConfirm.hide()
                    viewBinding.btnCreate.show()
                }
                else {
                    viewModel?.onSpellSelected(group.findViewById<RadioButton>(checkedId).text.toString())
                    viewBinding.btnCreate.hide()
                    viewBinding.btnConfirm.show()
                }

            }
        }

        // A partner without an id is passed on as 0, the same as DEFAULT_ID below.
        viewBinding.btnCreate.setOnClickListener { findNavController().navigate(CastASpellFragmentDirections.actionCastASpellToCreateYourOwnFragment(navArgs.partner.id ?: 0)) }
        // Casts whatever spell was last selected. The outcome arrives through the two events
        // observed in onViewReady.
        viewBinding.btnConfirm.setOnClickListener { viewModel?.onCastASpell(navArgs.partner.id ?: DEFAULT_ID) }
    }

    override fun onViewReady() {
        super.onViewReady()
        // Fires only after the repository call returns without error.
        viewModel?.goToSuccessScreenEvent?.observe(viewLifecycleOwner) { findNavController().navigate(CastASpellFragmentDirections.actionCastASpellSuccess()) }
        // Fires after a failed cast, together with the error message.
        viewModel?.goBackEvent?.observe(viewLifecycleOwner) { handleBack() }
    }

    companion object {
        private const val DEFAULT_ID = 0
    }
}
