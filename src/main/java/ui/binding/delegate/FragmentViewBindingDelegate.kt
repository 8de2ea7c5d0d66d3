/*
 * Lazily inflates a fragment's view binding by reflection and drops it when the fragment's view is
 * destroyed. While the fragment is created, a ViewLifecycleOwnerObserver watches each new view
 * lifecycle owner and attaches a BindingResetObserver that nulls binding on that view's destroy.
 * The next read then inflates a fresh binding for the new view. binding is public so that reset
 * observer can clear it.
 */
package ui.binding.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.pridavo.app.util.ViewBindingUtil
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<VB : ViewBinding>(
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    var binding: VB? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private val observer = ViewLifecycleOwnerObserver(this@FragmentViewBindingDelegate)

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever has no lifecycle of its own, so it is paired with removeObserver
                // in the fragment's onDestroy.
                fragment.viewLifecycleOwnerLiveData.observeForever(observer)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
            }
        })
    }

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        if (binding != null) return binding!!

        val bindingClass = ViewBindingUtil.findViewBindingClass(
            fragment::class.java,
            ViewBinding::class.java
        )

        val inflateMethod = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )

        @Suppress("UNCHECKED_CAST")
        binding = inflateMethod.invoke(null, fragment.layoutInflater, null, false) as VB
        return binding!!
    }


    override fun onDestroy(owner: LifecycleOwner) {
        binding = null
        fragment.lifecycle.removeObserver(this)
    }
}
