/*
 * Forwards every click to the fragment's handleBack, ignoring the clicked view.
 */
package com.pridavo.app.presentation.main.hometab.castaspell

import android.view.View

class BackClickListener(
	val fragment: CreateYourOwnFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
	    fragment.handleBack()
    }
}
