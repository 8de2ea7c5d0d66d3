/*
 * Declares the data-binding class for R.layout.item_friend and exposes its ItemFriendWidget. The
 * static methods never construct it directly. bind and inflate go through ViewDataBinding, which
 * returns an instance for the layout ID, and the result is cast to this type. The overloads taking
 * a component are deprecated, and the others reach them with a null component.
 */
package com.pridavo.app.databinding;

import databinder.DataBinderMapperHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.pridavo.app.R;
import com.pridavo.app.presentation.main.syncwithfriends.widget.friends.ItemFriendWidget;

public abstract class ItemFriendBinding extends ViewDataBinding {
    @NonNull
    public final ItemFriendWidget friendWidget;

    /**
     * _bindingComponent and _root go to ViewDataBinding. Only the widget is held here.
     */
    public ItemFriendBinding(Object _bindingComponent, View _root, ItemFriendWidget friendWidget) {
        super(_bindingComponent, _root, 0);
        this.friendWidget = friendWidget;
    }

    public static ItemFriendBinding bind(@NonNull View view) {
        // Reads the shared mapper so its holder is initialised first.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // No binding component is supplied, so only the layout ID selects the binding returned.
        return (ItemFriendBinding) ViewDataBinding.bind(null, view, R.layout.item_friend);
    }

    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Same mapper read as in bind, then delegates with a null component.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and builds its binding. With attachToRoot true, it
        // also adds the view to root.
        return (ItemFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_friend,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // No parent and no attachment, so the row is returned unattached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // The component is forwarded exactly as the caller passed it.
        return (ItemFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_friend,
                null, false, component);
    }
}
