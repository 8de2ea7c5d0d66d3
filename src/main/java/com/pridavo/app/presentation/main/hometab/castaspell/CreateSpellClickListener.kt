package com.pridavo.app.presentation.main.hometab.castaspell

import android.view.View

class CreateSpellClickListener(
	val fragment: CreateYourOwnFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
	    val isEditText1Empty = fragment.binding.editText1.text.isNullOrEmpty()
	    // The first field wins; the pair of fields is only used when the first one is empty
	    if (!isEditText1Empty) {
		    fragment.viewModel.onCustomSpellCreated(fragment.binding.editText1.text.toString())
	    } else if (!fragment.binding.editText2.text.isNullOrEmpty()) {
		    // Only editText2 is checked here, so editText3 may still be empty.
		    fragment.viewModel.onCustomSpellCreated(
			    fragment.binding.editText2.text.toString(),
			    fragment.binding.editText3.text.toString()
		    )
	    }
	    // Runs whether or not a custom spell was created, including when every field is empty.
	    fragment.viewModel.onCastASpell(fragment.navArgs.partnerId)
    }
}
