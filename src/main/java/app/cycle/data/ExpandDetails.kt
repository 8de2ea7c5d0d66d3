package app.cycle.data

import T6.BaseModel
import x4.SerializedName

data class ExpandDetails(
  @SerializedName("buttonText") val buttonText: String,
  @SerializedName("descriptionExpanded") val descriptionExpanded: String
) : BaseModel()
