package app.cycle.data

import model.BaseModel
import com.google.gson.annotations.SerializedName as b_2
import app.cycle.data.Symptom as Symptom2

data class SymptomTrendsResponse(
    @b_2("phase") var phase: String,
    @b_2("symptoms") var symptoms: List<Symptom2>
) : BaseModel()
