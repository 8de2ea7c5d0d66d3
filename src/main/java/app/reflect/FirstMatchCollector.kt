/*
 * Traversal handler whose result lives in a shared ObjectRef, so the caller can read the found
 * descriptor through that reference after traversal.
 */
package app.reflect

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import traversal.Traversal

/**
 * Keeps the first visited descriptor that matches [predicate] and stops descending once one is found.
 */
class FirstMatchCollector(
    val result: Ref.ObjectRef<CallableMemberDescriptor>,
    val predicate: (CallableMemberDescriptor) -> Boolean
) : Traversal.NodeHandler<CallableMemberDescriptor, CallableMemberDescriptor?>() {
    
    override fun hasNoResult(current: CallableMemberDescriptor): Boolean {
        return result.element == null
    }
    
    override fun visit(current: CallableMemberDescriptor) {
        // The null check comes first, so predicate is not run once a match is stored, and later
        // matches never replace it.
        if (result.element == null && predicate(current)) {
            result.element = current
        }
    }
    
    override fun getResult(): CallableMemberDescriptor? {
        return result.element
    }
}
