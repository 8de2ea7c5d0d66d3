/*
 * The two constructors each set only one of bindingFactory or bindingFunction. getValue makes an
 * inflater from the view group's context and calls whichever source is set, with the view group as
 * parent, then reuses that result.
 */
package ui.binding.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import db.InflaterBindingFactory
import kotlin.reflect.KProperty

/**
 * ViewGroup惰性委托类
 * 用于在ViewGroup中惰性加载ViewBinding实例
 *
 * @param VB ViewBinding的子类
 * @property viewGroup 目标ViewGroup对象
 * @constructor 创建ViewGroup惰性委托实例，传入ViewGroup和绑定工厂方法
 */
class ViewGroupViewBindingDelegate<VB : ViewBinding> {
    private var binding: VB? = null

    val viewGroup: ViewGroup
    private var bindingFactory: InflaterBindingFactory<VB>? = null

    private var bindingFunction: ((LayoutInflater, ViewGroup) -> VB)? = null

    // 通过factory 工厂方法 创建
    constructor(viewGroup: ViewGroup, bindingFactory: InflaterBindingFactory<VB>) {
        this.viewGroup = viewGroup
        this.bindingFactory = bindingFactory
    }

    // 通过 函数 创建
    constructor(
        viewGroup: ViewGroup,
        bindingFunction: (LayoutInflater, ViewGroup) -> VB,
    ) {
        this.viewGroup = viewGroup
        this.bindingFunction = bindingFunction
    }

    /**
     * 获取ViewBinding实例
     * 惰性加载，首次调用时通过工厂方法创建ViewBinding实例并缓存
     *
     * @return 返回ViewGroup对应的ViewBinding实例
     */
    operator fun getValue(thisRef: ViewGroup, property: KProperty<*>): VB {
        if (binding != null) return binding!!

        val inflater = LayoutInflater.from(viewGroup.context)

        binding = if (bindingFactory != null) {
            // The factory gets true as its third argument; the function form gets only the
            // inflater and the view group.
            bindingFactory!!.invoke(inflater, viewGroup, true)
        } else {
            // bindingFunction is non-null here because the only constructor that leaves
            // bindingFactory null sets it.
            bindingFunction!!.invoke(inflater, viewGroup)
        }

        return binding!!
    }
}
