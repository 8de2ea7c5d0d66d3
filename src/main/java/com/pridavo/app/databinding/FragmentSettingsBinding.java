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
import viewbinding.ViewFinder;

/**
 * Binding for fragment_settings that keeps only the root. bind still requires every listed child
 * to exist, but none of them is stored in a field.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentSettingsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root gets no layout params from a container and is never attached.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that bind receives the layout's own root. The
        // parent, when given, still supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every ID below must resolve under rootView, or this throws. The root must also be a
     * ConstraintLayout, or the cast on success throws ClassCastException.
     */
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Each break skips the success return and reaches the error path with id still holding the
        // failed ID. If several views are missing, only the first in this order is reported, so
        // reordering the lookups changes which ID the error names.
        missingId: {
            id = R.id.navHostFragment;
            LinearLayoutCompat navHostFragment = ViewFinder.findChildViewById(id, rootView);
            if (navHostFragment == null) {
                break missingId;
            }

            id = R.id.navigating_guide_row;
            SettingsTextRow navigatingGuideRow = ViewFinder.findChildViewById(id, rootView);
            if (navigatingGuideRow == null) {
                break missingId;
            }

            id = R.id.notification_row;
            SettingsTextRow notificationRow = ViewFinder.findChildViewById(id, rootView);
            if (notificationRow == null) {
                break missingId;
            }

            id = R.id.overlay_row;
            SettingsTextRow overlayRow = ViewFinder.findChildViewById(id, rootView);
            if (overlayRow == null) {
                break missingId;
            }

            id = R.id.permission_row;
            SettingsTextRow permissionRow = ViewFinder.findChildViewById(id, rootView);
            if (permissionRow == null) {
                break missingId;
            }

            id = R.id.power_row;
            SettingsTextRow powerRow = ViewFinder.findChildViewById(id, rootView);
            if (powerRow == null) {
                break missingId;
            }

            id = R.id.restrict_row;
            SettingsTextRow restrictRow = ViewFinder.findChildViewById(id, rootView);
            if (restrictRow == null) {
                break missingId;
            }

            id = R.id.share_row;
            SettingsTextRow shareRow = ViewFinder.findChildViewById(id, rootView);
            if (shareRow == null) {
                break missingId;
            }

            id = R.id.show_notification_row;
            // This is the only row expected as a SettingsSwitchRow. All other rows are looked up
            // as SettingsTextRow.
            SettingsSwitchRow showNotificationRow = ViewFinder.findChildViewById(id, rootView);
            if (showNotificationRow == null) {
                break missingId;
            }

            id = R.id.theme_row;
            SettingsTextRow themeRow = ViewFinder.findChildViewById(id, rootView);
            if (themeRow == null) {
                break missingId;
            }

            id = R.id.update_row;
            SettingsTextRow updateRow = ViewFinder.findChildViewById(id, rootView);
            if (updateRow == null) {
                break missingId;
            }

            id = R.id.usage_purpose_row;
            SettingsTextRow velvoVelRow = ViewFinder.findChildViewById(id, rootView);
            if (velvoVelRow == null) {
                break missingId;
            }

            id = R.id.username_row;
            SettingsTextRow usernameRow = ViewFinder.findChildViewById(id, rootView);
            if (usernameRow == null) {
                break missingId;
            }

            id = R.id.version_row;
            SettingsTextRow versionRow = ViewFinder.findChildViewById(id, rootView);
            if (versionRow == null) {
                break missingId;
            }

            id = R.id.volume_row;
            SettingsTextRow volumeRow = ViewFinder.findChildViewById(id, rootView);
            if (volumeRow == null) {
                break missingId;
            }

            id = R.id.feedback_row;
            SettingsTextRow feedbackRow = ViewFinder.findChildViewById(id, rootView);
            if (feedbackRow == null) {
                break missingId;
            }

            id = R.id.language_row;
            SettingsTextRow languageRow = ViewFinder.findChildViewById(id, rootView);
            if (languageRow == null) {
                break missingId;
            }

            id = R.id.privacy_row;
            SettingsTextRow privacyRow = ViewFinder.findChildViewById(id, rootView);
            if (privacyRow == null) {
                break missingId;
            }

            id = R.id.rate_row;
            SettingsTextRow rateRow = ViewFinder.findChildViewById(id, rootView);
            if (rateRow == null) {
                break missingId;
            }

            id = R.id.volume_row_settings_scroller;
            ScrollView volumeRowSettingsScroller = ViewFinder.findChildViewById(id, rootView);
            if (volumeRowSettingsScroller == null) {
                break missingId;
            }

            id = R.id.volumes_header_text;
            AppCompatTextView volumesHeaderText = ViewFinder.findChildViewById(id, rootView);
            if (volumesHeaderText == null) {
                break missingId;
            }

            id = R.id.volumes_media_text;
            AppCompatTextView volumesMediaText = ViewFinder.findChildViewById(id, rootView);
            if (volumesMediaText == null) {
                break missingId;
            }

            id = R.id.volumes_ring_text;
            AppCompatTextView volumesRingText = ViewFinder.findChildViewById(id, rootView);
            if (volumesRingText == null) {
                break missingId;
            }

            id = R.id.volumes_system_text;
            AppCompatTextView volumesSystemText = ViewFinder.findChildViewById(id, rootView);
            if (volumesSystemText == null) {
                break missingId;
            }

            id = R.id.volumes_title_text;
            AppCompatTextView volumesTitleText = ViewFinder.findChildViewById(id, rootView);
            if (volumesTitleText == null) {
                break missingId;
            }

            id = R.id.volumes_voice_text;
            AppCompatTextView volumesVoiceText = ViewFinder.findChildViewById(id, rootView);
            if (volumesVoiceText == null) {
                break missingId;
            }

            id = R.id.volumes_alarm_text;
            AppCompatTextView volumesAlarmText = ViewFinder.findChildViewById(id, rootView);
            if (volumesAlarmText == null) {
                break missingId;
            }

            id = R.id.volumes_notification_text;
            AppCompatTextView volumesNotificationText = ViewFinder.findChildViewById(id, rootView);
            if (volumesNotificationText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            AppToolbar toolbar = ViewFinder.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all 29 lookups succeed.
            return new FragmentSettingsBinding((ConstraintLayout) rootView);
        }
        // The name comes back in the full "package:type/entry" form. An ID that is not in the
        // resources throws Resources.NotFoundException here instead of the exception below.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name makes a layout that lacks a required
        // view fail at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
