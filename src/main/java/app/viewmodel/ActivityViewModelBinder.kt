package app.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KProperty
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.ViewBindingUtil
import host.HostActivity

/**
 * 适用于 HostActivity 的 ViewModelBinder 实现。
 * 根据 Activity 类的泛型参数找到对应的 ViewModel 类型，自动创建该 ViewModel 并绑定到 Activity 生命周期中。
 *
 * @param activity 使用此 binder 获取 ViewModel 的 Activity。
 */
internal class ActivityViewModelBinder<T : BaseViewModel>(
    private val activity: HostActivity,
) : DefaultLifecycleObserver {

    private var viewModel: T? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * The ViewModel class comes from the activity's generic type argument through an unchecked
     * cast. The store returns its existing instance, so the ViewModel survives configuration
     * changes.
     */
    fun createViewModel(): T {
        return ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        ).get(ViewBindingUtil.findTypeArgument(activity.javaClass, BaseViewModel::class.java) as Class<T>)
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

    override fun onDestroy(owner: LifecycleOwner) {
        // 清理viewModel
        viewModel?.onViewDetached()
        // Drop the reference after detaching so the binder stops holding the ViewModel once the
        // activity is destroyed.
        viewModel = null

        // 从 Activity 的生命周期中移除观察者
        activity.lifecycle.removeObserver(this)
    }

}
