/*
 * Reports each radio selection to the fragment's view model as the checked button's label text.
 * The button is looked up in the stored group, not in the group passed to the callback.
 */
package com.pridavo.app.presentation.main.hometab.castaspell

import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton

class SpellRadioCheckListener(
	val radioGroup: RadioGroup,
	val fragment: CastASpellFragment
) : RadioGroup.OnCheckedChangeListener {

	override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
		val checkedButton: AppCompatRadioButton = radioGroup.findViewById(checkedId)
		(fragment.viewModel as CastASpellViewModel).onSpellSelected(checkedButton.text.toString())
	}
}
