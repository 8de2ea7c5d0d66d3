package app.cycle.data

import T6.BaseModel
import com.google.gson.annotations.SerializedName

data class LoggedSymptomStatsResponse(
  @SerializedName("symptomStats") val symptomStats: SymptomStats
) : BaseModel()
