/*
 * Declares the data-binding holder for one viewer row, which holds an avatar image and a name
 * text. It has three bindable variables: an index, a ViewerClickListener kept in mFriend, and a
 * ViewerUiModel. The inflate and bind overloads ask ViewDataBinding for the binding of the
 * item_viewer layout and cast it; a concrete subclass supplies the abstract setters. The getters
 * read the public fields directly, so they return null until something assigns them.
 */
package com.pridavo.app.databinding;

import databinder.DataBinderMapperHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.pridavo.app.R;
import com.pridavo.app.presentation.main.syncwithfriends.ViewerUiModel;
import com.pridavo.app.presentation.main.syncwithfriends.widget.friends.ViewerClickListener;

public abstract class ItemViewerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatTextView name;

  /**
   * mIndex, mFriend and mViewer are public and start null; the getters return them with no check.
   */
  public Integer mIndex;

  public ViewerClickListener mFriend;

  public ViewerUiModel mViewer;

  public ItemViewerBinding(Object _bindingComponent, View _root,
      AppCompatImageView avatar, AppCompatTextView name) {
    // Zero observable local fields are registered, and avatar and name are stored exactly as
    // passed.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.name = name;
  }

  public abstract void setIndex(@Nullable Integer index);

  public abstract void setFriend(@Nullable ViewerClickListener friend);

  public abstract void setViewer(@Nullable ViewerUiModel viewer);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @Nullable
  public ViewerClickListener getFriend() {
    return mFriend;
  }

  @Nullable
  public ViewerUiModel getViewer() {
    return mViewer;
  }

  @NonNull
  public static ItemViewerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reading the mapper makes sure its holder class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component; attachToRoot true adds the row to root during inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemViewerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Each deprecated overload differs from its plain counterpart only in taking a component,
    // which it passes to inflateInternal.
    return (ItemViewerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_viewer,
        root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure its holder class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates with a null component, which yields a detached row with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemViewerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_viewer,
        null, false, component);
  }

  public static ItemViewerBinding bind(@NonNull View view) {
    // Reading the mapper makes sure its holder class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Works on a view that is already inflated; the layout ID tells ViewDataBinding which binding
    // to build.
    return (ItemViewerBinding)ViewDataBinding.bind(null, view, R.layout.item_viewer);
  }
}
