/*
 * Holds the symptoms logged in one cycle between start and end, grouped into CycleSymptomType
 * entries; LoggedSymptomResponse lists these.
 */
package app.cycle.data

import model.BaseModel
import com.google.gson.annotations.SerializedName
import java.util.Date

data class CycleSymptom(
  @SerializedName("start") val start: Date,
  @SerializedName("end") val end: Date,
  @SerializedName("cycleLength") val cycleLength: Int,
  @SerializedName("types") val types: List<CycleSymptomType>
) : BaseModel()
