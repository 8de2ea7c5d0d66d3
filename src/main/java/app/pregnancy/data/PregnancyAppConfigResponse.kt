/*
 * Top-level config response whose only field is an Attributes value, imported here under the alias
 * PregnancyAttributes.
 */
package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName
import app.pregnancy.data.Attributes as PregnancyAttributes

data class PregnancyAppConfigResponse(
    @SerializedName("attributes") val attributes: PregnancyAttributes,
) : BaseModel()
