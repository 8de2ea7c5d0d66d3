/*
 * Describes one screening or test with its week span from startWeek to endWeek and a trimester
 * given as a String, unlike the Int trimester in TodaysInfo.
 */
package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class PregnancyScreeningAndTestResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("partnerDescription") val partnerDescription: String?,
    @SerializedName("startWeek") val startWeek: Int,
    @SerializedName("endWeek") val endWeek: Int,
    @SerializedName("trimester") val trimester: String
) : BaseModel()
