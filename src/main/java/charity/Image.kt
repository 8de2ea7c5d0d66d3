package charity

import model.BaseModel
import com.google.gson.annotations.SerializedName as b_2
data class Image(

	@b_2("url")
	val url: String
): BaseModel()
