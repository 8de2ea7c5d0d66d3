/*
 * Groups CycleSymptomAttribute entries under one type string inside a CycleSymptom.
 */
package app.cycle.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class CycleSymptomType(
  @SerializedName("type") val type: String,
  @SerializedName("attributes") val attributes: List<CycleSymptomAttribute>
) : BaseModel()
