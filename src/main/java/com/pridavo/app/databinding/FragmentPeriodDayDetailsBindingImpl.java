/*
 * Concrete binding for the day-details layout. The constructor passes the views to the abstract
 * base. A static table maps view ids to binding indexes, and a dirty-flag word is guarded by the
 * instance lock. executeBindings only resets the flags, so the views keep whatever the layout and
 * other code set on them.
 */
package com.pridavo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.presentation.widget.phaseelementslist.PhaseElementListWidget;

public final class FragmentPeriodDayDetailsBindingImpl extends FragmentPeriodDayDetailsBinding {
    /**
     * Keys are view ids and values are binding indexes. The static block fills it once when the
     * class loads, and every instance shares it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public FragmentPeriodDayDetailsBindingImpl(Object bindingComponent, View root, AppCompatTextView dayTitle, ConstraintLayout detailsContainer, AppCompatTextView dateText, AppCompatTextView phaseText, AppCompatImageView iconImage, AppCompatTextView valueText, AppCompatTextView labelText, PhaseElementListWidget elementList) {
        super(bindingComponent, root, dayTitle, detailsContainer, dateText, phaseText, iconImage, valueText, labelText, elementList);
    }

    // View IDs mapped to their binding indexes.
    static {
        sViewsWithIds.put(2131296797, 1);
        sViewsWithIds.put(2131296558, 2);
        sViewsWithIds.put(2131296553, 3);
        sViewsWithIds.put(2131296798, 4);
        sViewsWithIds.put(2131296364, 5);
        sViewsWithIds.put(2131296585, 6);
        sViewsWithIds.put(2131297087, 7);
        sViewsWithIds.put(2131296924, 8);
        sViewsWithIds.put(2131296827, 9);
    }

    @Override
    public final void executeBindings() {
        // The lock keeps this reset from interleaving with a hasPendingBindings check running on
        // another thread.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any non-zero flag word. Once executeBindings has cleared the word,
            // it returns false.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
