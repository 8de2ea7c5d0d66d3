/*
 * When the partner dropdown reports true, shows a bottom sheet listing the current user and then
 * each active partner by first name. A false value does nothing.
 */
package com.pridavo.app.presentation.main.hometab

import android.os.Bundle
import com.pridavo.app.data.source.partner.remote.model.PartnerState
import com.pridavo.app.domain.repository.partner.model.PartnerInfo

internal class HomeTabPartnerDropdownSelected(
    private val partners: List<PartnerInfo>,
    private val currentUserName: String,
    private val fragment: HomeTabFragment
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            val dropdownTitles = ArrayList<String>().apply {
                // adding current user name to the list.
                add("$currentUserName (You)")
                // Partners in any state other than ACTIVE are left out, so with none active the
                // list holds only the user's own entry.
                addAll(
                    partners.filter { it.partnerState == PartnerState.ACTIVE }
                        .map { "${it.firstName} (Partner)" })
            }
            PartnersListBottomSheetFragment().apply {
                val bundle = Bundle()
                bundle.putStringArrayList(
                    "partners",
                    ArrayList(dropdownTitles)
                )
                // The titles go in as fragment arguments before show, so they survive the sheet
                // being recreated.
                arguments = bundle
            }.show(
                fragment.childFragmentManager, "PARTNERS_SELECTION"
            )
        }
    }
}
