/*
 * Wraps a single SymptomStats object under the symptomStats JSON key.
 */
package app.cycle.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class LoggedSymptomStatsResponse(
  @SerializedName("symptomStats") val symptomStats: SymptomStats
) : BaseModel()
