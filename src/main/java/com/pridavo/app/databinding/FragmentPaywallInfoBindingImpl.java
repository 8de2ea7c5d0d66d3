/*
 * Data binding for a layout whose bound expressions write nothing to the views. The constructor
 * passes every view to the parent binding, and a static table maps view ids to binding indexes.
 * executeBindings only clears the dirty-flag word. hasPendingBindings reports whether any flag bit
 * is set.
 */
package com.pridavo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.sanojpunchihewa.glowbutton.GlowButton;
import com.pridavo.app.view.AppToolbar;

public final class FragmentPaywallInfoBindingImpl extends FragmentPaywallInfoBinding {
    /**
     * Keys are view ids and values are binding indexes. The static block fills it once when the
     * class loads, and every instance shares it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending changes. Both overrides read or write it only while holding the instance
     * lock, so each sees a consistent value.
     */
    public long mDirtyFlags;

    public FragmentPaywallInfoBindingImpl(Object bindingComponent, View root, AppCompatButton firstButton, AppCompatTextView titleText, AppCompatTextView bodyText, GlowButton glowButton, AppCompatTextView footerText, FrameLayout frameLayout, NestedScrollView scrollView, AppToolbar toolbar) {
        super(bindingComponent, root, firstButton, titleText, bodyText, glowButton, footerText, frameLayout, scrollView, toolbar);
    }

    // View IDs mapped to their binding indexes.
    static {
        sViewsWithIds.put(2131296749, 1);
        sViewsWithIds.put(2131297175, 2);
        sViewsWithIds.put(2131296480, 3);
        sViewsWithIds.put(2131296659, 4);
        sViewsWithIds.put(2131296658, 5);
        sViewsWithIds.put(2131296484, 6);
        sViewsWithIds.put(2131296437, 7);
        sViewsWithIds.put(2131296441, 8);
        sViewsWithIds.put(2131297208, 9);
        sViewsWithIds.put(2131296440, 10);
        sViewsWithIds.put(2131296439, 11);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to zero marks every pending change as handled. No view property is written
            // here.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so a single flag is enough to return true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
