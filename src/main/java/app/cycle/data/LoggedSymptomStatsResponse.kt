package app.cycle.data

import T6.BaseModel
import x4.SerializedName

data class LoggedSymptomStatsResponse(
  @SerializedName("symptomStats") val symptomStats: SymptomStats
) : BaseModel()
