package ui.binding.delegate

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class BindingResetObserver(
    private val delegate: FragmentViewBindingDelegate<*>
) : DefaultLifecycleObserver {
    /**
     * Each view lifecycle gets its own instance, so every view recreation clears the binding.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null  // Reset binding when view lifecycle is destroyed
    }
}
