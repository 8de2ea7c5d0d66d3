/*
 * A save tap goes straight to the view model's onSaveClicked, and the tapped view is not used.
 */
package com.pridavo.app.presentation.main.addsymptoms

import android.view.View

class AddSymptomsSaveClickListener(
    private val fragment: AddSymptomsFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        (fragment.viewModel).onSaveClicked()
    }
}
