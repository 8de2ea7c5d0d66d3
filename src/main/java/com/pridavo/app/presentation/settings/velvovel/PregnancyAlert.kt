/*
 * Describes two confirmation dialogs about a pregnancy. The sealed base holds the string resource
 * ids for the title, the message and both buttons, plus the pregnancy id. Each subclass fixes its
 * own resource set and forwards its _pregnancyId to the base.
 */
package com.pridavo.app.presentation.settings.velvovel

import com.pridavo.app.R
import java.util.Date

sealed class PregnancyAlert(
    val titleRes: Int,
    val messageRes: Int,
    val positiveButtonRes: Int,
    val negativeButtonRes: Int,
    pregnancyId: Int,
) {
    /**
     * Both subclasses get the same drawable, because it is not a constructor parameter.
     */
    val iconRes: Int = R.drawable.ic_open_new

    val pregnancyId: Int = pregnancyId

    data class StartPregnancyAlert(
        val _pregnancyId: Int
    ) : PregnancyAlert(
        titleRes = R.string.pregnancy_start_dialog_title,
        messageRes = R.string.pregnancy_start_dialog_description,
        positiveButtonRes = R.string.pregnant_disclose_dialog_confirmation_start_cta,
        negativeButtonRes = R.string.pregnant_disclose_dialog_confirmation_cancel_cta,
        pregnancyId = _pregnancyId
    )

    /**
     * dueDate may be null and is held only by this subclass, since the base takes just the id and
     * the resources.
     */
    data class StartPregnancyAlertWithDueDate(
        val dueDate: Date?,
        val _pregnancyId: Int
    ) : PregnancyAlert(
        titleRes = R.string.pregnancy_date_dialog_title,
        messageRes = R.string.pregnancy_date_dialog_description,
        positiveButtonRes = R.string.pregnant_disclose_dialog_confirmation_start_and_end_cta,
        negativeButtonRes = R.string.pregnant_disclose_dialog_confirmation_innertext_start_only_cta,
        pregnancyId = _pregnancyId
    )
}
