/*
 * Shows the partner settings screen and rebuilds its lists of partners from view model data. It
 * sets up the toolbar and two click listeners first. It then observes three streams. The
 * partnering list is split by state into an active section and a blocked section, the viewing list
 * fills a third section, and an invite event shows a message. Every list emission clears its
 * containers and adds them back row by row, and each row hands its partner and this fragment to a
 * listener that opens the matching action sheet.
 */
package com.pridavo.app.presentation.settings.partner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.pridavo.app.R
import com.pridavo.app.data.source.partner.remote.model.PartnerState
import com.pridavo.app.databinding.FragmentPartnersBinding
import com.pridavo.app.presentation.base.BaseFragment
import com.pridavo.app.util.NotificationUtils
import com.pridavo.app.view.SettingsTextRow

class PartnersFragment : HiltPartnersFragment<FragmentPartnersBinding, PartnersViewModel>() {

    override fun initViews() {
        with(binding.toolbar) {
            // The back arrow calls the fragment's own back handling.
            showBackNavigation {
                handleBack()
            }
            // The title string is uppercased in code instead of being stored in capitals.
            setTitle(getString(R.string.settings_partners_caption).uppercase())
        }

        with(binding) {
            // These listeners take this fragment, just as the row listeners below do.
            binding.firstText.setOnClickListener(PartnersNavigateClickListener(this@PartnersFragment))
            binding.button.setOnClickListener(InvitePartnerClickListener(this@PartnersFragment))
        }
    }

    override fun observeEvents() {
        super.observeEvents()
        with(viewModel) {
            // The two containers are emptied first, so rows from an earlier emission do not stay
            // on screen next to the new ones.
            partneringList.observe(viewLifecycleOwner, Observer {
                binding.containerViewedBy.removeAllViews()
                binding.containerBlocked.removeAllViews()

                // A partner whose state is neither ACTIVE nor BLOCKED lands in neither list and is
                // not shown.
                val partning = it.filter { it.partnerState == PartnerState.ACTIVE }
                val blocked = it.filter { it.partnerState == PartnerState.BLOCKED }

                // An empty list hides its header and container, and because its loop never runs,
                // it adds no separators either.
                binding.tvViewedBy.isVisible = partning.isNotEmpty()
                binding.containerViewedBy.isVisible = partning.isNotEmpty()
                binding.tvBlocked.isVisible = blocked.isNotEmpty()
                binding.containerBlocked.isVisible = blocked.isNotEmpty()

                // A separator goes before every row and one more after the last row
                partning.forEachIndexed { index, partnerInfo ->
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.layout_partner_separator, binding.containerViewedBy, true)

                    val linkButton = SettingsTextRow(requireContext()).apply {
                        // A missing first name shows as an empty title.
                        setTitle(partnerInfo.firstName ?: "")
                        setValue(R.string.remove)
                        setOnClickListener(ShowRemovePartnerSheetListener(partnerInfo, this@PartnersFragment))
                        // Rows fill the container's width, and their height fits their content.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }

                    binding.containerViewedBy.addView(linkButton)

                    // With three partners this check is true only at index 2, so the section gets
                    // four separators in total.
                    if (index == partning.size - 1) {
                        LayoutInflater.from(requireContext())
                            .inflate(R.layout.layout_partner_separator, binding.containerViewedBy, true)
                    }
                }

                // Blocked partners use the same separator pattern, but each row offers unblock
                // instead of remove.
                blocked.forEachIndexed { index, partnerInfo ->
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.layout_partner_separator, binding.containerBlocked, true)

                    val blockedButton = SettingsTextRow(requireContext()).apply {
                        setTitle(partnerInfo.firstName ?: "")
                        setValue(R.string.unblock)
                        setOnClickListener(ShowUnblockPartnerSheetListener(partnerInfo, this@PartnersFragment))
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }

                    binding.containerBlocked.addView(blockedButton)

                    if (index == blocked.size - 1) {
                        LayoutInflater.from(requireContext())
                            .inflate(R.layout.layout_partner_separator, binding.containerBlocked, true)
                    }
                }
            })

            // The viewing list is not filtered by state, so every entry in it gets a block row.
            viewingList.observe(viewLifecycleOwner, Observer {
                binding.containerViewing.removeAllViews()

                binding.tvViewing.isVisible = it.isNotEmpty()
                binding.containerViewing.isVisible = it.isNotEmpty()

                it.forEachIndexed { index, partnerInfo ->
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.layout_partner_separator, binding.containerViewing, true)

                    val linkButton = SettingsTextRow(requireContext()).apply {
                        setTitle(partnerInfo.firstName ?: "")
                        setValue(R.string.block)
                        setOnClickListener(ShowBlockPartnerSheetListener(partnerInfo, this@PartnersFragment))
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }

                    binding.containerViewing.addView(linkButton)

                    // Here `it` is the whole list from the observer, because the forEachIndexed
                    // lambda names its own parameters.
                    if (index == it.size - 1) {
                        LayoutInflater.from(requireContext())
                            .inflate(R.layout.layout_partner_separator, binding.containerViewing, true)
                    }
                }
            })

            // The event value is split into its first two components, the partner name and the
            // phone number, which fill the message template.
            inviteAPartner.observe(viewLifecycleOwner, Observer { (partnerName, phoneNumber) ->
                activity?.also {
                    NotificationUtils.showMessage(
                        requireContext(),
                        it,
                        getString(R.string.partner_request_info, partnerName, phoneNumber)
                    )
                }
            })
        }
    }
}
