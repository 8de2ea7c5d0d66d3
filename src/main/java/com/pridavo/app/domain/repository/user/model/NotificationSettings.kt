/*
 * Parcelable notification preferences: three alert switches plus the push time as a
 * java.util.Date, which cannot be null here.
 */
package com.pridavo.app.domain.repository.user.model

import com.pridavo.app.domain.repository.base.model.BaseItem

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationSettings(
    val cycleAlerts: Boolean,
    val fullMoonAlerts: Boolean,
    val generalAlerts: Boolean,
    val pushNotificationTime: Date,
) : BaseItem()
