/*
 * Lets the user pick a spell from a radio group and cast it on the partner whose id comes in as a
 * navigation argument. Each change of selection stores the chosen text in the view model and swaps
 * the visible button. The fourth option shows Create, which opens the custom-spell screen with the
 * same partner id. Any other option shows Confirm, which asks the view model to cast. The view
 * model's success and back events then move to the success screen or leave.
 */
package com.pridavo.app.presentation.main.hometab.castaspell

import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentCastASpellBinding

class CastASpellFragment : CastASpellFragmentBase<FragmentCastASpellBinding, CastASpellViewModel>() {

    private val navArgs by navArgs<CastASpellFragmentArgs>()

    override fun initViews() {
        with(binding.toolbar) {
            showBackNavigation { setOnClickListener { handleBack() } }
            setTitle(context.getString(R.string.pick_a_spell))
        }

        with(binding.grpFriendsToCast) {
            setOnCheckedChangeListener { group, checkedId ->
                if (group.indexOfChild(group.findViewById(checkedId)) == 3) {
                    viewModel?.onSpellSelected("Create your own")
                    binding.btnConfirm.isVisible = false
                    binding.btnCreate.isVisible = true
                }
                else {
                    viewModel?.onSpellSelected(group.findViewById<RadioButton>(checkedId).text.toString())
                    binding.btnCreate.isVisible = false
                    binding.btnConfirm.isVisible = true
                }

            }
        }

        binding.btnCreate.setOnClickListener { findNavController().navigate(ActionCreateYourOwn(navArgs.partnerId)) }
        binding.btnConfirm.setOnClickListener { viewModel?.onCastASpell(navArgs.partnerId) }
    }

    override fun onViewReady() {
        super.onViewReady()
        // Both observers use viewLifecycleOwner, so they stop with the view.
        viewModel?.goToSuccessScreenEvent?.observe(viewLifecycleOwner) { findNavController().navigate(R.id.action_cast_a_spell_success) }
        viewModel?.goBackEvent?.observe(viewLifecycleOwner) { handleBack() }
    }

    companion object {
        private const val DEFAULT_ID = 0
    }
}
