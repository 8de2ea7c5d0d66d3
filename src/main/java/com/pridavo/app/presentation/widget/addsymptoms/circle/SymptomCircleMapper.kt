/*
 * Converts a logged symptom value into an unselected, non-animating circle model, using empty text
 * and image id 0 when the title, description or image is missing.
 */
package com.pridavo.app.presentation.widget.addsymptoms.circle

import symptomlog.SymptomLogValue

fun SymptomLogValue.toSymptomCircleModel(): SymptomCircleModel {
    return SymptomCircleModel(
        id = symptom,
        title = this.data.title ?: "",
        description = this.data.description ?: "",
        isSelected = false,
        playAnimation = false,
        imageRes = SymptomResources.get(this.data.logType)?.imageResList?.get(symptom) ?: 0,
        specialType = this.data.specialType
    )
}
