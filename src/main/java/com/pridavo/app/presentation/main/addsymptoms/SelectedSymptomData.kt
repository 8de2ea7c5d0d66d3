/*
 * One symptom row; equality compares all six fields.
 */
package com.pridavo.app.presentation.main.addsymptoms

data class SelectedSymptomData(
    val type: String,
    val item: String,
    val itemId: Int,
    val selected: Boolean,
    val date: String,
    val description: String
)
