/*
 * Lets the user write their own spell for the partner named in the navigation arguments. The
 * Create listener receives this fragment, and the success screen opens when the view model's
 * one-shot event fires.
 */
package com.pridavo.app.presentation.main.hometab.castaspell

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentCreateYourOwnBinding

class CreateYourOwnFragment : CreateYourOwnFragmentBase<FragmentCreateYourOwnBinding, CreateYourOwnViewModel>() {

    internal val navArgs by navArgs<CreateYourOwnFragmentArgs>()

    override fun initViews() {
        with(binding.toolbar) {
            showBackNavigation { setOnClickListener { handleBack() } }
            setTitle(context.getString(R.string.create_spell))
        }

        // Create sends the spell written; the success screen opens once the view model reports it cast.
        binding.btnCreate.setOnClickListener(CreateSpellClickListener(this))
    }

    override fun onViewReady() {
        super.onViewReady()
        // Uses the same success destination as the list screen.
        viewModel?.goToSuccessScreenEvent?.observe(viewLifecycleOwner) { findNavController().navigate(R.id.action_cast_a_spell_success) }
    }
}
