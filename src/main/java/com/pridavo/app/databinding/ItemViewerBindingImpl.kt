/*
 * Shows a ViewerUiModel's name in a text view and turns taps on the avatar into a delete call on a
 * ViewerClickListener, passing the viewer and its index. mapBindings collects three views: slot 0
 * is the root ConstraintLayout, slot 1 the avatar and slot 2 the name. The setters mark viewer
 * 0x1, friend 0x2 and index 0x4, then request a rebind. The constructor seeds 0x8, so the first
 * executeBindings wires the avatar click and sets the name. Friend and index are read only when
 * the avatar is tapped.
 */
package com.pridavo.app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import callback.ClickListener
import com.pridavo.app.presentation.main.syncwithfriends.ViewerUiModel
import com.pridavo.app.presentation.main.syncwithfriends.widget.friends.ViewerClickListener
import androidx.databinding.DataBindingComponent

class ItemViewerBindingImpl : ItemViewerBinding, ClickListener.Listener {
    val mCallback1: ClickListener
    var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)) {
    }
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
            : super(bindingComponent, root
            , bindings[1] as AppCompatImageView?
            , bindings[2] as AppCompatTextView?
    ) {
        // Clears the tags on the avatar, root layout and name; the root then takes the binding's
        // tag through setRootTag.
        this.avatar.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.name.setTag(null)
        setRootTag(root)
        // listeners
        mCallback1 = ClickListener(this)
        synchronized(this) {
            // First-pass bit 0x8, so the first bind attaches the avatar click and fills the name.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setViewer(Viewer: ViewerUiModel?) {
        this.mViewer = Viewer
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyChange()
        super.requestRebind()
    }
    override fun setFriend(Friend: ViewerClickListener?) {
        this.mFriend = Friend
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

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Viewer = mViewer
        // Stays null when no viewer is set, so setText below receives null instead of keeping an
        // older name.
        var viewerName: String? = null
        // 0x9 covers a new viewer (0x1) or the first pass (0x8); for example, flags 0x4 from
        // setIndex alone skip both the name read and the setText below.
        if ((dirtyFlags and 0x9L) != 0L) {
                if (Viewer != null) {
                    // read viewer.name
                    viewerName = Viewer.name
                }
        }
        // Only the first pass attaches the listener; later viewer changes reuse it, because
        // onClick reads the fields when the tap happens.
        if ((dirtyFlags and 0x8L) != 0L) {
            this.avatar.setOnClickListener(mCallback1)
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewerName);
        }
    }
    // callback impls
    override fun onClick() {
        // Friend and index are read at tap time, so the latest setter values are used; with no
        // friend set, the tap is ignored.
        val Viewer = mViewer
        val friend_ = mFriend
        val index_ = mIndex
        if (friend_ != null) {

            friend_.deleteClickListener(Viewer!!, index_!!)
        }
    }
}
