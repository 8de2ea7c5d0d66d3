/*
 * Binds R.layout.fragment_username, whose root is a ScrollView. bind requires seven child views by
 * ID and keeps four of them on the binding: a button, a text view, an edit text and the toolbar.
 * textViewHint1, textViewTitle1 and textViewTitle2 are only checked for presence and are not
 * stored.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.pridavo.app.R;
import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUsernameBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppToolbar toolbar;

    /**
     * Stores the views exactly as given. The bind call decides which looked-up view each parameter
     * receives, so changing this parameter list means changing that call as well.
     */
    public FragmentUsernameBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton button,
            @NonNull AppCompatTextView textView, @NonNull AppCompatEditText editText,
            @NonNull AppToolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.textView = textView;
        this.editText = editText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUsernameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only. Attaching happens below and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_username, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUsernameBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Seven IDs are checked in order. If button and editText are found but textView is absent,
        // the exception names textView, and later views such as the toolbar are never looked up.
        missingId: {
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.editText;
            AppCompatTextView editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatEditText textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // These three lookups only verify that the views exist. Their results are not passed
            // to the constructor.
            id = R.id.textViewHint1;
            AppCompatTextView textViewHint1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewHint1 == null) {
                break missingId;
            }

            id = R.id.textViewTitle1;
            AppCompatTextView textViewTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle1 == null) {
                break missingId;
            }

            id = R.id.textViewTitle2;
            AppCompatTextView textViewTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ScrollView, otherwise it throws
            // ClassCastException.
            return new FragmentUsernameBinding((ScrollView) rootView, button, editText, textView,
                toolbar);
        }
        // Builds the message from the resource name of the ID that failed the lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
