package callback

import android.view.View

/**
 * Click listener that the item bindings attach to their views; it hands each click to the binding.
 */
class ClickListener(private val listener: Listener) : View.OnClickListener {

    interface Listener {
        fun onClick()
    }

    override fun onClick(view: View?) {
        listener.onClick()
    }
}
