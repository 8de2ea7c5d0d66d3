/*
 * Gson model for one key-value string pair tagged with an id, as held in the common lists.
 */
package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class Common(

	@SerializedName("id")
	val id: Int,

	@SerializedName("key")
	val key: String,

	@SerializedName("value")
	val value: String
): BaseModel()
