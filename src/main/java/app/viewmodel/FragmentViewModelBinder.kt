/*
 * Binds a BaseViewModel to a Fragment, taking the ViewModel class by reflection from the
 * fragment's type argument and fetching it through ViewModelProvider from the fragment's store. As
 * a lifecycle observer it creates the ViewModel and calls onViewAttached at onCreate. At onDestroy
 * it calls onViewDetached, drops its reference and unregisters. As a property delegate it returns
 * the cached instance or creates one.
 */
package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KProperty
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.ViewBindingUtil

/**
 * ViewModelBinder 适用于 Fragment
 */
internal class FragmentViewModelBinder<T : BaseViewModel>(
    private val fragment: Fragment,
) : DefaultLifecycleObserver {

    private var viewModel: T? = null

    init {
        fragment.lifecycle.addObserver(this)
    }

    /**
     * ViewModelProvider returns the instance already held in the fragment's ViewModelStore, so
     * repeated calls give the same object while that store lives.
     */
    fun createViewModel(): T {
        return ViewModelProvider(
            fragment.viewModelStore,
            fragment.defaultViewModelProviderFactory,
            fragment.defaultViewModelCreationExtras
        ).get(ViewBindingUtil.findTypeArgument(fragment.javaClass, BaseViewModel::class.java) as Class<T>)
            .also {
                this.viewModel = it
            }
    }


    /**
     * The view model of the screen, created on first access.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = viewModel ?: createViewModel()

    override fun onCreate(owner: LifecycleOwner) {
        createViewModel().also {
            it.onViewAttached()
        }
    }


    /**
     * The reference is cleared so a later delegate access goes through createViewModel again.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // 清理viewModel引用
        viewModel?.onViewDetached()
        viewModel = null

        // 从 Fragment 的生命周期中移除观察者
        fragment.lifecycle.removeObserver(this)
    }
}
