/*
 * Binds the settings screen layout R.layout.fragment_settings. inflate turns the layout into a
 * view tree and hands its root to bind. bind looks up twenty-nine required child views by ID in a
 * fixed order and throws on the first one that is absent. The returned object keeps only the root
 * ConstraintLayout, so the child lookups serve purely as a presence check. A tree inflated
 * elsewhere can skip inflate and go straight to bind.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.R;
import com.pridavo.app.view.AppToolbar;
import com.pridavo.app.view.SettingsSwitchRow;
import com.pridavo.app.view.SettingsTextRow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * The layout's top-level view. bind casts whatever root it is given to ConstraintLayout, so a
     * layout whose root is another type fails with ClassCastException before this field is ever
     * set.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentSettingsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Satisfies ViewBinding by returning the stored root. No other view of the layout is reachable
     * through this object.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the XML root's layout_* attributes have no container to build params
     * against. The view is returned unattached, and the caller places it.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to LayoutInflater only so the root's layout params are built for that parent
     * type. Attachment is always false in that call, so inflate returns the new root rather than
     * the parent, and the explicit addView does the attaching. When attachToParent is true the
     * parent must be non-null, or addView throws NullPointerException.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated tree. Each step writes its ID into id before searching, so
     * when a lookup returns null the break leaves id naming that view.
     * ViewBindings.findChildViewById searches below the root, not the root itself. Example: if
     * every view up to power_row is found but restrict_row is absent, the break skips the return
     * and the message ends with a name such as com.pridavo.app:id/restrict_row.
     */
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // The labelled block lets every failed check jump to the single throw below. Reaching the
        // return at its end means all views exist, and returning there exits before the throw.
        missingId: {
            id = R.id.navHostFragment;
            LinearLayoutCompat navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            id = R.id.navigating_guide_row;
            SettingsTextRow navigatingGuideRow = ViewBindings.findChildViewById(rootView, id);
            if (navigatingGuideRow == null) {
                break missingId;
            }

            id = R.id.notification_row;
            SettingsTextRow notificationRow = ViewBindings.findChildViewById(rootView, id);
            if (notificationRow == null) {
                break missingId;
            }

            id = R.id.overlay_row;
            SettingsTextRow overlayRow = ViewBindings.findChildViewById(rootView, id);
            if (overlayRow == null) {
                break missingId;
            }

            id = R.id.permission_row;
            SettingsTextRow permissionRow = ViewBindings.findChildViewById(rootView, id);
            if (permissionRow == null) {
                break missingId;
            }

            id = R.id.power_row;
            SettingsTextRow powerRow = ViewBindings.findChildViewById(rootView, id);
            if (powerRow == null) {
                break missingId;
            }

            id = R.id.restrict_row;
            SettingsTextRow restrictRow = ViewBindings.findChildViewById(rootView, id);
            if (restrictRow == null) {
                break missingId;
            }

            id = R.id.share_row;
            SettingsTextRow shareRow = ViewBindings.findChildViewById(rootView, id);
            if (shareRow == null) {
                break missingId;
            }

            id = R.id.show_notification_row;
            SettingsSwitchRow showNotificationRow = ViewBindings.findChildViewById(rootView, id);
            if (showNotificationRow == null) {
                break missingId;
            }

            id = R.id.theme_row;
            SettingsTextRow themeRow = ViewBindings.findChildViewById(rootView, id);
            if (themeRow == null) {
                break missingId;
            }

            id = R.id.update_row;
            SettingsTextRow updateRow = ViewBindings.findChildViewById(rootView, id);
            if (updateRow == null) {
                break missingId;
            }

            id = R.id.usage_purpose_row;
            SettingsTextRow velvoVelRow = ViewBindings.findChildViewById(rootView, id);
            if (velvoVelRow == null) {
                break missingId;
            }

            id = R.id.username_row;
            SettingsTextRow usernameRow = ViewBindings.findChildViewById(rootView, id);
            if (usernameRow == null) {
                break missingId;
            }

            id = R.id.version_row;
            SettingsTextRow versionRow = ViewBindings.findChildViewById(rootView, id);
            if (versionRow == null) {
                break missingId;
            }

            id = R.id.volume_row;
            SettingsTextRow volumeRow = ViewBindings.findChildViewById(rootView, id);
            if (volumeRow == null) {
                break missingId;
            }

            id = R.id.feedback_row;
            SettingsTextRow feedbackRow = ViewBindings.findChildViewById(rootView, id);
            if (feedbackRow == null) {
                break missingId;
            }

            id = R.id.language_row;
            SettingsTextRow languageRow = ViewBindings.findChildViewById(rootView, id);
            if (languageRow == null) {
                break missingId;
            }

            id = R.id.privacy_row;
            SettingsTextRow privacyRow = ViewBindings.findChildViewById(rootView, id);
            if (privacyRow == null) {
                break missingId;
            }

            id = R.id.rate_row;
            SettingsTextRow rateRow = ViewBindings.findChildViewById(rootView, id);
            if (rateRow == null) {
                break missingId;
            }

            id = R.id.volume_row_settings_scroller;
            ScrollView volumeRowSettingsScroller = ViewBindings.findChildViewById(rootView, id);
            if (volumeRowSettingsScroller == null) {
                break missingId;
            }

            id = R.id.volumes_header_text;
            AppCompatTextView volumesHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (volumesHeaderText == null) {
                break missingId;
            }

            id = R.id.volumes_media_text;
            AppCompatTextView volumesMediaText = ViewBindings.findChildViewById(rootView, id);
            if (volumesMediaText == null) {
                break missingId;
            }

            id = R.id.volumes_ring_text;
            AppCompatTextView volumesRingText = ViewBindings.findChildViewById(rootView, id);
            if (volumesRingText == null) {
                break missingId;
            }

            id = R.id.volumes_system_text;
            AppCompatTextView volumesSystemText = ViewBindings.findChildViewById(rootView, id);
            if (volumesSystemText == null) {
                break missingId;
            }

            id = R.id.volumes_title_text;
            AppCompatTextView volumesTitleText = ViewBindings.findChildViewById(rootView, id);
            if (volumesTitleText == null) {
                break missingId;
            }

            id = R.id.volumes_voice_text;
            AppCompatTextView volumesVoiceText = ViewBindings.findChildViewById(rootView, id);
            if (volumesVoiceText == null) {
                break missingId;
            }

            id = R.id.volumes_alarm_text;
            AppCompatTextView volumesAlarmText = ViewBindings.findChildViewById(rootView, id);
            if (volumesAlarmText == null) {
                break missingId;
            }

            id = R.id.volumes_notification_text;
            AppCompatTextView volumesNotificationText = ViewBindings.findChildViewById(rootView, id);
            if (volumesNotificationText == null) {
                break missingId;
            }

            // The toolbar is checked last. A tree missing both an earlier row and the toolbar
            // therefore reports the row.
            id = R.id.toolbar;
            AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Every check passed. Only the root is stored, so the located children go no further
            // than this point.
            return new FragmentSettingsBinding((ConstraintLayout) rootView);
        }
        // getResourceName gives the package:type/entry form, so the message names the view even
        // though the search found nothing. It throws Resources.NotFoundException if the ID has no
        // entry in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout mismatch surfaces as NullPointerException, so a caller that wants to catch it
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
