package charity

import base.BaseModel
import x4.b_2

data class Image(

	@b_2("url")
	val url: String
): BaseModel()
