package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName as b_2

data class Attributes(

	@b_2("weeks")
	val weeks: List<PregnancyWeekConfiguration>?,

	@b_2("hormones")
	val hormones: List<PregnancyHormonesConfiguration>?,

	@b_2("pregnancyLogs")
	val pregnancyLogs: List<PregnancyLogs>?

): BaseModel()
