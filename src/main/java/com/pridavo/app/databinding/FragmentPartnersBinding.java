/*
 * Binds the partners screen layout: a scroll view with a button, a toolbar, three
 * LinearLayoutCompat rows and four text views. bind looks up each child in a fixed order and
 * throws on the first one it cannot find. The constructor stores the views under positional names,
 * then exposes some of them again under the names the screen reads, so two fields point at each of
 * those views. The inflate overloads inflate the layout unattached and pass it to bind, and
 * getRoot returns the scroll view.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.pridavo.app.R;
import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPartnersBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final LinearLayoutCompat firstLayout;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView fourthText;

    @NonNull
    public final LinearLayoutCompat secondLayout;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final ScrollView rootScrollView;

    @NonNull
    public final LinearLayoutCompat thirdLayout;

    @NonNull
    public final AppCompatTextView thirdText;

    @NonNull
    public final AppToolbar toolbar;

    /**
     * Arguments are positional and several share a type. The three layouts map to first, second
     * and third, and the four text views map to first through fourth. Swapping two still compiles
     * but wires the wrong view to a field.
     */
    // Names the screen reads, bound to the views of the layout.
    @NonNull
    public final LinearLayoutCompat containerViewing;

    @NonNull
    public final LinearLayoutCompat containerViewedBy;

    @NonNull
    public final LinearLayoutCompat containerBlocked;

    /**
     * tvViewing is set from secondText, not firstText, so firstText has no alias among these
     * fields.
     */
    @NonNull
    public final AppCompatTextView tvViewing;

    @NonNull
    public final AppCompatTextView tvViewedBy;

    @NonNull
    public final AppCompatTextView tvBlocked;

    public FragmentPartnersBinding(@NonNull ScrollView scrollView, @NonNull AppCompatButton appCompatButton, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull LinearLayoutCompat linearLayoutCompat3, @NonNull AppToolbar appToolbar, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4) {
        this.rootScrollView = scrollView;
        this.button = appCompatButton;
        this.firstLayout = linearLayoutCompat;
        this.secondLayout = linearLayoutCompat2;
        this.thirdLayout = linearLayoutCompat3;
        this.toolbar = appToolbar;
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
        this.thirdText = appCompatTextView3;
        this.fourthText = appCompatTextView4;
        // These lines read the positional fields by simple name, so they must stay after the
        // assignments above. Java rejects reading a blank final field before it has been assigned.
        this.containerViewing = firstLayout;
        this.containerViewedBy = secondLayout;
        this.containerBlocked = thirdLayout;
        // The text aliases start at secondText: tvViewing, tvViewedBy and tvBlocked map to the
        // second, third and fourth text views. The layout aliases start at firstLayout, so text
        // and layout aliases are offset by one.
        this.tvViewing = secondText;
        this.tvViewedBy = thirdText;
        this.tvBlocked = fourthText;
    }

    @NonNull
    public static FragmentPartnersBinding bind(@NonNull View view) {
        // i5 records the ID of the current lookup for the error message. The button and two of the
        // text views are looked up by literal ID instead of an R.id constant.
        int i5 = 2131296435;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131296435);
        if (appCompatButton != null) {
            i5 = R.id.firstLayout;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.firstLayout);
            if (linearLayoutCompat != null) {
                i5 = R.id.secondLayout;
                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.secondLayout);
                if (linearLayoutCompat2 != null) {
                    i5 = R.id.thirdLayout;
                    LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.thirdLayout);
                    if (linearLayoutCompat3 != null) {
                        i5 = R.id.toolbar;
                        // The toolbar is looked up between the layouts and the text views,
                        // matching where the constructor takes it among its parameters.
                        AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (appToolbar != null) {
                            i5 = R.id.firstText;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.firstText);
                            if (appCompatTextView != null) {
                                i5 = 2131297194;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297194);
                                if (appCompatTextView2 != null) {
                                    i5 = 2131297216;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297216);
                                    if (appCompatTextView3 != null) {
                                        i5 = R.id.fourthText;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.fourthText);
                                        if (appCompatTextView4 != null) {
                                            // Arguments follow the constructor's parameter order,
                                            // which differs from the order of the field
                                            // declarations. Several arguments share a type, so a
                                            // swap here would still compile.
                                            return new FragmentPartnersBinding((ScrollView) view, appCompatButton, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, appToolbar, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names only the first missing child, because no further lookups run once one fails.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i5)));
    }

    @NonNull
    public static FragmentPartnersBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return rootScrollView;
    }

    @NonNull
    public static FragmentPartnersBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z4) {
        // The parent only supplies layout params during inflation. When z4 is true the view is
        // added afterwards, so viewGroup must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.fragment_partners, viewGroup, false);
        if (z4) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
