/*
 * Sets the toolbar title and fills the tile list from the PARAMS extra of the hosting activity's
 * intent.
 */
package com.pridavo.app.presentation.main.hometab.hormones

import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentHormonesBinding

class HormonesFragment : HormonesFragmentBase<FragmentHormonesBinding, HormonesViewModel>() {

	/**
	 * Read once on first use; null when there is no activity or no extra.
	 */
	private val params by lazy {
		activity?.intent?.getParcelableExtra<HormonesActivityParams>("PARAMS")
	}

	override fun initViews() {
		(activity as? HormonesActivity)?.binding?.toolbar?.setTitle(R.string.hormones)
		// Without params the tile list is left untouched.
		params?.let { params -> binding.tilesList.setHormones(params.hormones) }
	}
}
