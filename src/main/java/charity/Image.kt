/*
 * Gson model wrapping one image url, used by the pregnancy and charity models.
 */
package charity

import model.BaseModel
import com.google.gson.annotations.SerializedName
data class Image(

	@SerializedName("url")
	val url: String
): BaseModel()
