package com.pridavo.app.util

import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Finds the view binding and view model classes a screen names in its generic type arguments.
 */
object ViewBindingUtil {

    /**
     * Walks up from [clazz] through its generic superclasses and returns the first type argument
     * that is a subclass of [bound].
     */
    fun findTypeArgument(clazz: Class<*>, bound: Class<*>): Class<*> {
        var current: Class<*>? = clazz
        while (current != null) {
            val superType = current.genericSuperclass
            if (superType is ParameterizedType) {
                superType.actualTypeArguments.forEach { argument ->
                    val argumentClass = when (argument) {
                        is Class<*> -> argument
                        is ParameterizedType -> argument.rawType as? Class<*>
                        else -> null
                    }
                    if (argumentClass != null && bound.isAssignableFrom(argumentClass)) {
                        return argumentClass
                    }
                }
            }
            current = current.superclass
        }
        throw IllegalArgumentException("${clazz.name} names no ${bound.simpleName} type argument")
    }

    fun findViewBindingClass(clazz: Class<*>, bound: Class<*>): Class<*> = findTypeArgument(clazz, bound)

    @Suppress("UNCHECKED_CAST")
    inline fun <reified VB : ViewBinding> bindingClassOf(clazz: Class<*>): Class<VB> =
        findTypeArgument(clazz, VB::class.java) as Class<VB>
}
