/*
 * On click, gets a main-screen launch from the fragment's navigator, sets finishAfterLaunch, then
 * launches it.
 */
package com.pridavo.app.presentation.main.hometab.castaspell

import android.view.View

class SuccessNavigateClickListener(
	val fragment: CastASpellSuccessFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
	    fragment.screenNavigator.openMain().apply { finishAfterLaunch = true }.launch()
    }
}
