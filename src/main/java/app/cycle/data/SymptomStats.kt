package app.cycle.data

import model.BaseModel
import com.google.gson.annotations.SerializedName as b_2
import java.util.Date
import app.cycle.data.CycleSymptomType as CycleSymptomType2

data class SymptomStats(
    @b_2("dataAnalyzed") var dataAnalyzed: Date,
    @b_2("avgCycleLength") var avgCycleLength: Int,
    @b_2("numCyclesTargeted") var numCyclesTargeted: String,
    @b_2("numCyclesAnalyzed") var numCyclesAnalyzed: String,
    @b_2("types") var types: List<CycleSymptomType2>
) : BaseModel()
