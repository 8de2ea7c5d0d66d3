/*
 * Submits the partner code when the keyboard's Done action fires, and ignores all other editor
 * actions.
 */
package com.pridavo.app.presentation.settings.partner

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class PartnerCodeEditorActionListener(val partnerCodeFragment: PartnerCodeFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            partnerCodeFragment.submitCode()
            true
        } else {
            // Returning false leaves other actions to the text view's default handling.
            false
        }
    }
}
