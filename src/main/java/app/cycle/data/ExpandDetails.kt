/*
 * Button label and expanded description text, both required, nested in CardTypeMetaData when
 * present.
 */
package app.cycle.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class ExpandDetails(
  @SerializedName("buttonText") val buttonText: String,
  @SerializedName("descriptionExpanded") val descriptionExpanded: String
) : BaseModel()
