/*
 * Lazily inflates an activity's view binding by reflection and keeps it until the activity is
 * destroyed. The delegate registers itself on the activity lifecycle when built. The first
 * property read calls the static inflate method of the class found by ViewBindingUtil. onDestroy
 * clears the cached binding and unregisters.
 */
package ui.binding.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import host.HostActivity
import com.pridavo.app.util.ViewBindingUtil
import kotlin.reflect.KProperty

class ActivityViewBindingDelegate<VB : ViewBinding>(
    private val activity: HostActivity
) : DefaultLifecycleObserver {

    private var binding: VB? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    operator fun getValue(thisRef: HostActivity, property: KProperty<*>): VB {
        if (binding != null) return binding!!

        val bindingClass = ViewBindingUtil.findViewBindingClass(
            activity::class.java,
            ViewBinding::class.java
        )

        val inflateMethod = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )

        @Suppress("UNCHECKED_CAST")
        binding = inflateMethod.invoke(null, activity.layoutInflater, null, false) as VB
        return binding!!
    }

    override fun onDestroy(owner: LifecycleOwner) {
        binding = null
        activity.lifecycle.removeObserver(this)
    }
}
