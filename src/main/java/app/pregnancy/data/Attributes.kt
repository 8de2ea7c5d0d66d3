/*
 * Holds the optional week configurations, hormone configurations and pregnancy logs that Gson
 * fills from the matching JSON keys.
 */
package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class Attributes(

	@SerializedName("weeks")
	val weeks: List<PregnancyWeekConfiguration>?,

	@SerializedName("hormones")
	val hormones: List<PregnancyHormonesConfiguration>?,

	@SerializedName("pregnancyLogs")
	val pregnancyLogs: List<PregnancyLogs>?

): BaseModel()
