/*
 * Binds R.layout.fragment_sync_with_friends. bind looks up nine required child views by ID, then
 * passes them with the root to the constructor, which stores most views under two public names.
 * The first group of fields follows the constructor parameters. The second group (editIv,
 * cancelIv, saveBtn and the rest) is assigned from the same parameters, so each pair holds two
 * references to one view. Which ID ends up under which name is fixed only by argument position in
 * the bind call.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.R;
import com.pridavo.app.presentation.main.syncwithfriends.widget.screenscroller.ScreenScrollerWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSyncWithFriendsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Receives the view found by R.id.bottom_widget_container, and has no second name.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * The get_success_button view, the same object as saveBtn.
     */
    @NonNull
    public final AppCompatButton button;

    /**
     * The hint_button view, also reachable as editIv.
     */
    @NonNull
    public final AppCompatImageView imageView;

    /**
     * The image_view_container view, also reachable as addFriendLayout.
     */
    @NonNull
    public final LinearLayout imageViewContainer;

    /**
     * The play_button view, also reachable as cancelIv.
     */
    @NonNull
    public final AppCompatImageView playButton;

    /**
     * The refresh_button view, also reachable as btnShare.
     */
    @NonNull
    public final AppCompatButton refreshButton;

    /**
     * The screen_scroller_widget view, also reachable as mdpScroller.
     */
    @NonNull
    public final ScreenScrollerWidget screenScrollerWidget;

    /**
     * The stop_button view, also reachable as addFtBtn.
     */
    @NonNull
    public final AppCompatButton stopButton;

    /**
     * The title_view view, also reachable as tvTitle.
     */
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Parameters are positional, and several share a type: two ConstraintLayout, three
     * AppCompatButton and two AppCompatImageView. A swapped argument therefore still compiles but
     * binds the wrong view.
     */
    // Names the screen reads, bound to the views of the layout.
    @NonNull
    public final AppCompatImageView editIv;

    @NonNull
    public final AppCompatImageView cancelIv;

    @NonNull
    public final AppCompatButton saveBtn;

    @NonNull
    public final AppCompatButton btnShare;

    @NonNull
    public final AppCompatButton addFtBtn;

    @NonNull
    public final LinearLayout addFriendLayout;

    @NonNull
    public final ScreenScrollerWidget mdpScroller;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Assigns every field from a parameter and copies no views. A change made through one name,
     * such as text set via tvTitle, therefore shows through titleView too. rootView and layout are
     * the only fields without a second name.
     */
    public FragmentSyncWithFriendsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout, @NonNull AppCompatButton button,
            @NonNull AppCompatImageView imageView, @NonNull LinearLayout imageViewContainer,
            @NonNull AppCompatImageView playButton, @NonNull AppCompatButton refreshButton,
            @NonNull ScreenScrollerWidget screenScrollerWidget, @NonNull AppCompatButton stopButton,
            @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.layout = layout;
        this.button = button;
        this.imageView = imageView;
        this.imageViewContainer = imageViewContainer;
        this.playButton = playButton;
        this.refreshButton = refreshButton;
        this.screenScrollerWidget = screenScrollerWidget;
        this.stopButton = stopButton;
        this.titleView = titleView;
        // From here on, each assignment gives an already-stored view a second name. None of them
        // creates or looks up anything.
        this.editIv = imageView;
        this.cancelIv = playButton;
        this.saveBtn = button;
        this.btnShare = refreshButton;
        this.addFtBtn = stopButton;
        this.addFriendLayout = imageViewContainer;
        this.mdpScroller = screenScrollerWidget;
        this.tvTitle = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSyncWithFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSyncWithFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only. attachToParent true with a null parent throws from
        // addView.
        View root = inflater.inflate(R.layout.fragment_sync_with_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSyncWithFriendsBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // IDs are checked in this order, and the first missing one is named in the exception. For
        // example, hint_button is reported when bottom_widget_container and get_success_button
        // both exist but it does not.
        missingId: {
            id = R.id.bottom_widget_container;
            ConstraintLayout bottomWidgetContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomWidgetContainer == null) {
                break missingId;
            }

            id = R.id.get_success_button;
            AppCompatButton getSuccessButton = ViewBindings.findChildViewById(rootView, id);
            if (getSuccessButton == null) {
                break missingId;
            }

            id = R.id.hint_button;
            AppCompatImageView hintButton = ViewBindings.findChildViewById(rootView, id);
            if (hintButton == null) {
                break missingId;
            }

            id = R.id.image_view_container;
            LinearLayout imageViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageViewContainer == null) {
                break missingId;
            }

            id = R.id.play_button;
            AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.refresh_button;
            AppCompatButton refreshButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }

            id = R.id.screen_scroller_widget;
            ScreenScrollerWidget screenScrollerWidget = ViewBindings.findChildViewById(rootView, id);
            if (screenScrollerWidget == null) {
                break missingId;
            }

            id = R.id.stop_button;
            AppCompatButton stopButton = ViewBindings.findChildViewById(rootView, id);
            if (stopButton == null) {
                break missingId;
            }

            id = R.id.title_view;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Argument order maps IDs to fields. bottom_widget_container becomes layout,
            // get_success_button becomes button and saveBtn, and hint_button becomes imageView and
            // editIv. The remaining views keep their matching names plus an alias.
            return new FragmentSyncWithFriendsBinding((ConstraintLayout) rootView,
                bottomWidgetContainer, getSuccessButton, hintButton, imageViewContainer, playButton,
                refreshButton, screenScrollerWidget, stopButton, titleView);
        }
        // The message carries the full resource name of the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
