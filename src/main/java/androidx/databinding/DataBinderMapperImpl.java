/*
 * Resolves data-binding layouts to binding objects in two steps. getLayoutId turns a root view's
 * tag of the form "layout/<name>_0" into a layout resource id. getDataBinder turns a layout id
 * plus its root view into a new binding. Both methods list the same eleven layouts, so a layout
 * added to one needs its match in the other before a tagged root can be bound. Unknown input gives
 * 0 from getLayoutId and null from getDataBinder, and no state is kept between calls.
 */
package androidx.databinding;

import android.view.View;

import com.pridavo.app.R;

/**
 * Maps the app's data-binding layouts to their binding classes: the binding of a layout and the
 * layout of a root view's "layout/&lt;name&gt;_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }

    /**
     * Tests the layout id against each known layout in turn, and the first match constructs its
     * binding over the given root view. Seven layouts pass only the root. The other four also pass
     * child views looked up here by id or tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        if (layoutId == R.layout.fragment_date_wheel_picker_selection) {
            return new com.pridavo.app.databinding.FragmentDateWheelPickerSelectionBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_manage_subscription) {
            return new com.pridavo.app.databinding.FragmentManageSubscriptionBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_partners_list) {
            return new com.pridavo.app.databinding.FragmentPartnersListBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_partners_remove_block) {
            // The root view itself is passed as the ConstraintLayout argument, so this layout's
            // root must be a ConstraintLayout or the cast throws ClassCastException. The other
            // arguments are children found by id, and findViewById gives null for an id the layout
            // lacks.
            return new com.pridavo.app.databinding.FragmentPartnersRemoveBlockBindingImpl(bindingComponent,
                    view,
                    (androidx.appcompat.widget.AppCompatButton) view.findViewById(R.id.fragment_partners_remove_block_button),
                    (androidx.constraintlayout.widget.ConstraintLayout) view,
                    (androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.fragment_partners_remove_block_title_text),
                    (androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.fragment_partners_list_button),
                    (androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.actionText));
        }
        if (layoutId == R.layout.fragment_paywall_info) {
            // Eight child views are passed in the order the binding's constructor takes them. Each
            // cast must match the view's class in the layout, or binding fails with
            // ClassCastException.
            return new com.pridavo.app.databinding.FragmentPaywallInfoBindingImpl(bindingComponent,
                    view,
                    (androidx.appcompat.widget.AppCompatButton) view.findViewById(R.id.fragment_paywall_info_first_button),
                    (androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.pinnedMessage),
                    (androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.fragment_home_tab_view_3),
                    (com.sanojpunchihewa.glowbutton.GlowButton) view.findViewById(R.id.fragment_home_tab_view_2),
                    (androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.footerText),
                    (android.widget.FrameLayout) view.findViewById(R.id.frameLayout),
                    (androidx.core.widget.NestedScrollView) view.findViewById(R.id.fragment_paywall_info_scroll_view),
                    (com.pridavo.app.view.AppToolbar) view.findViewById(R.id.toolbar));
        }
        if (layoutId == R.layout.fragment_period_day_details) {
            // Here the ConstraintLayout is a child found by id rather than the root. Eight
            // children are passed in all.
            return new com.pridavo.app.databinding.FragmentPeriodDayDetailsBindingImpl(bindingComponent,
                    view,
                    (androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.fragment_period_calendar_app_compat_text_view2),
                    (androidx.constraintlayout.widget.ConstraintLayout) view.findViewById(R.id.fragment_period_calendar_app_compat_text_view),
                    (androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.dateText),
                    (androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.phaseText),
                    (androidx.appcompat.widget.AppCompatImageView) view.findViewById(R.id.appCompatImageView),
                    (androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.divider),
                    (androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.labelText),
                    (com.pridavo.app.presentation.widget.phaseelementslist.PhaseElementListWidget) view.findViewById(R.id.elementList));
        }
        if (layoutId == R.layout.item_friend) {
            return new com.pridavo.app.databinding.ItemFriendBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.item_symptom_circle) {
            return new com.pridavo.app.databinding.ItemSymptomCircleBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.item_symptoms_circle_list) {
            // The widget is found by its view tag "binding_1" rather than by id, so the layout
            // must put that tag on a SymptomsCircleListWidget.
            return new com.pridavo.app.databinding.ItemSymptomsCircleListBindingImpl(bindingComponent,
                    view,
                    (com.pridavo.app.presentation.widget.addsymptoms.circleList.SymptomsCircleListWidget) view.findViewWithTag("binding_1"));
        }
        if (layoutId == R.layout.item_viewer) {
            return new com.pridavo.app.databinding.ItemViewerBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.widget_wheel_picker) {
            return new com.pridavo.app.databinding.WidgetWheelPickerBindingImpl(bindingComponent, view);
        }
        // Any other layout id gives null, including the 0 that getLayoutId returns for an unknown
        // tag.
        return null;
    }

    /**
     * Matches the tag by exact string equality against each "layout/<name>_0" literal. A tag for
     * another layout or with another suffix, such as "layout/item_friend_1", gets 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A root without a tag maps to 0 rather than throwing.
        if (tag == null) {
            return 0;
        }
        if ("layout/fragment_date_wheel_picker_selection_0".equals(tag)) {
            return R.layout.fragment_date_wheel_picker_selection;
        }
        if ("layout/fragment_manage_subscription_0".equals(tag)) {
            return R.layout.fragment_manage_subscription;
        }
        if ("layout/fragment_partners_list_0".equals(tag)) {
            return R.layout.fragment_partners_list;
        }
        if ("layout/fragment_partners_remove_block_0".equals(tag)) {
            return R.layout.fragment_partners_remove_block;
        }
        if ("layout/fragment_paywall_info_0".equals(tag)) {
            return R.layout.fragment_paywall_info;
        }
        if ("layout/fragment_period_day_details_0".equals(tag)) {
            return R.layout.fragment_period_day_details;
        }
        if ("layout/item_friend_0".equals(tag)) {
            return R.layout.item_friend;
        }
        if ("layout/item_symptom_circle_0".equals(tag)) {
            return R.layout.item_symptom_circle;
        }
        if ("layout/item_symptoms_circle_list_0".equals(tag)) {
            return R.layout.item_symptoms_circle_list;
        }
        if ("layout/item_viewer_0".equals(tag)) {
            return R.layout.item_viewer;
        }
        if ("layout/widget_wheel_picker_0".equals(tag)) {
            return R.layout.widget_wheel_picker;
        }
        return 0;
    }
}
