/*
 * Shows a SymptomCircleModel on a SymptomCircleWidget and passes taps on the widget to a
 * SymptomCircleClickListener along with the item's index. Each setter stores its value, ORs one
 * bit into mDirtyFlags (model 0x1, handler 0x2, index 0x4) and requests a rebind. executeBindings
 * then reads and clears those bits under the lock. It pushes title, selection and image only when
 * the model bit or the first-pass bit 0x8 is set. Handler and index are read only when a tap
 * arrives, so changing them never updates the widget.
 */
package com.pridavo.app.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import callback.ClickListener
import com.pridavo.app.presentation.widget.addsymptoms.circle.SymptomCircleModel
import com.pridavo.app.presentation.widget.addsymptoms.circle.SymptomCircleWidget
import androidx.databinding.DataBindingComponent
import app.symptoms.adapter.SymptomCircleClickListener

class ItemSymptomCircleBindingImpl : ItemSymptomCircleBinding, ClickListener.Listener {
    /**
     * Listener built around this binding, so a tap on the circle comes back to onClick below.
     */
    val mCallback1: ClickListener
    /**
     * Holds pending-change bits; it is -1 only until the constructor replaces it with 0x8.
     */
    var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View)
            : super(bindingComponent, root
            , ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0] as SymptomCircleWidget?
    ) {
        this.circle.setTag(null)
        setRootTag(root)
        // listeners
        mCallback1 = ClickListener(this)
        synchronized(this) {
            // Bit 0x8 marks the first pass, so executeBindings attaches the click listener and
            // fills the widget before any setter runs.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Any bit still set, including the first-pass 0x8, means executeBindings still has work to do.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setModel(Model: SymptomCircleModel?) {
        this.mModel = Model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyChange()
        super.requestRebind()
    }
    override fun setHandler(Handler: SymptomCircleClickListener?) {
        this.mHandler = Handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyChange()
        super.requestRebind()
    }
    override fun setIndex(Index: Int?) {
        this.mIndex = Index
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyChange()
        super.requestRebind()
    }

    /**
     * Flags are copied and zeroed in one locked step, so a setter that runs during this pass keeps
     * its bit for the next pass.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Model = mModel
        if ((dirtyFlags and 0x8L) != 0L) {
            this.circle.setOnClickListener(mCallback1)
        }
        // 0x9 is the model bit 0x1 or the first-pass bit 0x8; for example, flags 0x2 from
        // setHandler alone skip this block, because a handler change needs no view update.
        if ((dirtyFlags and 0x9L) != 0L) {
            // read model.title
            val modelTitle = Model!!.title
            // read model.selected
            val modelSelected = Model.isSelected
            this.circle.setTitle(modelTitle)
            this.circle.updateSelection(modelSelected)
            this.circle.setImage(Model.imageRes)
        }
    }
    // callback impls
    override fun onClick() {
        // Model, handler and index are read at tap time, so the latest setter values are used;
        // with no handler set, the tap does nothing.
        val Model = mModel
        val handler_ = mHandler
        val index_ = mIndex
        if (handler_ != null) {

            handler_.itemClickListener(Model!!, index_!!)
        }
    }
}
