/*
 * Copies a SymptomsCircleListModel's title into a SymptomsCircleListWidget and hands its items to
 * the widget's adapter through submitList. setModel stores the model, sets bit 0x1 and requests a
 * rebind. executeBindings clears the flags under the lock and updates the widget when any bit in
 * 0x5 is set.
 */
package com.pridavo.app.databinding

import android.view.View
import com.pridavo.app.presentation.widget.addsymptoms.circleList.SymptomsCircleListModel
import com.pridavo.app.presentation.widget.addsymptoms.circleList.SymptomsCircleListWidget

class ItemSymptomsCircleListBindingImpl : ItemSymptomsCircleListBinding {

    /**
     * Starts at 0, so nothing is bound until setModel sets bit 0x1.
     */
    var mDirtyFlags = 0L

    constructor(bindingComponent: Any?, root: View?, widget: SymptomsCircleListWidget?)
            : super(bindingComponent, root, widget) {
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setModel(Model: SymptomsCircleListModel?) {
        this.mModel = Model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyChange()
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Read after the flags are cleared, so a model set before this point is the one drawn.
        val Model = mModel
        if ((dirtyFlags and 0x5L) != 0L) {
            // read model.title
            this.list.setTitle(Model!!.title)
            // read model.items
            this.list.adapter.submitList(Model.items)
        }
    }
}
