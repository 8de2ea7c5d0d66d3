package app.pregnancy.data

import base.BaseModel
import x4.b_2

data class Common(

	@b_2("id")
	val id: Int,

	@b_2("key")
	val key: String,

	@b_2("value")
	val value: String
): BaseModel()
