/*
 * Carries one phase label and its symptom list, which Gson maps from the keys phase and symptoms.
 */
package app.cycle.data

import model.BaseModel
import com.google.gson.annotations.SerializedName
import app.cycle.data.Symptom

data class SymptomTrendsResponse(
    @SerializedName("phase") var phase: String,
    @SerializedName("symptoms") var symptoms: List<Symptom>
) : BaseModel()
