/*
 * Binds the friend item layout. bind looks up five required views under a root, in the order
 * friendImage, scrollLineWidget, subtitleView, titleView and tv_radio_buttons, and passes all five
 * to the constructor. The constructor stores each view and gives four of them a second field name,
 * so each such pair of fields refers to one view. inflate adds the layout to a parent and binds
 * that parent, and the first view not found stops binding with an exception naming its id.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.app.R;
import com.pridavo.app.presentation.main.syncwithfriends.widget.horizontalline.HorizontalCenteredScrollLineWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetItemFriendBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final HorizontalCenteredScrollLineWidget scrollLineWidget;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final RecyclerView recyclerView;

    // Names the screen reads, bound to the views of the layout.
    @NonNull
    public final AppCompatImageView deleteIv;

    @NonNull
    public final HorizontalCenteredScrollLineWidget lineScroll;

    @NonNull
    public final AppCompatTextView moonTv;

    @NonNull
    public final RecyclerView viewersRecycler;

    /**
     * The argument order must match the lookups in bind: image, scroll line, subtitle, title, then
     * list.
     */
    public WidgetItemFriendBinding(@NonNull View rootView,
            @NonNull AppCompatImageView imageView,
            @NonNull HorizontalCenteredScrollLineWidget scrollLineWidget,
            @NonNull AppCompatTextView subtitleView,
            @NonNull AppCompatTextView titleView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.scrollLineWidget = scrollLineWidget;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        // The alias fields map as follows: deleteIv to imageView, lineScroll to scrollLineWidget,
        // moonTv to titleView and viewersRecycler to recyclerView. subtitleView has no second
        // name.
        this.deleteIv = imageView;
        this.lineScroll = scrollLineWidget;
        this.moonTv = titleView;
        this.viewersRecycler = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetItemFriendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.friendImage;
            // The view under the friendImage id is kept in both imageView and deleteIv.
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.scrollLineWidget;
            HorizontalCenteredScrollLineWidget scrollLineWidget = ViewBindings.findChildViewById(rootView, id);
            if (scrollLineWidget == null) {
                break missingId;
            }
            id = R.id.subtitleView;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // The RecyclerView under the tv_radio_buttons id becomes both recyclerView and
            // viewersRecycler.
            id = R.id.tv_radio_buttons;
            RecyclerView tvRadioButtons = ViewBindings.findChildViewById(rootView, id);
            if (tvRadioButtons == null) {
                break missingId;
            }

            return new WidgetItemFriendBinding(rootView, imageView, scrollLineWidget, subtitleView, titleView, tvRadioButtons);
        }
        // If, say, the first four views are found but tv_radio_buttons is not, id still holds
        // R.id.tv_radio_buttons and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WidgetItemFriendBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout's views are added under parent, so bind searches parent and the binding's
        // root is parent.
        inflater.inflate(R.layout.widget_item_friend, parent);
        return bind(parent);
    }
}
