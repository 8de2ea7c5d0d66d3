package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName as b_2

data class Common(

	@b_2("id")
	val id: Int,

	@b_2("key")
	val key: String,

	@b_2("value")
	val value: String
): BaseModel()
