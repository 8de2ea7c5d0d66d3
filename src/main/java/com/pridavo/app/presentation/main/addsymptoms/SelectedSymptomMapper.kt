/*
 * Turns a day's logs into symptom rows, each marked selected and stamped with that day's date;
 * missing type fields become empty text or id 0.
 */
@file:JvmName("SelectedSymptomMapper")

package com.pridavo.app.presentation.main.addsymptoms

import com.pridavo.app.domain.repository.mylogs.model.MyLogs
import com.pridavo.app.util.toCalendarDate

fun MyLogs.toSelectedSymptoms(): List<SelectedSymptomData> {
    // A null day date becomes the text "null", and distinct drops rows that match in every field.
    return this.logs.orEmpty().map { log ->
        SelectedSymptomData(
            log.type?.type.orEmpty(),
            log.type?.title.orEmpty(),
            log.type?.id ?: 0,
            selected = true,
            this.date?.toCalendarDate().toString(),
            log.description.orEmpty()
        )
    }.distinct()
}
