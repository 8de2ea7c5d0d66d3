/*
 * Holds symptom statistics that Gson maps from the JSON keys named in each @SerializedName.
 */
package app.cycle.data

import model.BaseModel
import com.google.gson.annotations.SerializedName
import java.util.Date
import app.cycle.data.CycleSymptomType

/**
 * Both cycle counts are typed String, unlike the Int average, so they must be parsed before any
 * arithmetic.
 */
data class SymptomStats(
    @SerializedName("dataAnalyzed") var dataAnalyzed: Date,
    @SerializedName("avgCycleLength") var avgCycleLength: Int,
    @SerializedName("numCyclesTargeted") var numCyclesTargeted: String,
    @SerializedName("numCyclesAnalyzed") var numCyclesAnalyzed: String,
    @SerializedName("types") var types: List<CycleSymptomType>
) : BaseModel()
