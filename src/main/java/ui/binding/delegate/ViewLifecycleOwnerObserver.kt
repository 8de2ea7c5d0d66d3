/*
 * Attaches a BindingResetObserver for the delegate to each non-null view lifecycle owner it
 * receives.
 */
package ui.binding.delegate

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class ViewLifecycleOwnerObserver(
    private val delegate: FragmentViewBindingDelegate<*>
) : Observer<LifecycleOwner?> {
    override fun onChanged(viewLifecycleOwner: LifecycleOwner?) {
        viewLifecycleOwner?.lifecycle?.addObserver(
            BindingResetObserver(delegate)
        )
    }
}
