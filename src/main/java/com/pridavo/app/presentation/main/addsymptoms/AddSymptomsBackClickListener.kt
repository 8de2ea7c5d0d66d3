/*
 * Handles a back tap on the symptoms screen: inside AddSymptomsActivity the whole activity is
 * finished, otherwise the fragment navigates up instead.
 */
package com.pridavo.app.presentation.main.addsymptoms

import android.view.View
import com.pridavo.app.util.navigateUp

class AddSymptomsBackClickListener(
    private val fragment: AddSymptomsFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val activity = fragment.activity

        if (activity is AddSymptomsActivity) {
            activity.finish()
        } else {
            fragment.navigateUp()
        }
    }
}
