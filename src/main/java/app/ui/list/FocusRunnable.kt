package app.ui.list

import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Posted to a text field: gives it the focus and opens the soft keyboard with the given
 * InputMethodManager show flags.
 */
class FocusRunnable(private val view: View, private val showFlags: Int) : Runnable {

    override fun run() {
        view.requestFocus()
        val inputMethodManager = view.context.getSystemService(InputMethodManager::class.java)
        inputMethodManager?.showSoftInput(view, showFlags)
    }
}
