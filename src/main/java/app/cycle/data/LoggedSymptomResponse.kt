/*
 * Top-level response listing CycleSymptom entries, with numberCycles sent separately rather than
 * taken from the list size.
 */
package app.cycle.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class LoggedSymptomResponse(
  @SerializedName("numberCycles") val numberCycles: Int,
  @SerializedName("cycleSymptoms") val cycleSymptoms: List<CycleSymptom>
) : BaseModel()
